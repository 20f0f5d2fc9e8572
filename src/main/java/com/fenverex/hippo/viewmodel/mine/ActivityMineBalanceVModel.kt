/*
 * Drives a wallet screen: a header with the balance sits over a one-column list of top-up plan
 * items and one payment-method item. The list is built from the constructor's WalletResponse, then
 * rebuilt on each resume from a fresh wallet-detail request. selectedIndex tracks the chosen plan,
 * and picking a payment method orders that plan and dispatches the result by payment method. Every
 * subscription is added to lifecycleComposite.
 */
package com.fenverex.hippo.viewmodel.mine

import android.view.View
import android.view.ViewGroup
import api.OrderApi
import api.WalletApi
import com.fenverex.hippo.enum_.PaymentMethods
import com.fenverex.hippo.http.request.CreateOrderRequest
import com.fenverex.hippo.http.response.CreateOrderResponse
import com.fenverex.hippo.http.response.PlanResponse
import com.fenverex.hippo.http.response.WalletResponse
import com.fenverex.hippo.view.mine.MineChargeRecordActivity
import com.fenverex.hippo.viewmodel.mine.item.ItemMineBalancePointHeaderVModel
import com.fenverex.hippo.viewmodel.mine.item.ItemMineBalanceRechargeVModel
import com.fenverex.hippo.viewmodel.mine.item.ItemWalletChargeValueVModel
import io.galvafen.core.view.common.dialog.LoadingDialog
import io.galvafen.core.viewmodel.common.frame.HFRecyclerVModel
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.ErrorLogger
import service.ServiceFactory
import service.ServiceLocator
import app.list.DiffListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.galvafen.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import com.fenverex.hippo.http.response.CreateWalletOrderResponse
import com.fenverex.hippo.http.response.WalletDetailResponse
import res.OrderType2
import app.rx.TransferFactory
import rx.RxSchedulers
import service.FactoryBridge
import app.toast.Toaster
import host.ViewHost

class ActivityMineBalanceVModel(private val response: WalletResponse) : HFRecyclerVModel() {
    /**
     * Index of the selected plan among plan items only, not the whole adapter list; reset to 0 on
     * each rebuild, where the first plan is pre-selected.
     */
    private var selectedIndex =  0

    /**
     * Created once; initHeader binds it to the header view and loadWalletDetail later overwrites
     * its balance label.
     */
    private val headerVModel =
        ItemMineBalancePointHeaderVModel()

