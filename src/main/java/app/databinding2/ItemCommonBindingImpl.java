/*
 * Binds a list item made of a FrameLayout root, a ConstraintLayout content area, two text views
 * and a divider. It tracks what to redraw as bits in mDirtyFlags: bit 0x1 follows the observable
 * in slot 0, and bit 0x2 marks a full refresh that also paints the rounded background and attaches
 * the click listener. Setters and change callbacks just record bits. executeBindings later takes
 * and clears the bits under the lock and applies the matching view updates.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;


import callback.BindingClickListener;
import dimens.DimenRes;
import resources.ColorRes;
import resources.ViewIds;
import adapters.BindingAdapters;

public class ItemCommonBindingImpl extends TextPairBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression go here; the divider takes slot 4 of the
     * five-slot array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.divider, 4);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout rootFrame;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // callbacks
    private final android.view.View.OnClickListener clickListener;


    public ItemCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; array slots 3, 2 and 4 go to the superclass views, while slots 0
        // and 1 stay here as the root and content layout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.secondText.setTag(null);
        this.firstText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is assignment, not OR, so any pending 0x1 bit is dropped; the texts still reset
        // because the 0x3 mask in executeBindings also matches 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // the model is not stored; null is passed on
            // the variable is not read
            setItemModel(null);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the observable in slot 0 so that onFieldChange is called for it, then marks bit
     * 0x1 and reports variable id 2 as changed.
     */
    public void setItemModel(androidx.databinding.Observable ItemModel) {
        updateRegistration(0, ItemModel);
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // the object is not read
                // Any whole-object notification from slot 0 sets bit 0x1, which re-runs the text
                // binding.
                return onChangeItemModel(null, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModel(androidx.databinding.Observable ItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a bit set by another thread while
        // the views are being updated stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setShapeBackground(this.contentLayout, getColorFromResource(this.contentLayout, ColorRes.background), this.contentLayout.getResources().getDimension(DimenRes.cornerRadius), null, 0, 0f);
            BindingAdapters.setOnClick(this.secondText, this.clickListener);
        }
        // 0x3 matches either bit, so both a slot-0 change and a full refresh reset the two texts
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }

}
