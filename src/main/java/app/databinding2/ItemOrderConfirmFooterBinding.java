/*
 * Declares the three text views and view model slot that a concrete subclass fills for an
 * order-confirm footer layout. It also exposes the discount text view a second time through
 * getDiscountLayout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.order.item.ItemOrderConfirmFooterVModel;

public abstract class ItemOrderConfirmFooterBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final AppCompatTextView paymentText;
    @NonNull
    public final AppCompatTextView payButton;
    // variables
    @Nullable
    protected ItemOrderConfirmFooterVModel viewModel;

    protected ItemOrderConfirmFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView discountText
        , AppCompatTextView paymentText
        , AppCompatTextView payButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountText = discountText;
        this.paymentText = paymentText;
        this.payButton = payButton;
    }

    /** The discount row (its text view), hidden when there is no discount. */
    public View getDiscountLayout() {
        // Returns the same object as the discountText field, so a caller that hides or shows this
        // view changes discountText itself.
        return discountText;
    }
}
