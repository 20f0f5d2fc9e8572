/*
 * Backs the recharge item. Each payment channel is enabled only if its exact name appears in
 * paymentMethods, and a null list counts as empty. invokeChargeCallback hands the currently
 * selected channel to chargeCallback.
 */
package com.fenverex.hippo.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.reactivex.rxjava3.functions.Consumer
import res.LayoutId

class ItemMineBalanceRechargeVModel(
    paymentMethods: List<String?>?,
    private val chargeCallback: Consumer<String>,
) : BaseViewModel() {
    override val layoutId: Int by lazy { LayoutId.item_mine_balance_recharge }

    val wechatPayEnabled = ObservableBoolean((paymentMethods ?: emptyList()).contains("wechatpay"))
    val alipayEnabled = ObservableBoolean((paymentMethods ?: emptyList()).contains("alipay"))
    val alipayHkEnabled = ObservableBoolean((paymentMethods ?: emptyList()).contains("alipayhk"))
    /**
     * Defaults to alipayhk even when that channel is not enabled.
     */
    val selectedPaymentMethod = ObservableField("alipayhk")

    override fun onViewCreated(view: View) = Unit

    fun invokeChargeCallback() {
        // A null selection is passed on as an empty string.
        chargeCallback.accept(selectedPaymentMethod.get().orEmpty())
    }

    fun selectPaymentMethod(paymentMethod: String) {
        selectedPaymentMethod.set(paymentMethod)
    }

    companion object
}
