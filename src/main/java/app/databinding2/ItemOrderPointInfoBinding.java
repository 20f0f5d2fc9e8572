/*
 * Abstract binding for a point info row with a title text view, a value text view and a protected
 * view model field that a subclass fills. The constructor passes the component, root and slot
 * count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderPointInfoBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    protected com.fenverex.hippo.viewmodel.order.item.ItemOrderPointInfoVModel mViewModel;

    protected ItemOrderPointInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
