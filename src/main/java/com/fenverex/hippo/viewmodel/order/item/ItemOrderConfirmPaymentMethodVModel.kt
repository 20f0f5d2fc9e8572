/*
 * Manages the payment-method choices on the order confirmation screen. During construction it
 * reads the store's paymentMethods and switches on each known method. The store is the one passed
 * in, or else the current LocateStore store. The wallet is enabled only when that store also has a
 * wallet. updateWallet fills the balance text and flags when the balance is below payPrice.
 * onPaymentSelected records the choice, and when the wallet is chosen while that warning is shown,
 * it sends the user to the top-up screen or shows a toast.
 */
package com.fenverex.hippo.viewmodel.order.item

import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.fenverex.hippo.enum_.PaymentMethods
import com.fenverex.hippo.http.response.CreateOrderDetailResponse
import com.fenverex.hippo.http.response.StoreResponse
import com.fenverex.hippo.http.response.WalletResponse
import com.fenverex.hippo.repository.LocateStore
import com.fenverex.hippo.view.mine.MineBalanceActivity
import io.galvafen.mvvm.viewmodel.BaseViewModel
import palette.Colors
import res.ColorRes
import res.LayoutId
import res.OrderType2
import text.DisplayText
import app.toast.Toaster

class ItemOrderConfirmPaymentMethodVModel(
    private val orderDetail: CreateOrderDetailResponse,
    private val store: StoreResponse?
) : BaseViewModel() {

    /**
     * The method strings that payment choices are compared with, e.g. walletMethod against the
     * value passed to onPaymentSelected.
     */
    companion object {
        val walletMethod = PaymentMethods.WALLET.method

        val wechatMethod = PaymentMethods.WECHAT.method

        val alipayMethod = PaymentMethods.ALIPAY.method

        val alipayHkMethod = PaymentMethods.ALIPAYHK.method
    }

    override val layoutId by lazy { LayoutId.item_order_confirm_payment_method }

    /**
     * First read in init, so either store or LocateStore.instance.store must be non-null when this
     * model is built; otherwise the !! throws.
     */
    private val storeDetail by lazy {
        store ?: LocateStore.instance.store!!
    }

    /**
     * The last wallet given to updateWallet; onPaymentSelected opens the balance screen with it.
     */
    private var selectedWallet: WalletResponse? = null

    val walletEnabled = ObservableBoolean()
    val wechatEnabled = ObservableBoolean()
    val alipayEnabled = ObservableBoolean()
    val alipayHkEnabled = ObservableBoolean()

    val balanceText = ObservableField<DisplayText>()
    val balanceWarning = ObservableField<DisplayText>()
    val insufficientBalance = ObservableBoolean()

    /**
     * Wallet starts selected, even when walletEnabled ends up false.
     */
    val selectedPayment = ObservableField<String>(walletMethod)

    init {
        // Null paymentMethods leaves every option disabled. Blank or unrecognised entries are
        // skipped, and a repeated entry just sets the same flag again.
        storeDetail.paymentMethods?.let {
            for (method in it.filter { !it.isNullOrBlank() }) {
                when (method) {
                    PaymentMethods.WALLET.method -> {
                        walletEnabled.set(storeDetail.wallet != null)
                    }
                    PaymentMethods.WECHAT.method -> wechatEnabled.set(true)
                    PaymentMethods.ALIPAY.method -> alipayEnabled.set(true)
                    PaymentMethods.ALIPAYHK.method -> alipayHkEnabled.set(true)
                }
            }
        }
    }

    override fun onViewCreated(view: View) {
    }

    fun updateWallet(wallet: WalletResponse?) {
        this.selectedWallet = wallet
        // While the wallet option is disabled, only selectedWallet changes and the balance fields
        // keep their values.
        if (walletEnabled.get()) {
            balanceText.set(DisplayText().apply {
                // The wallet name is followed by four spaces, then the balance in the accent
                // color.
                append("${wallet?.nameForBalance}    ")
                appendSpan(wallet?.balance, ForegroundColorSpan(getColor(ColorRes.accent)))
            })
            // Compared as doubles. For example, payPrice "50" against balance "30.5" shows the
            // warning, while equal values count as enough. A missing wallet or balance counts as
            // not enough.
            val balance = wallet?.balance?.toDouble()
            if (balance == null || orderDetail.payPrice.toDouble() > balance) {
                balanceWarning.set(DisplayText().apply {
                    append(getString(OrderType2.balance_insufficient))
                    appendSpan(getString(OrderType2.top_up_action), ForegroundColorSpan(getColor(
                        Colors.highlight)))
                })
                insufficientBalance.set(true)
            } else {
                // Clearing the warning here is what stops onPaymentSelected from redirecting when
                // the wallet is picked.
                balanceWarning.set(null)
                insufficientBalance.set(false)
            }
        }
    }

    fun onPaymentSelected(payment: String) {
        selectedPayment.set(payment)
        // The warning is non-blank only after updateWallet found the balance short, so picking the
        // wallet before any updateWallet call does nothing more.
        if (payment == walletMethod && !balanceWarning.get().isNullOrBlank()) {
            // With a known wallet the user goes to MineBalanceActivity to top up; without one, the
            // insufficient and top-up texts are joined into a toast.
            selectedWallet?.let { MineBalanceActivity.start(getContext(), it) }
                ?: Toaster.showMessage(getString(OrderType2.balance_insufficient) + getString(OrderType2.top_up_action))
        }
    }

}
