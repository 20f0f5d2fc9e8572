/*
 * Holds references to the title and badge text views of an order tab item and its model, assigned
 * in the constructor as passed.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.order.item.ItemOrderTabVModel;

public abstract class ItemOrderTabBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView badgeText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Not assigned in this class; being protected, it is set by a subclass or code in the same
     * package.
     */
    protected ItemOrderTabVModel mModel;

    protected ItemOrderTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView badgeText
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeText = badgeText;
        this.titleText = titleText;
    }
}
