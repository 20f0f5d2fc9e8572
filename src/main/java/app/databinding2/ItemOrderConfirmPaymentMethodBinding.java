/*
 * Declares the abstract payment-method card binding: a subclass constructor hands over fifteen
 * views (eight image views, one linear layout and six text views) with the binding component, root
 * and local field count, and each is kept in a public final field. setViewModel is abstract, so a
 * subclass decides how a new model is stored and rebound, while getViewModel just returns the
 * protected field. Nothing here assigns mViewModel, so it reads null until a subclass sets it.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.order.item.ItemOrderConfirmPaymentMethodVModel;

/**
 * Base of the payment-method card binding (item_order_confirm_payment_method): one row per
 * method (wallet, Alipay HK, Alipay, WeChat) with its icons and labels.
 */
public abstract class ItemOrderConfirmPaymentMethodBinding extends ViewDataBinding {
    @NonNull public final AppCompatImageView ivAlipayIcon;
    @NonNull public final AppCompatImageView ivAlipay;
    @NonNull public final AppCompatImageView ivAlipayHkIcon;
    @NonNull public final AppCompatImageView ivAlipayHk;
    @NonNull public final AppCompatImageView ivWalletIcon;
    @NonNull public final AppCompatImageView ivWallet;
    @NonNull public final AppCompatImageView ivWechatIcon;
    @NonNull public final AppCompatImageView ivWechat;
    @NonNull public final LinearLayout llWallet;
    @NonNull public final AppCompatTextView tvAlipayLabel;
    @NonNull public final AppCompatTextView tvAlipayHkLabel;
    @NonNull public final AppCompatTextView tvAlipayHkBalanceWarning;
    @NonNull public final AppCompatTextView tvPaymentTitle;
    @NonNull public final AppCompatTextView tvWalletBalance;
    @NonNull public final AppCompatTextView tvWechatLabel;

    @Nullable
    protected ItemOrderConfirmPaymentMethodVModel mViewModel;

    /**
     * Parameter order is the contract with the subclass: image views come in pairs, then the
     * layout, then the text views, and each goes to the field of the same name.
     */
    protected ItemOrderConfirmPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivAlipayIcon, AppCompatImageView ivAlipay,
            AppCompatImageView ivAlipayHkIcon, AppCompatImageView ivAlipayHk,
            AppCompatImageView ivWalletIcon, AppCompatImageView ivWallet,
            AppCompatImageView ivWechatIcon, AppCompatImageView ivWechat,
            LinearLayout llWallet, AppCompatTextView tvAlipayLabel, AppCompatTextView tvAlipayHkLabel,
            AppCompatTextView tvAlipayHkBalanceWarning, AppCompatTextView tvPaymentTitle,
            AppCompatTextView tvWalletBalance, AppCompatTextView tvWechatLabel) {
        // Java assigns the fields below only after super returns, so they are still null while the
        // base constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlipayIcon = ivAlipayIcon;
        this.ivAlipay = ivAlipay;
        this.ivAlipayHkIcon = ivAlipayHkIcon;
        this.ivAlipayHk = ivAlipayHk;
        this.ivWalletIcon = ivWalletIcon;
        this.ivWallet = ivWallet;
        this.ivWechatIcon = ivWechatIcon;
        this.ivWechat = ivWechat;
        this.llWallet = llWallet;
        this.tvAlipayLabel = tvAlipayLabel;
        this.tvAlipayHkLabel = tvAlipayHkLabel;
        this.tvAlipayHkBalanceWarning = tvAlipayHkBalanceWarning;
        this.tvPaymentTitle = tvPaymentTitle;
        this.tvWalletBalance = tvWalletBalance;
        this.tvWechatLabel = tvWechatLabel;
    }

    /**
     * A null argument is allowed, and storing it and scheduling a rebind are left to the
     * implementation.
     */
    public abstract void setViewModel(@Nullable ItemOrderConfirmPaymentMethodVModel viewModel);

    @Nullable
    public ItemOrderConfirmPaymentMethodVModel getViewModel() {
        // Returns the field directly, so it shows whatever a subclass last stored.
        return mViewModel;
    }
}
