/*
 * Abstract base for an order task status item's binding. It holds one status text view and a
 * protected ItemOrderTaskStatusVModel that a subclass binds.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.order.item.ItemOrderTaskStatusVModel;

public abstract class ItemOrderTaskStatusBinding extends ViewDataBinding {
    // Components
    @NonNull
    public final AppCompatTextView textViewStatus;
    // viewModel
    protected ItemOrderTaskStatusVModel viewModel;

    // Functions
    protected ItemOrderTaskStatusBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatTextView textViewStatus
    ) {
        // localFieldCount is passed through unchanged to the base class.
        super(bindingComponent, root, localFieldCount);
        this.textViewStatus = textViewStatus;
    }
}
