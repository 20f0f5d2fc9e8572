/*
 * Binds the personal-info screen's views to an ActivityPersonalInfoVModel. It loads an avatar
 * image and shows name and email text, and it routes taps on nine views plus a long press on one
 * to view-model calls. Changes arrive through four observer slots (email, view model, avatar,
 * name), and each one sets a single bit in mDirtyFlags. executeBindings later reads and clears
 * those bits under the instance lock and refreshes only the views whose masks match. Listener
 * objects are built once in the constructor, each tagged with a source id, and they call back into
 * _internalCallbackOnClick or _internalCallbackOnLongClick, which dispatch on that id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.ActivityPersonalInfoVModel;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import callback.LongClickCallback;
import image.ImageBindingAdapter;
import res.Drawables;
import res.ViewIds;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding
        implements BindingClickListener.ClickHandler, LongClickCallback.LongClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // These three views are found by id rather than by binding tag, and they land in slots 10
        // to 12. The superclass constructor receives slot 10 as the FrameLayout and slots 12 and
        // 11 as the two plain Views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.headerContainer, 10);
        sViewsWithIds.put(ViewIds.dividerSecond, 11);
        sViewsWithIds.put(ViewIds.dividerFirst, 12);
    }

    // one bit per observed field, 0x10 forces a full rebind
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout from slot 0 has no public field here; its tag is cleared and it is
     * not bound.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number in each callback name is the source id handed to its listener, and
     * _internalCallbackOnClick switches on that id.
     */
    @NonNull
    private final View.OnClickListener clickCallback6;
    @NonNull
    private final View.OnClickListener clickCallback4;
    @NonNull
    private final View.OnClickListener clickCallback1;
    @NonNull
    private final View.OnClickListener clickCallback9;
    @NonNull
    private final View.OnClickListener clickCallback7;
    @NonNull
    private final View.OnClickListener clickCallback5;
    @NonNull
    private final View.OnClickListener clickCallback3;
    @NonNull
    private final View.OnClickListener clickCallback2;
    @NonNull
    private final View.OnLongClickListener longClickCallback10;
    @NonNull
    private final View.OnClickListener clickCallback8;

    public ActivityPersonalInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 13-slot array: slot 0 is the root, and slots 10 to 12
        // come from sViewsWithIds. The remaining slots come from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the observer slot count, which matches slots 0 to 3 used by updateRegistration
        // and onFieldChange. Each cast fixes which array slot becomes which view, so these indices
        // must agree with what mapBindings fills.
        super(bindingComponent, root, 4, (android.widget.FrameLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3], (android.view.View) bindings[12]
                , (android.view.View) bindings[11]
        );
        // The binding tags are cleared once their views are mapped, and setRootTag then stores
        // this binding on the root view.
        this.imageAvatar.setTag(null);
        this.imageEditAvatar.setTag(null);
        this.imageEditEmail.setTag(null);
        this.imageEditPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEditEmail.setTag(null);
        this.textEditName.setTag(null);
        this.textEditPassword.setTag(null);
        this.textEmail.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback6 = new BindingClickListener(this, 6);
        clickCallback4 = new BindingClickListener(this, 4);
        clickCallback1 = new BindingClickListener(this, 1);
        clickCallback9 = new BindingClickListener(this, 9);
        clickCallback7 = new BindingClickListener(this, 7);
        clickCallback5 = new BindingClickListener(this, 5);
        clickCallback3 = new BindingClickListener(this, 3);
        clickCallback2 = new BindingClickListener(this, 2);
        longClickCallback10 = new LongClickCallback(this, 10);
        clickCallback8 = new BindingClickListener(this, 8);
        // The first pass has only the full-rebind bit set, so it attaches listeners and reads
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites instead of ORing, because 0x10 already falls inside every
            // mask tested in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means an executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false. A null value is accepted and
        // clears the view model.
        if (2 == variableId) {
            setViewModel((ActivityPersonalInfoVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ActivityPersonalInfoVModel ViewModel) {
        // Registering in slot 1 moves observation from the old model to the new one. Bit 0x2 is
        // part of the email, avatar and name masks, so the next pass re-reads all three.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases are the observer slot numbers passed to updateRegistration; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeEmailField((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeViewModel((ActivityPersonalInfoVModel) object, fieldId);
            case 2:
                return onChangeAvatarField((androidx.databinding.ObservableField) object, fieldId);
            case 3:
                return onChangeNameField((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmailField(androidx.databinding.ObservableField EmailField, int fieldId) {
        // Only field id 0, a whole-value notification, marks the email bit. Returning true lets
        // the base class schedule a rebind; false schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(ActivityPersonalInfoVModel ViewModel, int fieldId) {
        // This follows the email pattern but sets 0x2, the bit shared by all three read masks.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAvatarField(androidx.databinding.ObservableField AvatarField, int fieldId) {
        // This sets 0x4, which appears only in the avatar mask 0x16.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNameField(androidx.databinding.ObservableField NameField, int fieldId) {
        // This sets 0x8, which appears only in the name mask 0x1a.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField emailField = null;
        java.lang.String emailFieldGet = null;
        java.lang.String viewModelAvatarFieldGet = null;
        androidx.databinding.ObservableField nameField = null;
        java.lang.String nameFieldGet = null;
        androidx.databinding.ObservableField avatarField = null;
        // The pass works from a single local copy of the model, even if setViewModel swaps it
        // concurrently.
        ActivityPersonalInfoVModel viewModel = this.viewModel;

        // 0x1f is the union of all five bits, so when none is set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 combines full (0x10), view model (0x2) and email (0x1). After setViewModel only
            // 0x2 is set, and 0x2 & 0x13 is non-zero, so the email is re-read; an avatar-only
            // change (0x4) skips it.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailField
                    emailField = viewModel.getEmailField();
                }
                // This also runs when emailField is null, which drops the observer on the previous
                // field so an old model no longer marks slot 0.
                updateRegistration(0, emailField);
                if (emailField != null) {
                    // read viewModel.emailField.get()
                    emailFieldGet = (java.lang.String) emailField.get();
                }
            }
            // 0x16 combines full (0x10), avatar (0x4) and view model (0x2).
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatarField
                    avatarField = viewModel.getAvatarField();
                }
                updateRegistration(2, avatarField);
                if (avatarField != null) {
                    // read viewModel.avatarField.get()
                    viewModelAvatarFieldGet = (java.lang.String) avatarField.get();
                }
            }
            // 0x1a combines full (0x10), name (0x8) and view model (0x2).
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameField
                    nameField = viewModel.getNameField();
                }
                updateRegistration(3, nameField);
                if (nameField != null) {
                    // read viewModel.nameField.get()
                    nameFieldGet = (java.lang.String) nameField.get();
                }
            }
        }
        // The listeners never change, so they are attached only on a full rebind; textEditEmail
        // gets both a click and a long-click listener.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setOnClick(this.imageAvatar, this.clickCallback1);
            BindingAdapters.setOnClick(this.imageEditAvatar, this.clickCallback2);
            BindingAdapters.setOnClick(this.imageEditEmail, this.clickCallback8);
            BindingAdapters.setOnClick(this.imageEditPhone, this.clickCallback5);
            BindingAdapters.setOnClick(this.textEditEmail, this.clickCallback9);
            this.textEditEmail.setOnLongClickListener(this.longClickCallback10);
            BindingAdapters.setOnClick(this.textEditName, this.clickCallback7);
            BindingAdapters.setOnClick(this.textEditPassword, this.clickCallback6);
            BindingAdapters.setOnClick(this.textEmail, this.clickCallback4);
            BindingAdapters.setOnClick(this.textName, this.clickCallback3);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The avatar string stays null when the model or field is missing. The same
            // placeholder drawable, resolved from the view's context, goes into both drawable
            // arguments.
            ImageBindingAdapter.loadImage(this.imageAvatar, viewModelAvatarFieldGet, AppCompatResources.getDrawable(this.imageAvatar.getContext(), Drawables.avatarPlaceholder), AppCompatResources.getDrawable(this.imageAvatar.getContext(), Drawables.avatarPlaceholder));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // nameFieldGet stays null when the model or field is absent, and that null is passed
            // on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEditName, nameFieldGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The email string goes to textEmail, not to textEditEmail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmail, emailFieldGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View caller) {
        // Each case re-reads this.viewModel and does nothing if it is null, so taps before
        // setViewModel are ignored. Ids 1 and 2 call showNicknameDialog. Ids 3, 4 and 5 call
        // showUserNameDialog, ids 6, 7 and 8 call showPasswordDialog, and id 9 calls
        // confirmLogout.
        switch (sourceId) {
            case 1: {
                ActivityPersonalInfoVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showNicknameDialog();
                }
                break;
            }
            case 6: {
                ActivityPersonalInfoVModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.showPasswordDialog();
                }
                break;
            }
            case 3: {
                ActivityPersonalInfoVModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.showUserNameDialog();
                }
                break;
            }
            case 4: {
                ActivityPersonalInfoVModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.showUserNameDialog();
                }
                break;
            }
            case 5: {
                ActivityPersonalInfoVModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.showUserNameDialog();
                }
                break;
            }
            case 9: {
                ActivityPersonalInfoVModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    viewModel7.confirmLogout();
                }
                break;
            }
            case 2: {
                ActivityPersonalInfoVModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.showNicknameDialog();
                }
                break;
            }
            case 7: {
                ActivityPersonalInfoVModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.showPasswordDialog();
                }
                break;
            }
            case 8: {
                ActivityPersonalInfoVModel viewModel8 = this.viewModel;
                if (viewModel8 != null) {
                    viewModel8.showPasswordDialog();
                }
                break;
            }
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View caller) {
        // sourceId is not checked because id 10 is the only long-click listener built here.
        // Without a view model the result is false.
        ActivityPersonalInfoVModel viewModel = this.viewModel;
        return viewModel != null ? viewModel.countTokenTap() : false;
    }
}
