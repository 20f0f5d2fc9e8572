/*
 * Runs an order confirmation screen: on the first resume it inspects the machine, then requests a
 * preview order whose response fills the product, coupon, payment method, points and footer items.
 * Choosing a coupon or coming back to the screen runs the preview again. The footer action
 * inspects the machine again and then creates the real order, which is paid by wallet or through
 * FactoryBridge. A successful payment starts polling of the order detail, which ends by opening
 * the order detail screen. Several steps write into `detailResponse`, so its payment method and
 * coupon code must be set before a preview or create call reads them.
 */
package com.fenverex.hippo.viewmodel.order

import app.toast.Toaster
import com.fenverex.hippo.enum_.OrderPayStatus
import com.fenverex.hippo.enum_.PaymentMethods
import com.fenverex.hippo.http.response.CouponResponse
import com.fenverex.hippo.http.response.CreateOrderDetailResponse
import com.fenverex.hippo.http.response.CreateOrderResponse
import com.fenverex.hippo.http.response.OrderDetailResponse
import com.fenverex.hippo.http.response.StoreResponse
import com.fenverex.hippo.http.response.WalletResponse
import com.fenverex.hippo.repository.LocateStore
import com.fenverex.hippo.util.OrderUtil
import com.fenverex.hippo.view.laundry.LaundryMachineDetailActivity
import com.fenverex.hippo.view.order.ConfirmOrderActivity
import com.fenverex.hippo.view.order.OrderDetailActivity
import com.fenverex.hippo.viewmodel.common.StateVModel
import com.fenverex.hippo.viewmodel.order.item.ItemOrderConfirmCouponVModel
import com.fenverex.hippo.viewmodel.order.item.ItemOrderConfirmFooterVModel
import com.fenverex.hippo.viewmodel.order.item.ItemOrderConfirmPaymentMethodVModel
import com.fenverex.hippo.viewmodel.order.item.ItemOrderPointInfoVModel
import com.fenverex.hippo.viewmodel.order.item.ItemOrderProductVModel
import logging.ErrorLogger
import io.galvafen.app.helper.activity.ActivityHelper
import io.galvafen.core.viewmodel.common.component.HeaderTitleVModel
import io.galvafen.core.viewmodel.common.frame.HFRecyclerVModel
import io.galvafen.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.factory.GGFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import res.ColorRes
import res.Drawables
import res.Strings
import io.galvafen.core.view.common.dialog.LoadingDialog as LoadingDialogs
import service.FactoryBridge
import host.ViewHost
import java.util.concurrent.TimeUnit
import android.view.View
import android.view.ViewGroup
import io.galvafen.mvvm.viewmodel.ViewModelHelper

