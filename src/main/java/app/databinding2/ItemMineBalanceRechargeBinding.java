/*
 * Abstract base for a balance recharge item's binding. It holds public final references to five
 * text views, among them the recharge label and entries for several payment methods, plus a
 * protected ItemMineBalanceRechargeVModel that a subclass binds.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.item.ItemMineBalanceRechargeVModel;

public abstract class ItemMineBalanceRechargeBinding extends ViewDataBinding {
    // Components
    @NonNull
    public final AppCompatTextView textAlipay;
    @NonNull
    public final AppCompatTextView textAlipayHk;
    @NonNull
    public final AppCompatTextView textCharge;
    @NonNull
    public final AppCompatTextView rechargeLabel;
    @NonNull
    public final AppCompatTextView textWechatPay;
    // viewModel
    protected ItemMineBalanceRechargeVModel viewModel;

    // Functions
    protected ItemMineBalanceRechargeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatTextView textAlipay, @NonNull AppCompatTextView textAlipayHk, @NonNull AppCompatTextView textCharge, @NonNull AppCompatTextView rechargeLabel, @NonNull AppCompatTextView textWechatPay
    ) {
        // localFieldCount is passed through unchanged; each view is stored once and never
        // reassigned, since the fields are final.
        super(bindingComponent, root, localFieldCount);
        this.textAlipay = textAlipay;
        this.textAlipayHk = textAlipayHk;
        this.textCharge = textCharge;
        this.rechargeLabel = rechargeLabel;
        this.textWechatPay = textWechatPay;
    }
}
