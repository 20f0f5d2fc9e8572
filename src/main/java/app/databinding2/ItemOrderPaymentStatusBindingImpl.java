/*
 * Binds a payment status row: an icon takes an image resource from the view model's observable
 * statusColor int, and a label takes its observable statusText string. The statusText field lives
 * in slot 0 with bit 0x1, statusColor in slot 1 with bit 0x2, the view model in slot 2 with bit
 * 0x4, and 0x8 marks a full refresh. Setters and change callbacks just record bits, and
 * executeBindings reads, re-registers and applies what the bits call for.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import image.ImageBindingAdapter;

public class ItemOrderPaymentStatusBindingImpl extends ItemOrderPaymentStatusBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views; mapBindings fills three slots, with the root layout at 0, the
     * icon at 1 and the label at 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 keeps every bit set until invalidateAll assigns 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemOrderPaymentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderPaymentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both view masks, 0xd and 0xe, so a full refresh redraws both the
                // icon and the label.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false; a value that is not this view model type makes the
        // cast throw.
        if (2 == variableId) {
            setViewModel((com.fenverex.hippo.viewmodel.order.item.ItemOrderPaymentStatusVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.fenverex.hippo.viewmodel.order.item.ItemOrderPaymentStatusVModel ViewModel) {
        // Slot 2 watches the view model object, so its whole-object change notifications reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCountField((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((com.fenverex.hippo.viewmodel.order.item.ItemOrderPaymentStatusVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusField(androidx.databinding.ObservableField<java.lang.String> StatusField, int fieldId) {
        // fieldId 0 is the whole-object change; other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountField(androidx.databinding.ObservableInt CountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenverex.hippo.viewmodel.order.item.ItemOrderPaymentStatusVModel ViewModel, int fieldId) {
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
        // A single read of mViewModel keeps the whole pass on one view model.
        com.fenverex.hippo.viewmodel.order.item.ItemOrderPaymentStatusVModel viewModel = mViewModel;
        androidx.databinding.ObservableInt CountField = null;
        androidx.databinding.ObservableField<java.lang.String> StatusField = null;
        int viewModelStatusCount = 0;
        java.lang.String viewModelStatusValue = null;
        java.lang.String viewModelStatusValue_ = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the refresh bit 0x8, the view model bit 0x4 and the statusText bit 0x1; 0xe
            // swaps in bit 0x2 for statusColor. Example: a statusColor change sets 0x2, and 0x2 &
            // 0xd is zero while 0x2 & 0xe is not, so only the icon is reset.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        StatusField = viewModel.getStatusText();
                    }
                    // Registration runs even when StatusField is null, so a replaced or cleared
                    // view model stops feeding this slot.
                    updateRegistration(0, StatusField);


                    if (StatusField != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusValue = StatusField.get();
                    }


                    viewModelStatusValue_ = viewModelStatusValue;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusColor
                        CountField = viewModel.getStatusColor();
                    }
                    updateRegistration(1, CountField);


                    // With no view model or field, the int stays 0 and is still passed to
                    // setImageRes.
                    if (CountField != null) {
                        // read viewModel.statusColor.get()
                        viewModelStatusCount = CountField.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ImageBindingAdapter.setImageRes(
                this.icon
                , viewModelStatusCount
            );
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelStatusValue_);
        }
    }
}
