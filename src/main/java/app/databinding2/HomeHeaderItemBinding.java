package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.BindingAdapters;
import click.BindingClickListener;
import com.fenverex.hippo.viewmodel.home.item.ItemHomeHeaderVModel;
import io.galvafen.utils.TextUtils2;

/**
 * Binds an ItemHomeHeaderVModel to the home header: unread text, the root's margin and size from
 * the status bar values, and two click targets. The dirty bits are listed in the flag mapping at
 * the end of the class.
 */
public class HomeHeaderItemBinding extends ItemHomeHeaderBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout layoutRoot;
    private final FrameLayout frameContainer;
    // click listeners
    private final View.OnClickListener clickCallbackOne;
    private final View.OnClickListener clickCallbackTwo;

    //
    // BindingClickListener methods
    //
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0 ) {
        // sourceId is the id given to each BindingClickListener in the constructor. Cases 1 and 2
        // must match those ids, and any other id does nothing.
        switch (sourceId) {
            case (2): {
                // localize variables for thread safety
                // viewModel
                ItemHomeHeaderVModel viewModel = model;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // If no model is set, or it has been cleared, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.scanQrCode();
                }
                break;
            }
            case (1): {
                // localize variables for thread safety
                // viewModel
                ItemHomeHeaderVModel viewModel = model;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openNotifications();
                }
                break;
            }
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1;
    public HomeHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array; indices 0 to 3 are read in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeHeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the number of observable slots, matching updateRegistration ids 0 to 3 in this
        // class.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // held in fields.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.frameContainer = (FrameLayout) bindings[3];
        this.frameContainer.setTag(null);
        setRootTag(root);
        // listeners
        clickCallbackTwo = new BindingClickListener(this, 2);
        clickCallbackOne = new BindingClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x10 is in every mask in executeBindings (0x1f,
                // 0x15, 0x16, 0x1c, 0x10), so this one bit reruns every block, including the click
                // setup, which nothing else triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 2 is accepted. Any other id returns false so the caller can tell
            // nothing was set. A value of the wrong type for id 2 fails the cast.
            if (2 == variableId) {
                setViewModel((ItemHomeHeaderVModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(ItemHomeHeaderVModel viewModel) {
        // Slot 2 now listens to the new model and stops listening to any previous one, so
        // notifications from the model itself arrive through onFieldChange case 2.
        updateRegistration(2, viewModel);
        this.model = viewModel;
        synchronized(this) {
            // 0x4 is in masks 0x15, 0x16 and 0x1c, so a new model rereads and re-registers all
            // three observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 unread count, 1 status bar
        // height, 2 the model, 3 status bar padding. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountB((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((ItemHomeHeaderVModel) object, fieldId);
            case 3 :
                return onChangeViewModelCountA((ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a whole-object change (0) sets the bit. Other field ids return false and leave the
        // bindings alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountB(ObservableInt ViewModelCountB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ItemHomeHeaderVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountA(ObservableInt ViewModelCountA, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ItemHomeHeaderVModel viewModel = model;
        // viewModel.getUnreadCount().get()
        String viewModelUnreadCount = null;
        // viewModel.getStatusBarHeight().get()
        int viewModelStatusBarHeight = 0;
        // viewModel.getStatusBarPadding().get()
        int viewModelStatusBarPadding = 0;
        // viewModel.getUnreadCount()
        ObservableField<String> viewModelGetUnreadCount = null;
        // viewModel.getStatusBarHeight()
        ObservableInt viewModelGetStatusBarHeight = null;
        // viewModel.getStatusBarPadding()
        ObservableInt viewModelGetStatusBarPadding = null;
        // TextUtils2.isNoneBlank(viewModel.getUnreadCount().get())
        boolean viewModelUnreadCountIsNoneBlank = false;

        // 0x1f covers bits 0 to 4. If none is set, nothing needs rereading.
        if ((dirtyFlags & 0x1fL) != 0) {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                // 0x15 = 0x10 | 0x4 | 0x1: invalidate all, a new model, or a change in unread
                // count.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // viewModel.getUnreadCount()
                            viewModelGetUnreadCount = viewModel.getUnreadCount();
                        }

                    // With no model this registers null, which stops listening to the previous
                    // model's observable.
                    updateRegistration(0, viewModelGetUnreadCount);

                    if (viewModelGetUnreadCount != null) {
                        // read viewModel.getUnreadCount().get()
                        viewModelUnreadCount = viewModelGetUnreadCount.get();
                    }

                        viewModelUnreadCountIsNoneBlank = TextUtils2.isNoneBlank(viewModelUnreadCount);
                }
                // 0x16 = 0x10 | 0x4 | 0x2: invalidate all, a new model, or a status bar height
                // change.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // viewModel.getStatusBarHeight()
                            viewModelGetStatusBarHeight = viewModel.getStatusBarHeight();
                        }

                    updateRegistration(1, viewModelGetStatusBarHeight);

                    if (viewModelGetStatusBarHeight != null) {
                        // read viewModel.getStatusBarHeight().get()
                        viewModelStatusBarHeight = viewModelGetStatusBarHeight.get();
                    }
                }
                // 0x1c = 0x10 | 0x8 | 0x4: invalidate all, a status bar padding change, or a new
                // model.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // viewModel.getStatusBarPadding()
                            viewModelGetStatusBarPadding = viewModel.getStatusBarPadding();
                        }

                    updateRegistration(3, viewModelGetStatusBarPadding);

                    if (viewModelGetStatusBarPadding != null) {
                        // read viewModel.getStatusBarPadding().get()
                        viewModelStatusBarPadding = viewModelGetStatusBarPadding.get();
                    }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners read no model value, so they are set only on a full invalidation.
            BindingAdapters.bindClick(this.container, this.clickCallbackOne);
            BindingAdapters.bindClick(this.frameContainer, this.clickCallbackTwo);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Visibility follows TextUtils2.isNoneBlank of the unread text. With no model the flag
            // stays false and the text is null.
            BindingAdapters.bindVisible(this.titleText, viewModelUnreadCountIsNoneBlank);
            TextViewBindingAdapter.setText(this.titleText, viewModelUnreadCount);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            BindingAdapters.bindMargins(this.layoutRoot, null, viewModelStatusBarHeight, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.bindSize(this.layoutRoot, null, viewModelStatusBarPadding);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.unreadCount
        flag 1 (0x2L): viewModel.statusBarHeight
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.statusBarPadding
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
