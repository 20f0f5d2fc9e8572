/*
 * Holds a coupon row's icon, title text and detail text as public final fields. It also keeps a
 * protected ItemCouponVModel field for a subclass to set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.common.ItemCouponVModel;

public abstract class ItemCouponBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    protected ItemCouponVModel viewModel;

    protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView icon
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatTextView detailText
    ) {
        // Only stores the three views after the base constructor; nothing reads the view model
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.detailText = detailText;
    }
}
