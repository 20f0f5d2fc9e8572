/*
 * Holds a coupon header's title, count and subtitle text views as public final fields. A protected
 * ItemMineCouponHeaderVModel field is kept for a subclass to set and bind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.item.ItemMineCouponHeaderVModel;

public abstract class ItemMineCouponHeaderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    protected ItemMineCouponHeaderVModel viewModel;

    protected ItemMineCouponHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatTextView countText
            , androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        // Passes the slot count to ViewDataBinding and stores the three views in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.countText = countText;
        this.subtitleText = subtitleText;
    }
}
