/*
 * Binds an ItemOrderConfirmFooterVModel to an order footer: the model's discount and payment text
 * fields fill discountText and paymentText, and payButton taps go to onPayClick. dirtyFlags uses
 * 0x1 for the discount field, 0x2 for the payment field, 0x4 for the model and 0x8 for a full
 * rebind. Setters and field callbacks only set bits and request a rebind, and executeBindings
 * later updates just the views whose masks overlap the pending bits. The shaped background and the
 * click listener are applied only on a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import app.dimens.DimenRes;
import app.resources.ColorRes;

import com.fenverex.hippo.viewmodel.order.item.ItemOrderConfirmFooterVModel;

import io.galvafen.databinding.bean.CornerType;

public class ItemOrderConfirmFooterBindingImpl extends ItemOrderConfirmFooterBinding implements BindingClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * With no id map, all four view slots are located by binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;


  private long dirtyFlags = -1L;

  public ItemOrderConfirmFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
  }
  private ItemOrderConfirmFooterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observed slots: 0 for the discount text field, 1 for the payment text field, 2 for the
    // model.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.discountText.setTag(null);
    this.payButton.setTag(null);
    this.paymentText.setTag(null);
    setRootTag(root);
    // Source id 1 leads to onPayClick; the click handler does not look at the id.
    clickListener = new callback.BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x8 alone is enough to redo everything, because every mask in executeBindings
      // includes that bit.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Variable id 2 is the only one this binding takes; any other id returns false.
      if (2 == variableId) {
        setViewModel((ItemOrderConfirmFooterVModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(ItemOrderConfirmFooterVModel ViewModel) {
    // Observing the model as slot 2 makes its whole-object notices set 0x4 through onModelChanged.
    updateRegistration(2, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot ids must match the updateRegistration calls: 0 and 1 in executeBindings, and 2 in
    // setViewModel.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((ObservableField) object, fieldId);
      case 1 :
        return onAmountChanged((ObservableField) object, fieldId);
      case 2 :
        return onModelChanged((ItemOrderConfirmFooterVModel) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(ObservableField Title, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onAmountChanged(ObservableField Amount, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onModelChanged(ItemOrderConfirmFooterVModel Model, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock; bits that are set while binding is in progress survive
    // for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        androidx.databinding.ObservableField<text.DisplayText> viewModelTitle = null;
        androidx.databinding.ObservableField<text.DisplayText> viewModelAmount = null;
        com.fenverex.hippo.viewmodel.order.item.ItemOrderConfirmFooterVModel viewModel = this.viewModel;
        text.DisplayText titleDisplayText = null;
        text.DisplayText amountDisplayText = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8|0x4|0x1, so the discount field is re-read on a full rebind, on a new
                // model or on its own change, but not when only the payment field changed.
                if((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getDiscountText();
                    }
                    // Re-registering slot 0 moves observation to whatever field the current model
                    // returns, or drops it when that is null.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        titleDisplayText = viewModelTitle.get();
                    }
                }
                // Example: only the payment field changes, leaving 0x2; 0x2 & 0xd is 0, so the
                // discount text is left alone, while 0x2 & 0xe is 2, so paymentText is refreshed.
                if((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelAmount = viewModel.getPaymentText();
                    }
                    updateRegistration(1, viewModelAmount);


                    if (viewModelAmount != null) {
                        amountDisplayText = viewModelAmount.get();
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Colour and corner radius come from resources with CornerType.TOP, and nothing here
            // reads the model, which is why this runs only under the full-rebind bit.
            BindingAdapters.setShapeBackground(this.rootLayout, getColorFromResource(this.rootLayout, ColorRes.footerBackground), this.rootLayout.getResources().getDimension(DimenRes.cornerRadius), CornerType.TOP, 0x0, 0.0f);
            adapters.BindingAdapters.setOnClick(this.payButton, (android.view.View.OnClickListener) clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, titleDisplayText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentText, amountDisplayText);
        }
  }
  /**
   * Built once in the constructor with source id 1; executeBindings attaches it to payButton.
   */
  private final android.view.View.OnClickListener clickListener;
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel
            com.fenverex.hippo.viewmodel.order.item.ItemOrderConfirmFooterVModel viewModel = this.viewModel;
        // viewModel != null
            boolean viewModeljavaLangObjectNull = false;



            // With no model bound, a pay tap is ignored.
            viewModeljavaLangObjectNull = (viewModel) != (null);
            if (viewModeljavaLangObjectNull) {




                viewModel.onPayClick();
            }
  }
}
