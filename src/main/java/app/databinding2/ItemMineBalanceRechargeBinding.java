package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.item.ItemMineBalanceRechargeVModel;

/**
 * Base binding for a balance recharge item with five text views, numbered by position rather than
 * named by content.
 */
public abstract class ItemMineBalanceRechargeBinding extends ViewDataBinding {
    // Components
    @NonNull
    public final AppCompatTextView textView1;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView textView3;
    @NonNull
    public final AppCompatTextView textView4;
    @NonNull
    public final AppCompatTextView textView5;
    // viewModel
    protected ItemMineBalanceRechargeVModel mModel;

    // Functions
    protected ItemMineBalanceRechargeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5
    ) {
        // localFieldCount sizes the observable registrations kept by ViewDataBinding. The five
        // views are stored in the order given.
        super(bindingComponent, root, localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }
}
