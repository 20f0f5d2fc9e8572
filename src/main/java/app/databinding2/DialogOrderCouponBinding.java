/*
 * Abstract binding for a dialog layout that holds a FrameLayout, a nested SmartRefreshBinding, a
 * title text view and a protected view model field that subclasses fill in. The constructor hands
 * the component, root and observable-slot count to ViewDataBinding before it stores the views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogOrderCouponBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout rootFrame;
    public final app.databinding.SmartRefreshBinding couponStatus;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    // variables
    protected com.fenverex.hippo.viewmodel.order.dialog.DialogOrderCouponVModel viewModel;

    protected DialogOrderCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootFrame
        , app.databinding.SmartRefreshBinding couponStatus
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.couponStatus = couponStatus;
        this.titleText = titleText;
    }
}
