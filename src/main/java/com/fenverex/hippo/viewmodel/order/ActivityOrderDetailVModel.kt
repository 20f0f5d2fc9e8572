/*
 * Shows one order's detail in a header, scrolling list and footer, all built from an
 * OrderDetailResponse. The header is a title bar, and the footer is a single button: "pay now"
 * while the order is unpaid, "back home" otherwise. The list holds a status item, an optional
 * payment item, a product item, an info item and an optional web view. buildContent and
 * buildFooter always run as a pair whenever new detail arrives, so the list and the button never
 * disagree. New detail arrives after a wallet payment succeeds and on every resume.
 */
package com.fenverex.hippo.viewmodel.order

import android.view.View
import android.view.ViewGroup
import com.fenverex.hippo.enum_.OrderPayStatus
import com.fenverex.hippo.enum_.ProductType
import com.fenverex.hippo.http.response.CreateOrderDetailResponse
import com.fenverex.hippo.http.response.OrderDetailResponse
import com.fenverex.hippo.http.response.StoreResponse
import com.fenverex.hippo.http.response.WalletResponse
import com.fenverex.hippo.util.DateUtil
import com.fenverex.hippo.util.OrderUtil
import com.fenverex.hippo.view.main.MainActivity
import com.fenverex.hippo.viewmodel.common.ItemBtnVModel
import com.fenverex.hippo.viewmodel.order.item.ItemOrderConfirmPaymentMethodVModel
import com.fenverex.hippo.viewmodel.order.item.ItemOrderInfoVModel
import com.fenverex.hippo.viewmodel.order.item.ItemOrderPaymentStatusVModel
import com.fenverex.hippo.viewmodel.order.item.ItemOrderProductVModel
import com.fenverex.hippo.viewmodel.order.item.ItemOrderTaskStatusVModel
import io.galvafen.core.view.common.dialog.LoadingDialog
import host.ViewHost
import io.galvafen.app.helper.activity.ActivityHelper
import io.galvafen.core.viewmodel.common.component.HeaderTitleVModel
import io.galvafen.core.viewmodel.common.component.WebViewModel
import io.galvafen.core.viewmodel.common.frame.HFRecyclerVModel
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import res.OrderType2
import app.toast.Toaster

/**
 *订单详情
 */
