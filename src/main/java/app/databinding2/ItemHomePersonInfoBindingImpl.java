/*
 * Binds a person-info list item to an ItemHomePersonInfoVModel. The view model's userName value is
 * loaded into badgeImage, userPhone fills nameText, userInfoText fills phoneText, and a click on
 * the root calls openMain. The three ObservableFields and the view model are each observed under
 * their own local field id, and a change only sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then clears the bits and touches only the covered views. The bits are 0x1
 * userName, 0x2 userPhone, 0x4 userInfoText, 0x8 view model and 0x10 full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenverex.hippo.viewmodel.home.item.ItemHomePersonInfoVModel;

import r.Drawables;
import r.ViewIds;
import callback.BindingClickListener;
import adapters.BindingAdapters;
import image.ImageBindingAdapter;

public class ItemHomePersonInfoBindingImpl extends ItemHomePersonInfoBinding implements BindingClickListener.ClickHandler{

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * The click listener is built once in the constructor, with this binding as its ClickHandler
     * and id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private static final IncludedLayouts includedLayouts = null;

    /**
     * Maps view id ViewIds.h to slot 4 of the bindings array, so mapBindings finds that view by
     * its id instead of by a binding tag.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(ViewIds.h, 4);
    }

    public ItemHomePersonInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, three tagged views in 1 to 3, and the id-mapped view in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsMap));
    }

    private ItemHomePersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: 0 userName, 1 userPhone, 2 userInfoText and 3 the view model.
        super((bindingComponent), root, 4, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.badgeImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is bit 0x10, which every mask in executeBindings includes, so the next pass
            // refreshes all views and attaches the click listener.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the variable id of the view model
        if (2 == variableId) {
            setViewModel((ItemHomePersonInfoVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemHomePersonInfoVModel ViewModel) {
        // Registers the new view model as local field 3 before storing it. Its bit 0x8 is in the
        // three field masks, so all three values are re-read.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAvatarChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onFirstTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSecondTextChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onViewModelChanged((ItemHomePersonInfoVModel) object, fieldId);
        }
        return false;
    }
    private boolean onAvatarChanged(ObservableField<String> ViewModelAvatar, int fieldId) {
        // Only field id 0 counts. Each handler of this kind sets its own bit and returns true, so
        // the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstTextChanged(ObservableField<String> ViewModelFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondTextChanged(ObservableField<String> ViewModelSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ItemHomePersonInfoVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelPhone = null;
        ObservableField<String> viewModelName = null;
        String viewModelPhoneGet = null;
        ObservableField<String> viewModelAvatar = null;
        String viewModelNameGet = null;
        ItemHomePersonInfoVModel viewModel = mViewModel;
        String viewModelAvatarGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only the userPhone field fires, the bits are 0x2. Then 0x2 & 0x19 and
            // 0x2 & 0x1c are 0 while 0x2 & 0x1a is 2, so only userPhone is re-read and only
            // nameText is set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelAvatar = viewModel.getUserName();
                    }
                    // Registering local field 0 again on each such pass follows a view model that
                    // hands out a different ObservableField. With no view model, null is
                    // registered and the value stays null.
                    updateRegistration(0, viewModelAvatar);


                if (viewModelAvatar != null) {
                    // read viewModel.userName.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhone
                        viewModelName = viewModel.getUserPhone();
                    }
                    updateRegistration(1, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.userPhone.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfoText
                        viewModelPhone = viewModel.getUserInfoText();
                    }
                    updateRegistration(2, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.userInfoText.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both drawable arguments are the same resource, Drawables.c, looked up from
            // badgeImage's context on every pass that touches the image.
            ImageBindingAdapter.loadImage(this.badgeImage, viewModelAvatarGet, AppCompatResources.getDrawable(badgeImage.getContext(), Drawables.c), AppCompatResources.getDrawable(badgeImage.getContext(), Drawables.c));
        }
        // The listener never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setOnClick(this.mRootLayout, (android.view.View.OnClickListener)mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time, so openMain goes to whichever view model is bound when
        // the row is clicked; with none, the click does nothing. sourceId is not checked because
        // only one callback exists.
        ItemHomePersonInfoVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openMain();
        }
    }
}