class ActivityConfirmOrderVModel(
    private val productType: String,
    private val detailResponse: CreateOrderDetailResponse
) : HFRecyclerVModel() {

    /**
     * Selecting a coupon calls `couponSelectCallback`, which stores the code and runs the preview
     * again so prices and the footer follow the choice.
     */
    private val couponVModel: ItemOrderConfirmCouponVModel by lazy {
        ItemOrderConfirmCouponVModel(::couponSelectCallback)
    }

    private val paymentMethodVModel: ItemOrderConfirmPaymentMethodVModel by lazy {
        ItemOrderConfirmPaymentMethodVModel(detailResponse, null)
    }

    /**
     * Read once, on first access, which happens in `submitPayment`; the `!!` throws if
     * `LocateStore` holds no store by then.
     */
    private val storeResponse: StoreResponse by lazy { LocateStore.instance.store!! }
    
    private val footerVModel: ItemOrderConfirmFooterVModel by lazy {
        ItemOrderConfirmFooterVModel(detailResponse) {
            // The machine is inspected again before paying, and the current selection is copied
            // into `detailResponse` so that `createOrder` sends it.
            submitPayment(onSuccess = {
                detailResponse.paymentMethod = paymentMethodVModel.selectedPayment.get().orEmpty()
                createOrder()
            }, onFailure = {

            })
        }
    }

    /**
     * Set as soon as `submitPayment` starts. Later resumes, such as a return from the Alipay flow,
     * then only re-run the preview and skip the machine inspection.
     */
    private var previewed = false
    /**
     * Updated by each order-detail fetch; `openOrderDetail` uses it to pick the title and the flag
     * passed on.
     */
    private var paid = false
    /**
     * Assigned only in the success path of `loadOrderDetail`, always before `openOrderDetail`
     * reads it.
     */
    private lateinit var orderDetailResponse: OrderDetailResponse

    init {
        addEmptyViewCreator(StateVModel(this, Drawables.ic_empty, Strings.str_text_empty))
    }

    override fun createRecyclerVModel(): RecyclerVModel {
        return super.createRecyclerVModel().apply {
            setBackgroundColor(getColor(ColorRes.bg_page))
        }
    }

    override fun onViewCreated(view: View) {

    }

    override fun initFooter(footer: () -> ViewGroup) {
        super.initFooter(footer)
        ViewModelHelper.attach(footer(), this, footerVModel)
    }

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)
        val titleViewModel: HeaderTitleVModel =
            HeaderTitleVModel.createTitleFromRes((getViewInterface() as ViewHost).activity, Strings.str_title_confirm_order)

        ViewModelHelper.attach(header(), this, titleViewModel)

    }

    override fun onDestroy() {
        GGFactory.clearService()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Syncs the chosen payment method first so the preview is priced for the current
        // selection.
        detailResponse.paymentMethod = paymentMethodVModel.selectedPayment.get().orEmpty()
        if (previewed) {
            previewOrder()
        } else {
            // On the first resume, a failed machine inspection leaves the screen through a back
            // press.
            submitPayment(onSuccess = {
                previewOrder()
            }, onFailure = {
                (getViewInterface() as ViewHost).activity.onBackPressed()
            })
        }
    }

    private fun submitPayment(
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        previewed = true

        // This dialog is hidden by the success path of `previewOrder`, or replaced by the one
        // shown in `createOrder`.
        LoadingDialogs.showResource(getContext(), Strings.str_text_inspecting_machine)

        OrderUtil.inspectMachine(
            storeResponse.id.orEmpty(),
            detailResponse.productId,
            productType,
            lifecycleComposite,
            onSuccess = {
                onSuccess.invoke()
            },
            onFailure = {
                onFailure.invoke()
            }
        )

    }

    /**
     * Sends the current store, product, plan, payment method and coupon with `preview = true`. The
     * loading dialog is hidden only when this call succeeds.
     */
    private fun previewOrder() {
        OrderUtil.createOrder(
            preview = true,
            storeId = storeResponse.id.orEmpty(),
            productId = detailResponse.productId,
            planId = detailResponse.planId,
            paymentMethod = detailResponse.paymentMethod,
            couponCode = detailResponse.couponCode,
            productType = productType,
            lifecycleComposite = lifecycleComposite,
            onSuccess = {
                applyPreview(
                    it.currentCouponCode,
                    it.coupons.orEmpty(),
                    it.pointsToGain,
                    it.wallet,
                    it.createOrderResponse
                )
                paymentMethodVModel.updateWallet(it.wallet)
                LoadingDialogs.hide()
            }
        )
    }

    private fun couponSelectCallback(couponCode: String?) {
        // Clearing the coupon passes null, which is stored as an empty string before the preview
        // runs again.
        detailResponse.couponCode = couponCode.orEmpty()
        previewOrder()
    }

    /**
     * 创建订单
     */
    private fun createOrder() {
        LoadingDialogs.show(getContext(), getString(Strings.string_loading_common))

        OrderUtil.createOrder(
            preview = false,
            storeId = storeResponse.id.orEmpty(),
            productId = detailResponse.productId,
            planId = detailResponse.planId,
            paymentMethod = detailResponse.paymentMethod,
            couponCode = detailResponse.couponCode,
            productType = productType,
            lifecycleComposite = lifecycleComposite,
            onSuccess = {
                handlePayment(
                    paymentMethod = it.createOrderResponse.paymentMethod.orEmpty(),
                    orderStr = it.createOrderResponse.orderString,
                    orderId = it.createOrderResponse.id
                )
            }
        )
    }

    /**
     * `times` counts fetches already made. For an unpaid order the fetches go with times 0, 1, 2,
     * 3, 4 and 5, so six requests are made, about 2 seconds apart. The sixth opens the order
     * detail with `paid` still false.
     */
    private fun loadOrderDetail(orderId: String?, times: Long) {
        LoadingDialogs.show(getContext(), getString(Strings.string_loading_common))

        OrderUtil.fetchOrderDetail(
            getContext(),
            orderId.orEmpty(),
            productType,
            lifecycleComposite,
            onSuccess = {
                orderDetailResponse = it
                paid = it.status == OrderPayStatus.PAID.status
                // Re-check every 2 seconds until the order is paid or the retry limit is reached
                if (!paid && times != 5L) {
                    // The timer is added to `lifecycleComposite`, so a pending re-check is dropped
                    // when that composite is disposed.
                    Observable.timer(2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            loadOrderDetail(orderId, times + 1)
                        }
                        .addTo(lifecycleComposite)
                } else {
                    // This is reached when the order is paid or when `times` is 5, so the detail
                    // screen opens in either case.
                    openOrderDetail()
                }
            }
        )
    }

    private fun openOrderDetail() {
        val title = getString(if (paid) Strings.str_text_payment_success else Strings.str_text_payment_pending)
        OrderDetailActivity.start(
            getContext(),
            paid,
            title,
            productType,
            orderDetailResponse
        )
        // Closes the machine detail and confirm screens, so going back from the order detail does
        // not return into this purchase flow.
        ActivityHelper.finishActivity(LaundryMachineDetailActivity::class.java)
        ActivityHelper.finishActivity(ConfirmOrderActivity::class.java)
        (getViewInterface() as ViewHost).activity.finish()
        LoadingDialogs.hide()
    }

    private fun handlePayment(paymentMethod: String, orderStr: String?, orderId: String?) {
        // The server's returned payment method decides the route. Wallet payments are taken as
        // done, so polling starts at once, and both Alipay variants share one path.
        when (paymentMethod) {
            PaymentMethods.WALLET.method -> {
                loadOrderDetail(orderId, 0)
            }
            PaymentMethods.WECHAT.method -> {

            }
            PaymentMethods.ALIPAY.method,
            PaymentMethods.ALIPAYHK.method -> {
                payWithAlipay(orderStr, orderId)
            }
        }
    }

    private fun payWithAlipay(orderStr: String?, orderId: String?) {
        // An empty order string means there is nothing to hand to Alipay, so polling starts
        // directly. A null string matches neither branch.
        if (orderStr?.isEmpty() == true) {
            loadOrderDetail(orderId, 0)
            return
        }

        if (orderStr != null) {
            // The result status from FactoryBridge is read on the main thread by
            // `showPaymentResult`.
            FactoryBridge.fetchInfo((getViewInterface() as ViewHost).activity, orderStr)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    showPaymentResult(it.status, orderId)
                }
                .doOnError {
                    // On error only the dialog is hidden; the error itself goes to the logger
                    // consumer in `subscribe`.
                    LoadingDialogs.hide()
                }
                .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--alipay--"))
                .addTo(lifecycleComposite)
        }

    }

    private fun applyPreview(
        currentCouponCode: String?,
        coupons: List<CouponResponse>,
        orderPoints: Int?,
        wallet: WalletResponse?,
        preview: CreateOrderResponse
    ) {

        // The footer and later create calls read this payable amount from the latest preview.
        detailResponse.payPrice = preview.paymentAmount.orEmpty()

        couponVModel.updateDiscountText(coupons, preview)
        // The code chosen by the server replaces the local selection. Only the id is known here,
        // so the name is left empty.
        if (currentCouponCode != null) {
            couponVModel.selectedCoupon = CouponResponse(id = currentCouponCode, name = "")
        } else {
            couponVModel.selectedCoupon = null
        }
        // The wallet is also updated again in `previewOrder` after this method returns.
        paymentMethodVModel.updateWallet(wallet)
        footerVModel.updateFooter(preview)

        // The list is built again on each preview, so the product and points items show this
        // preview's values; the coupon, payment and footer items are the same ones updated above.
        val productProductVModel = ItemOrderProductVModel(
            productType,
            detailResponse.picture,
            detailResponse.name,
            detailResponse.desc,
            preview.plan?.price ?: preview.totalAmount.orEmpty(),
            preview.plan?.originalPrice.orEmpty()
        )

        adapter.submitList(
            listOf(
                productProductVModel,
                couponVModel,
                paymentMethodVModel,
                ItemOrderPointInfoVModel(
                    wallet?.points ?: 0,
                    orderPoints ?: 0
                )
            )
        )

        // Ends the load state of the list once the new items are submitted.
        finishLoad()
    }

    /**
     * Status 0 counts as success, 2 as a cancel, and every other value as pending. Only the
     * success branch keeps the loading dialog up, because polling shows and later hides it.
     */
    private fun showPaymentResult(status: Int, orderId: String?) {
        when (status) {
            0 -> {
                loadOrderDetail(orderId, 0)
                // The toast appears while the first order-detail request is still in flight.
                Toaster.displayResource(Strings.str_text_payment_success)
            }
            2 -> {
                LoadingDialogs.hide()
                Toaster.displayResource(Strings.payment_method_string_alipay_cancel)
            }
            else -> {
                LoadingDialogs.hide()
                Toaster.displayResource(Strings.str_text_payment_pending)
            }
        }
    }

    companion object
}
