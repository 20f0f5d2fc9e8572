/*
 * Declares the image, name, price, old price, count and unit views of a product item, plus its
 * model slot. The constructor only stores the views and leaves view lookup and binding logic to a
 * subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.laundry.item.ItemShopProductVModel;

/**
 * Holds the six views of a shop product item. model is not set here and is null until assigned.
 */
public abstract class ItemShopProductBinding extends ViewDataBinding {

    public final AppCompatImageView image;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView oldPriceText;
    public final AppCompatTextView countText;
    public final AppCompatTextView unitText;

    protected ItemShopProductVModel model;

    /**
     * localFieldCount is passed to ViewDataBinding, which sizes its per-field listener slots from
     * it. The views are stored as given, with no null check.
     */
    protected ItemShopProductBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount, final AppCompatImageView image, final AppCompatTextView nameText, final AppCompatTextView priceText, final AppCompatTextView oldPriceText, final AppCompatTextView countText, final AppCompatTextView unitText) {
        super(bindingComponent, rootView, localFieldCount);
        this.image = image;
        this.nameText = nameText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.countText = countText;
        this.unitText = unitText;
    }

}
