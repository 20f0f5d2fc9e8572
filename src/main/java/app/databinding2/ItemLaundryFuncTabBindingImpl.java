/*
 * Highlights one of three tab text views from the view model's selectedTab ObservableInt and turns
 * a click on a tab into viewModel.select with that tab's index. Two objects are watched: the view
 * model under local id 1 and its selectedTab under local id 0. The selectedTab registration is
 * renewed on every bind pass, so it follows whichever ObservableInt the current view model
 * returns. Their callbacks set bits in mDirtyFlags; executeBindings takes the bits, recomputes the
 * highlighted tab whenever any bit is set, and attaches click listeners only on the first pass or
 * after invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryFuncTabVModel;

import adapters.BindingAdapters;
import callback.BindingClickListener;

public class ItemLaundryFuncTabBindingImpl extends ItemLaundryFuncTabBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No included layouts and no views with only an id, so every mapped slot holds a bound
        // view.
        sViewsWithIds = null;
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    // OnClick Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackViewInstance) {
        // Case 1 selects index 0, case 2 index 1 and case 3 index 2. Because executeBindings gives
        // mCallback2 to firstTab, mCallback1 to secondTab and mCallback3 to thirdTab, firstTab
        // selects 1, secondTab selects 0 and thirdTab selects 2, which matches how executeBindings
        // highlights them. Without a view model the click is dropped.
        switch (sourceId) {
            case 1: {
                ItemLaundryFuncTabVModel viewModel = this.mViewModel;
                // viewModel.select(0)
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.select(0)
                    viewModel.select(0);
                }
                break;
            }
            case 2: {
                ItemLaundryFuncTabVModel viewModel = this.mViewModel;
                // viewModel.select(1)
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.select(1)
                    viewModel.select(1);
                }
                break;
            }
            case 3: {
                ItemLaundryFuncTabVModel viewModel = this.mViewModel;
                // viewModel.select(2)
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.select(2)
                    viewModel.select(2);
                }
                break;
            }
        }
    }

    public ItemLaundryFuncTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout and 1 to 3 are the tab texts, handed to the
        // parent as firstTab from slot 2, secondTab from slot 1 and thirdTab from slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLaundryFuncTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for selectedTab and id 1 for the view model.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstTab.setTag(null);
        this.secondTab.setTag(null);
        this.thirdTab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which also lies inside the 0x7 mask, so the first pass both
                // computes the highlight and attaches the listeners.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ItemLaundryFuncTabVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ItemLaundryFuncTabVModel ViewModel) {
        // Registers under local id 1, the id that onFieldChange routes to onViewModelChanged.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id n sets bit 1 << n: a selectedTab change sets 0x1 and a view model
                // change sets 0x2.
                return onSelectionChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onViewModelChanged((ItemLaundryFuncTabVModel) object, fieldId);
        }
        return false;
    }
    private boolean onSelectionChanged(androidx.databinding.ObservableInt selector, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(ItemLaundryFuncTabVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        ItemLaundryFuncTabVModel viewModel = mViewModel;
        boolean firstTabSelected = false;
        boolean secondTabSelected = false;
        boolean thirdTabSelected = false;
        androidx.databinding.ObservableInt selector = null;
        // Stays 0 when there is no view model or no selectedTab, and 0 highlights secondTab.
        int selectorGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedTab
                    selector = viewModel.getSelectedTab();
                }
                // Called even with null so that a previous selectedTab stops being watched; with a
                // non-null value, later changes to it set 0x1 and schedule another pass.
                updateRegistration(0, selector);

                if (selector != null) {
                    // read viewModel.selectedTab.get()
                    selectorGet = selector.get();
                }

                // the selected tab index decides which tab is highlighted
                thirdTabSelected = selectorGet == 2;
                // Example: if selectedTab holds 2, only thirdTab is true; if it holds 1, only
                // firstTab is true; any value other than 0, 1 or 2 highlights no tab.
                secondTabSelected = selectorGet == 0;
                firstTabSelected = selectorGet == 1;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                BindingAdapters.setSelected(this.firstTab, firstTabSelected);
                BindingAdapters.setSelected(this.secondTab, secondTabSelected);
                BindingAdapters.setSelected(this.thirdTab, thirdTabSelected);
        }
        // The listeners never change, so they are set only on a pass that carries the 0x4 bit.
        if ((dirtyFlags & 0x4L) != 0) {

                // set firstTab, mCallback2
                BindingAdapters.setOnClick(this.firstTab, mCallback2);
                // set secondTab, mCallback1
                BindingAdapters.setOnClick(this.secondTab, mCallback1);
                // set thirdTab, mCallback3
                BindingAdapters.setOnClick(this.thirdTab, mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTab
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
