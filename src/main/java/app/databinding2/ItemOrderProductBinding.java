/*
 * Abstract data-binding holder for an order-product row: it keeps an image view and four text
 * views (name, price, quantity, size) plus a protected ItemOrderProductVModel slot, which
 * ItemOrderProductBindingImpl fills and binds.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.order.item.ItemOrderProductVModel;

public abstract class ItemOrderProductBinding extends ViewDataBinding {
    public final AppCompatImageView image;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView sizeText;
    protected ItemOrderProductVModel viewModel;

    /**
     * Views are stored in parameter order; ItemOrderProductBindingImpl passes them from binding
     * slots 1, 3, 5, 4 and 2.
     */
    protected ItemOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView image, AppCompatTextView nameText, AppCompatTextView priceText,
        AppCompatTextView quantityText, AppCompatTextView sizeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.sizeText = sizeText;
    }

}
