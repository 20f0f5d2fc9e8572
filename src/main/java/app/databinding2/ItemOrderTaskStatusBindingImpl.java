/*
 * Binds an order task status row. The strings from getTaskLabel and getDoneTimeText go into
 * textViewStatus and the text view in slot 1. Three observer slots set bits 0x1 (label), 0x2 (time
 * text) and 0x4 (view model). executeBindings snapshots and clears these under the lock and sets
 * only the text whose mask matches. The row has no listeners.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOrderTaskStatusBindingImpl extends ItemOrderTaskStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id; every bound view comes from a binding tag.
        sViewsWithIds = null;
    }

    // one bit per observed field, 0x8 forces a full rebind
    private long mDirtyFlags = -1L;
    /**
     * The text view in slot 1 receives the getDoneTimeText string.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    private final LinearLayout mboundView0;

    public ItemOrderTaskStatusBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root LinearLayout at 0, mboundView1 at 1 and textViewStatus at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemOrderTaskStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the 3 is the observer slot count (slots 0 to 2), not the view count.
        super(bindingComponent, root, 3, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xf, 0xd and 0xe masks, so this one bit re-reads and re-sets
            // both texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; anything else returns false.
        if (2 == variableId) {
            setViewModel((com.fenverex.hippo.viewmodel.order.item.ItemOrderTaskStatusVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.fenverex.hippo.viewmodel.order.item.ItemOrderTaskStatusVModel ViewModel) {
        // Slot 2 and bit 0x4 are part of both text masks, so a new model refreshes both strings.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the label field, slot 1 the time text and slot 2 the view model; anything else
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeDetailText((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeViewModel((com.fenverex.hippo.viewmodel.order.item.ItemOrderTaskStatusVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleText(androidx.databinding.ObservableField TitleText, int fieldId) {
        // Only field id 0 marks the bit and asks the base class for a rebind.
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

    private boolean onChangeDetailText(androidx.databinding.ObservableField DetailText, int fieldId) {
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

    private boolean onChangeViewModel(com.fenverex.hippo.viewmodel.order.item.ItemOrderTaskStatusVModel ViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock so that changes made mid-pass
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField titleText = null;
        androidx.databinding.ObservableField detailText = null;
        java.lang.String titleTextGet = null;
        java.lang.String detailTextGet = null;
        // Both reads use this one local reference to the model.
        com.fenverex.hippo.viewmodel.order.item.ItemOrderTaskStatusVModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines full (0x8), view model (0x4) and label (0x1). A label-only change sets
            // 0x1, and 0x1 & 0xe == 0, so the time text is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    titleText = viewModel.getTaskLabel();
                }
                // A null registration drops the observer left on the previous model's field.
                updateRegistration(0, titleText);
                if (titleText != null) {
                    // read viewModel.titleText.get()
                    titleTextGet = (java.lang.String) titleText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailText
                    detailText = viewModel.getDoneTimeText();
                }
                updateRegistration(1, detailText);
                if (detailText != null) {
                    // read viewModel.detailText.get()
                    detailTextGet = (java.lang.String) detailText.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // detailTextGet is null when the model or field is missing, and that null is passed as
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStatus, titleTextGet);
        }
    }
}