    override fun onViewCreated(view: View) {

        // Fills the list from the constructor data without waiting for a network call.
        initChargeItems(response.plans, response.paymentMethods)
    }

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)
        // pointsText titles the list below the header: the top-up plans.
        headerVModel.pointsText.set(
            headerVModel.getString(
                OrderType2.top_up_action
            )
        )
        headerVModel.balanceText.set(
            headerVModel.getString(
                OrderType2.balance_text
            )
        )
        headerVModel.rechargeLabel.set(response.balance)
        headerVModel.withdrawLabel.set(
            headerVModel.getString(
                OrderType2.withdraw_label
            )
        )

        headerVModel.setOnTopUpClick { getViewInterface()
            .activity.finish() }

        headerVModel.setOnWithdrawClick { MineChargeRecordActivity.start(headerVModel.getContext(), response.id) }

        ViewModelHelper.attach(header.invoke(), this, headerVModel)
    }

    override fun onResume() {
        super.onResume()

        loadWalletDetail()
    }

    /**
     * Updates the balance and rebuilds the list on the main thread; errors are only logged, and
     * finishLoad runs either way.
     */
    fun loadWalletDetail() {
        ServiceLocator.create<WalletApi>()
            .getWalletDetail(response.id)
            .subscribeOn(Schedulers.io())
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<WalletDetailResponse>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                headerVModel.rechargeLabel.set(it.wallet.balance)

                // Rebuilding resets the selection to the first plan, so a choice made before the
                // refresh is lost.
                initChargeItems(it.wallet.plans, it.wallet.paymentMethods)
            }
            .doFinally { finishLoad() }
            .subscribe(
                Functions.emptyConsumer(),
                ErrorLogger.errorConsumer("--getWalletDetail--")
            )
            .addTo(lifecycleComposite)
    }

    override fun createRecyclerVModel(): RecyclerVModel {
        return RecyclerVModel(DiffListAdapter(getContext(), this)).apply {
            layoutManagerCreator = { GridLayoutManager(it, 1, RecyclerView.VERTICAL, false) }
        }
    }

    /**
     * Rebuilds every item: one plan item per non-null plan, then the payment item last. A null
     * plan list gives no plan items, and createWalletOrder then finds no selection and returns.
     */
    private fun initChargeItems(plans: List<PlanResponse>?, paymentMethods: List<String>?) {
        val itemsList = mutableListOf<BaseViewModel>()
        selectedIndex = 0

        plans?.filterNotNull()?.forEachIndexed { i, it ->
            ItemWalletChargeValueVModel(it) { position ->
                chargeValueSelectCallback(position)
            }.also {
                // Pre-selects the first plan to agree with selectedIndex = 0; with plans [A, null,
                // B], filterNotNull leaves [A, B] and A is selected.
                if (i == 0) it.toggleSelected()
            }.let { itemsList.add(it) }
        }

        // Always added, even with no plans; it receives paymentMethods as given, possibly null,
        // and reports the chosen method to createWalletOrder.
        ItemMineBalanceRechargeVModel(
            paymentMethods,
            Consumer<String> { createWalletOrder(it) }
        ).also { itemsList.add(it) }

        with(adapter) {
            clear()
            submitList(itemsList)
        }
    }

    /**
     * Toggles the previously selected plan off, then stores position as the new selection; the
     * tapped item is not toggled here, and position later indexes the plan-only list.
     */
    private fun chargeValueSelectCallback(position: Int) {
        val currentList = adapter.currentList.filterIsInstance<ItemWalletChargeValueVModel>().toMutableList()
        (currentList[selectedIndex]).toggleSelected()

        selectedIndex = position
    }

    private fun createWalletOrder(method: String) {
        val currentList = adapter.currentList.filterIsInstance<ItemWalletChargeValueVModel>().toMutableList()

        // Plan items are filtered out of the adapter list so selectedIndex indexes them directly;
        // with no plan there, no order is sent.
        val selectedPlan = currentList.getOrNull(selectedIndex)?.plan ?: return

        // WalletOrderExtractor unwraps the inner order after the response transformer; on error
        // CreateWalletOrderErrorHandler closes the loading dialog before the error is logged.
        ServiceFactory.create<OrderApi>()
            .createWalletOrder(response.id, selectedPlan.id, CreateOrderRequest(method))
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<CreateWalletOrderResponse>())
            .map(WalletOrderExtractor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                handlePaymentMethod(it)
            }
            .doOnError(CreateWalletOrderErrorHandler)
            .subscribe(
                Functions.emptyConsumer(),
                ErrorLogger.errorConsumer("---createWalletOrder---")
            )
            .addTo(lifecycleComposite)
    }

    private fun handlePaymentMethod(it: CreateOrderResponse) {
        // Dispatches on the server's payment method string: both Alipay variants share
        // payWithAlipay, and an unmatched value does nothing.
        when(it.paymentMethod) {
            PaymentMethods.WECHAT.method ->  {
                payWithWechat(it)
            }

            PaymentMethods.ALIPAY.method, PaymentMethods.ALIPAYHK.method -> {
                payWithAlipay(it)
            }
        }
    }

    private fun payWithWechat(it: CreateOrderResponse) {
    }

    private fun payWithAlipay(response: CreateOrderResponse) {
        // With no order string there is nothing to pay, so the dialog is closed and a failure
        // toast is shown.
        if (response.orderString.isNullOrBlank()) {
            LoadingDialog.dismiss()
            Toaster.showResourceMessage(OrderType2.pay_failed)
            return
        }

        // Hands the order string and activity to fetchInfo; on error AlipayErrorHandler closes the
        // loading dialog before logging.
        FactoryBridge.fetchInfo(getViewInterface().activity, response.orderString)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                showRechargeResult(it.status, response)
            }
            .doOnError(AlipayErrorHandler)
            .subscribe(
                Functions.emptyConsumer(),
                ErrorLogger.errorConsumer("--alipay--")
            ).addTo(lifecycleComposite)
    }

    // Status codes of the Alipay payment result
    private fun showRechargeResult(status: Int, response: CreateOrderResponse) = when(status) {
        // Only the failure branch closes the loading dialog. Success (0) and pending (1) show a
        // message only.
        0 -> {
            Toaster.showResourceMessage(OrderType2.pay_success)
        }
        1 -> {
            Toaster.showResourceMessage(OrderType2.pay_pending)
        }
        else -> {
            // Any status other than 0 or 1, e.g. 2, ends here.
            LoadingDialog.dismiss()
            Toaster.showResourceMessage(OrderType2.pay_failed)
        }
    }
}
