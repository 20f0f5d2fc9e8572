/*
 * Binds a coupon row to an ItemOrderConfirmCouponVModel. The view model's discountText fills
 * titleText, the root gets a fixed shape background built from color and dimension resources, and
 * a click on the root calls showCouponDialog. Changes only set bits in mDirtyFlags: 0x1 for
 * discountText, 0x2 for the view model and 0x4 for full invalidation. executeBindings clears the
 * bits and refreshes just what they cover.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenverex.hippo.viewmodel.order.item.ItemOrderConfirmCouponVModel;

import text.DisplayText;
import r.ColorRes;
import r.ViewIds;
import d4.DimenRes;
import callback.BindingClickListener;
import adapters.BindingAdapters;

public class ItemOrderConfirmCouponBindingImpl extends ItemOrderConfirmCouponBinding implements BindingClickListener.ClickHandler{

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * The click listener is created once, with this binding as handler and id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        // The view with id ViewIds.K is found by id into slot 2, the view passed first to the base
        // constructor.
        viewIdsMap.put(ViewIds.K, 2);
    }

    public ItemOrderConfirmCouponBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsMap));
    }

    private ItemOrderConfirmCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 for discountText and 1 for the view model.
        super((bindingComponent), root, 2, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is bit 0x4, which both masks in executeBindings include, so the next pass sets the
            // text, the listener and the background.
            mDirtyFlags = 4;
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
            setViewModel((ItemOrderConfirmCouponVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemOrderConfirmCouponVModel ViewModel) {
        // Registers the view model as local field 1 before storing it. Its bit 0x2 falls in the
        // 0x7 mask, so discountText is re-read.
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
                return onDataFieldChanged((ObservableField<DisplayText>) object, fieldId);
            case 1 :
                return onViewModelChanged((ItemOrderConfirmCouponVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, which re-reads discountText and resets titleText; any other id is
     * ignored.
     */
    private boolean onDataFieldChanged(ObservableField<DisplayText> ViewModelDiscountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ItemOrderConfirmCouponVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        ObservableField<DisplayText> viewModelDiscountText = null;
        java.lang.CharSequence viewModelDiscountTextGet = null;
        ItemOrderConfirmCouponVModel viewModel = mViewModel;

        // Any of the three bits re-reads discountText. Its DisplayText value is held as a
        // CharSequence, which the assignment allows only because DisplayText is one.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.discountText
                    viewModelDiscountText = viewModel.getDiscountText();
                }
                updateRegistration(0, viewModelDiscountText);


            if (viewModelDiscountText != null) {
                // read viewModel.discountText.get()
                viewModelDiscountTextGet = viewModelDiscountText.get();
            }
        }
        // Neither the listener nor the background depends on view model data, so both are applied
        // only on full invalidation. The color and dimension are resolved from the root's
        // resources at that moment.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setOnClick(this.mRootLayout, (android.view.View.OnClickListener)mCallback4);
            BindingAdapters.setShapeBackground(this.mRootLayout, ViewDataBinding.getColorFromResource(this.mRootLayout, ColorRes.h), this.mRootLayout.getResources().getDimension(DimenRes.f), null, 0, 0.0f);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelDiscountTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Uses whatever view model is bound at click time; with none, the click is dropped.
        ItemOrderConfirmCouponVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.showCouponDialog();
        }
    }
}