class ActivityOrderDetailVModel(
    private val title: String,
    private val productType: String,
    private val response: OrderDetailResponse,
) : HFRecyclerVModel() {

    /**
     * The first list comes from the response passed in at construction, and onResume later
     * replaces it with freshly fetched detail.
     */
    override fun onViewCreated(view: View) {
        buildContent(response)
    }

    override fun initFooter(footer: () -> ViewGroup) {
        super.initFooter(footer)
        // The footer also starts from the constructor response, so it matches the list from the
        // first frame.
        buildFooter(response)
    }

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)
        // The host from getViewInterface() must be a ViewHost, or this cast throws.
        val headerViewModel = HeaderTitleVModel.createTitle((getViewInterface() as ViewHost).activity, title)
        ViewModelHelper.attach(header(), this, headerViewModel)
    }

    private fun buildFooter(response: OrderDetailResponse) {
        // The footer button depends only on whether the status equals the unpaid status. After a
        // successful wallet payment, the returned detail rebuilds both list and footer, so a
        // now-paid order switches to the back-home button.
        val footerViewModel = if (response.status == OrderPayStatus.UN_PAID.status) {
            ItemBtnVModel(OrderType2.payNow) {
                LoadingDialog.show(getContext(), getString(OrderType2.paying))
                OrderUtil.payOrderWithWallet(getContext(), response.id, productType, lifecycleComposite, {
                    Toaster.showMessage(getString(OrderType2.paySuccess))
                    buildContent(it)
                    buildFooter(it)
                }) {
                    LoadingDialog.dismiss()
                }
            }
        } else {
            ItemBtnVModel(OrderType2.backHome) {
                ActivityHelper.backToActivity(MainActivity::class.java)
            }

        }

        footer().run {
            // buildFooter runs again after payment and on every resume, so the old button must be
            // removed first or buttons would pile up.
            removeAllViews()
            ViewModelHelper.attach(this, this@ActivityOrderDetailVModel, footerViewModel)
        }
    }

    private fun buildContent(response: OrderDetailResponse) {
        // Clearing first makes each rebuild replace the list instead of appending a second copy.
        adapter.clear()
        val payVmList = mutableListOf<BaseViewModel>()

        //付款状态
        val statusViewModel: BaseViewModel = if(response.doneAt.isNullOrBlank() || !DateUtil.isFutureTime(response.doneAt)) {
            // A blank doneAt, or one that DateUtil.isFutureTime does not report as future, selects
            // the payment-status item. Only a doneAt in the future selects the task-status item.
            ItemOrderPaymentStatusVModel(productType,response)
        } else {
            ItemOrderTaskStatusVModel(productType,response)
        }
        payVmList.add(statusViewModel)

        if (response.status == OrderPayStatus.UN_PAID.status) {
            // The payment item is seeded with the paymentAmount as its price ("" when null) and a
            // store offering only the "wallet" method with an empty WalletResponse. updateWallet
            // then supplies the order's own wallet.
            val paymentViewModel = ItemOrderConfirmPaymentMethodVModel(
                CreateOrderDetailResponse(payPrice = response.paymentAmount ?: ""),
                StoreResponse(wallet = WalletResponse(), paymentMethods = listOf("wallet"))
            )
            paymentViewModel.updateWallet(response.wallet)
            payVmList.add(paymentViewModel)
        }

        // Locker orders put the plan name in the name slot and lockerName in the description slot.
        // Any type not matched here, including VENDER, uses the vender fields. The last argument
        // is always "".
        val productViewModel = when {
            productType == ProductType.WASHER.type -> {
                ItemOrderProductVModel(
                    productType,
                    response.washerPicture ?: "",
                    response.washerName ?: "",
                    response.washerDescription ?: "",
                    response.totalAmount ?: "", ""
                )
            }
            productType == ProductType.DRYER.type -> {
                ItemOrderProductVModel(
                    productType,
                    response.dryerPicture ?: "",
                    response.dryerName ?: "",
                    response.dryerDescription ?: "",
                    response.totalAmount ?: "", ""
                )
            }
            productType == ProductType.LOCKER.type -> {
                ItemOrderProductVModel(
                    productType,
                    response.lockerPicture ?: "",
                    response.plan?.name ?: "",
                    response.lockerName ?: "",
                    response.totalAmount ?: "", ""
                )
            }
            else -> {
                ItemOrderProductVModel(
                    productType,
                    response.venderPicture ?: "",
                    response.venderName ?: "",
                    response.venderDescription ?: "",
                    response.totalAmount ?: "", ""
                )
            }
        }
        payVmList.addAll(
            listOf(
                productViewModel,
                ItemOrderInfoVModel(response),
            )
        )

        // An unmatched product type gives null, so no web view is added, even though the else
        // branch above still gave it a product item.
        val url = when {
            productType == ProductType.WASHER.type -> { "https://api.orders.example/orders-web/washers/${response.id}" }
            productType == ProductType.DRYER.type -> { "https://api.orders.example/orders-web/dryers/${response.id}" }
            productType == ProductType.VENDER.type -> { "https://api.orders.example/orders-web/venders/${response.id}" }
            productType == ProductType.LOCKER.type -> { "https://api.orders.example/orders-web/lockers/${response.id}" }
            else -> null
        }
        url?.let { WebViewModel(url, WebViewModel.ContentType.TYPE_URL).let {
            payVmList.add(
                it
            )
        } }
        // Final order of items: status, payment (unpaid only), product, info, web view (known
        // types only).
        adapter.addItems(payVmList)
        finishLoad()
    }

    override fun onResume() {
        super.onResume()
        // The fetch reuses the id of the constructor response, which is never replaced, so every
        // resume reloads the same order and rebuilds both list and footer.
        OrderUtil.fetchOrderDetail(getContext(), response.id, productType, lifecycleComposite) {
            buildContent(it)
            buildFooter(it)
        }
    }
}
