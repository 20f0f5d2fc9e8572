/*
 * Declares the views and view model slot that a concrete subclass fills for an undone-order item
 * layout: an image view, a text view and a protected ItemHomeUndoneOrderVModel field named
 * viewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.home.item.ItemHomeUndoneOrderVModel;

public abstract class ItemHomeUndoneOrderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView undoneOrderText;
    // variables
    @Nullable
    protected ItemHomeUndoneOrderVModel viewModel;

    protected ItemHomeUndoneOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , AppCompatTextView undoneOrderText
    ) {
        // Hands the observed-field count to ViewDataBinding before storing the two final views.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.undoneOrderText = undoneOrderText;
    }
}
