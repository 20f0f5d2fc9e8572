/*
 * Abstract data binding base for an order-confirm coupon item. It stores the description and title
 * text views as final fields and keeps a protected view-model slot, and its constructor forwards
 * the component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.order.item.ItemOrderConfirmCouponVModel;

public abstract class ItemOrderConfirmCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView titleText;

  protected ItemOrderConfirmCouponVModel mViewModel;

  protected ItemOrderConfirmCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView descriptionText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
