package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.order.item.ItemOrderConfirmFooterVModel;

/**
 * Base holding three text views and the model reference. A subclass supplies the views and binds
 * mViewModel.
 */
public abstract class ItemOrderConfirmFooterBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatTextView textView1;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView textView3;
    // variables
    @Nullable
    protected ItemOrderConfirmFooterVModel mViewModel;

    protected ItemOrderConfirmFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView textView1
        , AppCompatTextView textView2
        , AppCompatTextView textView3
    ) {
        // _localFieldCount sizes the observer slots. Each registration slot used must be below it.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
