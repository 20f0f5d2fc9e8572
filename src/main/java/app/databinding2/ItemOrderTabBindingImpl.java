/*
 * Binds a two-tab header item to an ItemOrderTabVModel. The model's topInset becomes the root's
 * top padding, its selected index decides which of the two text views is selected, and clicks on
 * them call selectTab. Changes use the same scheme as the other bindings: bits in mDirtyFlags are
 * set by setModel or observable changes, requestRebind schedules executeBindings, and that pass
 * reads and clears the bits under the lock. Click listeners are attached only on the full-refresh
 * bit 0x8.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.BindingAdapters;
import callback.BindingClickListener;

public class ItemOrderTabBindingImpl extends ItemOrderTabBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views; mapBindings fills all 3 slots from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener callback2;
    /**
     * Ids 1 and 2 come back as the sourceId in _internalCallbackOnClick: 1 selects tab 0 and 2
     * selects tab 1.
     */
    private final android.view.View.OnClickListener callback1;

    public ItemOrderTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the number of observable slots: 0 topInset, 1 the selected-index field, 2
     * the model.
     */
    private ItemOrderTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // listeners
        this.callback2 = new BindingClickListener(this, 2);
        this.callback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-refresh bit. The masks 0xd, 0xe and 0x8 all contain it,
                // so every view is refreshed.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.fenverex.hippo.viewmodel.order.item.ItemOrderTabVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the model in slot 2, so a whole-object change sets 0x4. That bit is in both field
     * masks, so topInset and the selected index are both re-read.
     */
    public void setModel(@Nullable com.fenverex.hippo.viewmodel.order.item.ItemOrderTabVModel Model) {
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered with topInset and slot 1 with getSelectedIndex in executeBindings,
        // whatever the handler names say; each handler sets bit 1<<slot only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeTabIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTabCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModel((com.fenverex.hippo.viewmodel.order.item.ItemOrderTabVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabIndex(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabCount(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.fenverex.hippo.viewmodel.order.item.ItemOrderTabVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        boolean viewModelTabIndex1 = false;
        boolean viewModelTabIndex0 = false;
        androidx.databinding.ObservableInt viewModelTopInset = null;
        androidx.databinding.ObservableInt viewModelTabIndex = null;
        int viewModelTabIndexGet0 = 0;
        com.fenverex.hippo.viewmodel.order.item.ItemOrderTabVModel viewModel = mModel;
        int viewModelTopInsetGet = 0;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is topInset plus model plus full refresh; with a null model or field the padding
            // value stays 0.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.topInset
                    viewModelTopInset = viewModel.getTopInset();
                }
                updateRegistration(0, viewModelTopInset);

                if (viewModelTopInset != null) {
                    // read viewModel.topInset.get()
                    viewModelTopInsetGet = viewModelTopInset.get();
                }
            }
            // 0xe is selected index plus model plus full refresh. A null field leaves the index at
            // 0, which still counts as tab 0.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.tabIndex
                    viewModelTabIndex = viewModel.getSelectedIndex();
                }
                updateRegistration(1, viewModelTabIndex);

                if (viewModelTabIndex != null) {
                    // read viewModel.tabIndex.get()
                    viewModelTabIndexGet0 = viewModelTabIndex.get();
                }

                // read viewModel.tabIndex == 0
                viewModelTabIndex0 = (viewModelTabIndexGet0) == (0);
                // read viewModel.tabIndex == 1
                viewModelTabIndex1 = (viewModelTabIndexGet0) == (1);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only the top padding is supplied, from topInset, with null for the other three
            // sides.
            BindingAdapters.setPadding(this.rootLayout, null, viewModelTopInsetGet, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // titleText matches index 1 and badgeText index 0, the same tabs their click handlers
            // select (callback2 calls selectTab(1), callback1 calls selectTab(0)).
            BindingAdapters.setSelected(this.titleText, viewModelTabIndex1);
            BindingAdapters.setSelected(this.badgeText, viewModelTabIndex0);
        }
        // Click handlers are attached only on full refresh, because they never change.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnClick(this.titleText, this.callback2);
            BindingAdapters.setOnClick(this.badgeText, this.callback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenverex.hippo.viewmodel.order.item.ItemOrderTabVModel viewModel = mModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        // Ids other than 1 and 2 do nothing, and neither case acts while the model is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.selectTab(0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectTab(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topInset
        flag 1 (0x2L): viewModel.tabIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
