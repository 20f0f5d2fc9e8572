/*
 * Binds a point info row over a rounded card background: titleText shows the view model's
 * earnedText and valueText shows its spentText, both observable DisplayText fields. earnedText
 * sits in slot 0 with bit 0x1, the view model in slot 1 with bit 0x2, spentText in slot 2 with bit
 * 0x4, and 0x8 marks a full refresh. Setters and callbacks just record bits, and executeBindings
 * consumes them and updates only the views whose masks match.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import dimens.DimenRes;
import resources.ColorRes;
import text.DisplayText;
import adapters.BindingAdapters;

public class ItemOrderPointInfoBindingImpl extends ItemOrderPointInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views; the three slots hold the root layout at 0, titleText at 1 and
     * valueText at 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemOrderPointInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderPointInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone paints the background and is also part of masks 0xb and 0xe, so both
                // texts are refreshed as well.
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
        if (2 == variableId) {
            setViewModel((com.fenverex.hippo.viewmodel.order.item.ItemOrderPointInfoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.fenverex.hippo.viewmodel.order.item.ItemOrderPointInfoVModel ViewModel) {
        // Here the view model uses slot 1 while the variable id notified below is 2, since slot
        // numbers and variable ids are independent.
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
        // The handler names match the text views, not the fields: slot 0 is registered with
        // getEarnedText() and slot 2 with getSpentText().
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<DisplayText>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fenverex.hippo.viewmodel.order.item.ItemOrderPointInfoVModel) object, fieldId);
            case 2 :
                return onChangeValue((androidx.databinding.ObservableField<DisplayText>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<DisplayText> Title, int fieldId) {
        // Only a whole-object change (fieldId 0) marks bit 0x1; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenverex.hippo.viewmodel.order.item.ItemOrderPointInfoVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue(androidx.databinding.ObservableField<DisplayText> Value, int fieldId) {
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
        // One read of mViewModel keeps the pass on a single view model.
        com.fenverex.hippo.viewmodel.order.item.ItemOrderPointInfoVModel viewModel = mViewModel;
        DisplayText displayTextTitle = null;
        DisplayText displayTextValue = null;
        androidx.databinding.ObservableField<DisplayText> ViewModelEarnedText = null;
        androidx.databinding.ObservableField<DisplayText> ViewModelSpentText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is the refresh bit 0x8, the view model bit 0x2 and the earnedText bit 0x1.
            // Example: a spentText change sets 0x4, and 0x4 & 0xb is zero while 0x4 & 0xe is not,
            // so only valueText is rewritten.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.earnedText
                        ViewModelEarnedText = viewModel.getEarnedText();
                    }
                    // Called even with null, so the slot stops observing the field of a view model
                    // that was cleared or replaced.
                    updateRegistration(0, ViewModelEarnedText);


                    if (ViewModelEarnedText != null) {
                        // read viewModel.earnedText.get()
                        displayTextTitle = ViewModelEarnedText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spentText
                        ViewModelSpentText = viewModel.getSpentText();
                    }
                    updateRegistration(2, ViewModelSpentText);


                    if (ViewModelSpentText != null) {
                        // read viewModel.spentText.get()
                        displayTextValue = ViewModelSpentText.get();
                    }
            }
        }
        // The background depends on no view model value, so only a full refresh reapplies it.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setShapeBackground(this.rootLayout, getColorFromResource(this.rootLayout, ColorRes.background), this.rootLayout.getResources().getDimension(DimenRes.cardRadius), null, 0, 0f);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null DisplayText is passed through when the view model or its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, displayTextTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, displayTextValue);
        }
    }
}
