/*
 * Wraps the order and machine endpoints into calls that each pick a request by a product type
 * string. The subscribing methods build a per-type observable in a when block, run it on the io
 * scheduler, and deliver results to a callback on the Android main thread. They send errors to an
 * ErrorLogger consumer and add the subscription to the caller's CompositeDisposable, so disposing
 * it cancels the request. Every request passes through RxSchedulers.ioMain and a retry
 * transformer. Order creation converts the three typed create responses into one
 * CreateOrderBaseResponse, while detail and payment calls reduce the typed payload to its nested
 * order.
 */
package com.fenverex.hippo.util

import android.content.Context
import api.OrderApi
import api.StoreApi
import app.rx.TransferFactory
import app.toast.Toaster
import rx.RxSchedulers
import com.fenverex.hippo.enum_.ProductType
import com.fenverex.hippo.http.request.CreateOrderRequest
import com.fenverex.hippo.http.response.CreateOrderBaseResponse
import com.fenverex.hippo.http.response.CreateDryerOrderResponse
import com.fenverex.hippo.http.response.CreateVenderOrderResponse
import com.fenverex.hippo.http.response.CreateWasherOrderResponse
import com.fenverex.hippo.http.response.DryerOrderDetailResponse
import com.fenverex.hippo.http.response.LockerOrderDetailResponse
import com.fenverex.hippo.http.response.VenderOrderDetailResponse
import com.fenverex.hippo.http.response.WasherOrderDetailResponse
import com.fenverex.hippo.http.response.MachineInspectResponse
import com.fenverex.hippo.http.response.OrderDetailResponse
import com.fenverex.hippo.view.order.OrderDetailActivity
import app.AppContextHolder
import logging.ErrorLogger
import io.galvafen.http.gg.response.HttpResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import res.OrderType2
import io.galvafen.core.view.common.dialog.LoadingDialog
import service.MachineServiceFactory
import service.ServiceFactory

/**
 * Holds no state of its own; every subscription goes into the CompositeDisposable the caller
 * passes in, so the caller controls cancellation.
 */
object OrderUtil {

    /**
     * Only WASHER, DRYER and VENDER are handled here. A LOCKER or unknown type leaves the
     * observable null, so no request is sent and onSuccess never runs.
     */
    fun createOrder(
        preview: Boolean,
        storeId: String,
        productId: String,
        planId: String?,
        paymentMethod: String,
        couponCode: String?,
        productType: String,
        lifecycleComposite: CompositeDisposable,
        onSuccess: (CreateOrderBaseResponse) -> Unit
    ) {
        // Stays null when productType matches no branch below, which turns the whole chain after
        // the when block into a no-op.
        var createOrderObservable: Observable<HttpResponse<CreateOrderBaseResponse>>? = null
        when (productType) {
            ProductType.WASHER.type -> {
                // Washer and dryer orders require planId. A null value throws here, before any
                // request is built.
                createOrderObservable = createWasherOrderObservable(
                    preview,
                    storeId,
                    productId,
                    planId!!,
                    paymentMethod,
                    couponCode
                )
            }

            ProductType.DRYER.type -> {
                createOrderObservable = createDryerOrderObservable(
                    preview,
                    storeId,
                    productId,
                    planId!!,
                    paymentMethod,
                    couponCode
                )
            }

            // Vender orders take no location, so planId may be null for this type.
            ProductType.VENDER.type -> {
                createOrderObservable = createVenderOrderObservable(
                    preview,
                    storeId,
                    productId,
                    paymentMethod,
                    couponCode
                )
            }
        }
        // The observeOn to the Android main thread is what lets doOnNext touch LoadingDialog and
        // Toaster. On a 200 response this method leaves the loading dialog open; only the non-200
        // and error paths dismiss it.
        createOrderObservable?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnNext {
                // A non-200 code shows the server message and skips onSuccess. The stream
                // still completes normally.
                if (it.code != 200) {
                    LoadingDialog.dismiss()
                    Toaster.showMessage(it.message)
                    return@doOnNext
                }
                // For a 200 code the map steps always build a non-null CreateOrderBaseResponse,
                // so this cast holds for every response that reaches here.
                onSuccess.invoke(it.data as CreateOrderBaseResponse)
            }
            ?.doOnError {
                // Reached for errors that get past the retry transformer, or when a 200 response
                // has null data and the builder's data!! throws; the error then goes on to the
                // ErrorLogger consumer.
                LoadingDialog.dismiss()
            }
            ?.subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---createOrder---"))
            ?.addTo(lifecycleComposite)
    }

    /**
     * Example: couponCode null builds CreateOrderRequest(paymentMethod, null, true), and
     * couponCode "A1" builds CreateOrderRequest(paymentMethod, "A1", false). The preview flag of
     * createOrder arrives here as useWallet and goes to the API as its last argument, and
     * locationId is createOrder's planId.
     */
    private fun createWasherOrderObservable(
        useWallet: Boolean,
        storeId: String,
        productId: String,
        locationId: String,
        paymentMethod: String,
        couponCode: String?
    ) =
        (ServiceFactory.getService() as OrderApi).createWasherOrder(
            storeId, productId, locationId,
            CreateOrderRequest(paymentMethod, couponCode, couponCode == null),
            useWallet
        )
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .map { @Suppress("UNCHECKED_CAST") (it as HttpResponse<CreateWasherOrderResponse>) }
            .map {
                // A non-200 response is rebuilt with null data but the same code, message, status
                // and pagination, so createOrder can still show the server message. The data!!
                // below is reached only for code 200 and throws if such a response carries no
                // data.
                if (it.code != 200) return@map HttpResponse<CreateOrderBaseResponse>(it.code, null, it.message, it.status, it.pagination)
                // Unify the washer response into the common order response
                HttpResponse(
                    it.code,
                    CreateOrderBaseResponse(
                        it.data?.currentCouponCode,
                        it.data?.coupons,
                        it.data?.pointsToGain,
                        it.data?.wallet,
                        it.data!!.washerOrder
                    ),
                    it.message,
                    it.status,
                    it.pagination
                )
            }

    private fun createDryerOrderObservable(
        useWallet: Boolean,
        storeId: String,
        productId: String,
        locationId: String,
        paymentMethod: String,
        couponCode: String?
    ) =
        (ServiceFactory.getService() as OrderApi).createDryerOrder(
            storeId, productId, locationId,
            CreateOrderRequest(paymentMethod, couponCode, couponCode == null),
            useWallet
        )
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .map { @Suppress("UNCHECKED_CAST") (it as HttpResponse<CreateDryerOrderResponse>) }
            .map {
                // Same conversion as the washer builder, taking dryerOrder as the order; a non-200
                // response likewise keeps its message and drops its data.
                if (it.code != 200) return@map HttpResponse<CreateOrderBaseResponse>(it.code, null, it.message, it.status, it.pagination)
                // Unify the dryer response into the common order response
                HttpResponse(
                    it.code,
                    CreateOrderBaseResponse(
                        it.data?.currentCouponCode,
                        it.data?.coupons,
                        it.data?.pointsToGain,
                        it.data?.wallet,
                        it.data!!.dryerOrder
                    ),
                    it.message,
                    it.status,
                    it.pagination
                )
            }

    private fun createVenderOrderObservable(
        useWallet: Boolean,
        storeId: String,
        productId: String,
        paymentMethod: String,
        couponCode: String?
    ) =
        (ServiceFactory.getService() as OrderApi).createVenderOrder(
            storeId, productId,
            CreateOrderRequest(paymentMethod, couponCode, couponCode == null),
            useWallet
        )
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .map { @Suppress("UNCHECKED_CAST") (it as HttpResponse<CreateVenderOrderResponse>) }
            .map {
                // Same conversion again, taking venderOrder as the order; this request has no
                // location argument.
                if (it.code != 200) return@map HttpResponse<CreateOrderBaseResponse>(it.code, null, it.message, it.status, it.pagination)
                // Unify the vender response into the common order response
                HttpResponse(
                    it.code,
                    CreateOrderBaseResponse(
                        it.data?.currentCouponCode,
                        it.data?.coupons,
                        it.data?.pointsToGain,
                        it.data?.wallet,
                        it.data!!.venderOrder
                    ),
                    it.message,
                    it.status,
                    it.pagination
                )
            }

    /**
     * Returns null for a type outside the four branches, which callers must handle. Each branch
     * ends in the nested order object, which the declared return type requires to be an
     * OrderDetailResponse. Unlike createOrder, LOCKER is supported here.
     */
    fun getOrderDetailObservable(id: String, productType: String): Observable<OrderDetailResponse>? {
        return when (productType) {
            ProductType.WASHER.type -> getWasherOrderDetailObservable(id)
            ProductType.DRYER.type -> getDryerOrderDetailObservable(id)
            ProductType.VENDER.type -> getVenderOrderDetailObservable(id)
            ProductType.LOCKER.type -> getLockerOrderDetailObservable(id)
            else -> null
        }
    }

    /**
     * Reports errors only through ErrorLogger: no failure callback runs and no loading dialog is
     * dismissed. An unknown productType sends nothing, so onSuccess never runs.
     */
    fun fetchOrderDetail(
        context: Context,
        id: String,
        productType: String,
        lifecycleComposite: CompositeDisposable,
        onSuccess: (OrderDetailResponse) -> Unit
    ) {
        getOrderDetailObservable(id, productType)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnNext {
                onSuccess.invoke(it)
            }
            ?.subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---getOrderDetail---"))
            ?.addTo(lifecycleComposite)
    }

    /**
     * responseTransformer turns the stream into WasherOrderDetailResponse items, and map keeps
     * only their washerOrder field. The dryer, vender and locker builders below follow the same
     * steps with their own types.
     */
    private fun getWasherOrderDetailObservable(orderId: String) = (ServiceFactory.getService() as OrderApi).getWasherOrderDetail(orderId)
        .compose(RxSchedulers.ioMain())
        .compose(TransferFactory.createRetryTransfer())
        .compose(RxSchedulers.responseTransformer<WasherOrderDetailResponse>())
        .map { it.washerOrder }

    private fun getDryerOrderDetailObservable(orderId: String) = (ServiceFactory.getService() as OrderApi).getDryerOrderDetail(orderId)
        .compose(RxSchedulers.ioMain())
        .compose(TransferFactory.createRetryTransfer())
        .compose(RxSchedulers.responseTransformer<DryerOrderDetailResponse>())
        .map { it.dryerOrder }

    private fun getVenderOrderDetailObservable(orderId: String) = (ServiceFactory.getService() as OrderApi).getVenderOrderDetail(orderId)
        .compose(RxSchedulers.ioMain())
        .compose(TransferFactory.createRetryTransfer())
        .compose(RxSchedulers.responseTransformer<VenderOrderDetailResponse>())
        .map { it.venderOrder }

    private fun getLockerOrderDetailObservable(orderId: String) = (ServiceFactory.getService() as OrderApi).getLockerOrderDetail(orderId)
        .compose(RxSchedulers.ioMain())
        .compose(TransferFactory.createRetryTransfer())
        .compose(RxSchedulers.responseTransformer<LockerOrderDetailResponse>())
        .map { it.lockerOrder }

    /**
     * When productType is LOCKER or unknown, the observable stays null, so neither onSuccess nor
     * onFailure runs and the loading dialog is not dismissed.
     */
    fun inspectMachine(
        storeId: String,
        productId: String,
        productType: String,
        lifecycleComposite: CompositeDisposable,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        var inspectObservable: Observable<HttpResponse<MachineInspectResponse>>? = null
        when (productType) {
            ProductType.WASHER.type -> {
                inspectObservable = inspectWasherMachineObservable(storeId, productId)
            }

            ProductType.DRYER.type -> {
                inspectObservable = inspectDryerMachineObservable(storeId, productId)
            }

            ProductType.VENDER.type -> {
                inspectObservable = inspectVenderMachineObservable(storeId, productId)
            }
        }
        // The inspect builders return the raw API observable, so the io-main, retry and response
        // transformers are applied here instead. After responseTransformer, each item is a
        // MachineInspectResponse.
        inspectObservable?.subscribeOn(Schedulers.io())
            ?.compose(RxSchedulers.ioMain())
            ?.compose(TransferFactory.createRetryTransfer())
            ?.compose(RxSchedulers.responseTransformer<MachineInspectResponse>())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnNext {
                // Dismissed before either callback, so both callbacks run with the dialog already
                // closed.
                LoadingDialog.dismiss()
                // ok must be exactly true; a null ok counts as failure, the same as false.
                if (it.ok == true) {
                    onSuccess.invoke()
                } else {
                    // The toast appears only when the server sent a message; onFailure runs either
                    // way.
                    it.message?.also { message ->
                        Toaster.showMessage(message)
                    }
                    onFailure.invoke()
                }
            }
            ?.doOnError {
                // An error also dismisses the dialog and calls onFailure, so a failed request and
                // a failed check reach the caller the same way.
                LoadingDialog.dismiss()
                onFailure.invoke()
            }
            ?.subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---inspectMachine---"))
            ?.addTo(lifecycleComposite)
    }

    private fun inspectWasherMachineObservable(storeId: String, productId: String) = (MachineServiceFactory.getService() as StoreApi).inspectWasherMachine(storeId, productId)

    private fun inspectDryerMachineObservable(storeId: String, productId: String) = (MachineServiceFactory.getService() as StoreApi).inspectDryerMachine(storeId, productId)

    private fun inspectVenderMachineObservable(storeId: String, productId: String) = (MachineServiceFactory.getService() as StoreApi).inspectVenderMachine(storeId, productId)

    /**
     * Unlike createOrder and inspectMachine, this covers LOCKER too.
     */
    fun payOrderWithWallet(
        context: Context,
        id: String,
        productType: String,
        lifecycleComposite: CompositeDisposable,
        successAction: (OrderDetailResponse) -> Unit,
        finallyAction: () -> Unit
    ) {
        // Evaluates to null for any other type; then nothing subscribes, and neither successAction
        // nor finallyAction runs.
        val payObservable = when (productType) {
            ProductType.WASHER.type -> {
                payWasherOrderObservable(id)
            }

            ProductType.DRYER.type -> {
                payDryerOrderObservable(id)
            }

            ProductType.VENDER.type -> {
                payVenderOrderObservable(id)
            }

            ProductType.LOCKER.type -> {
                payLockerOrderObservable(id)
            }

            else -> {
                null
            }
        }
        payObservable?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnNext {
                successAction.invoke(it)
            }
            ?.doFinally {
                // doFinally runs once after completion, error or disposal of the composite, so
                // finallyAction fires whether or not successAction did; the error itself is only
                // logged.
                finallyAction.invoke()
            }
            ?.subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---payOrderWithWallet---"))
            ?.addTo(lifecycleComposite)
    }

    /**
     * Same steps as the detail builders but calls the pay endpoint, so the caller receives the
     * order taken from the payment response.
     */
    private fun payWasherOrderObservable(orderId: String) = (ServiceFactory.getService() as OrderApi).payWasherOrder(orderId)
        .compose(RxSchedulers.ioMain())
        .compose(TransferFactory.createRetryTransfer())
        .compose(RxSchedulers.responseTransformer<WasherOrderDetailResponse>())
        .map { it.washerOrder }

    private fun payDryerOrderObservable(orderId: String) = (ServiceFactory.getService() as OrderApi).payDryerOrder(orderId)
        .compose(RxSchedulers.ioMain())
        .compose(TransferFactory.createRetryTransfer())
        .compose(RxSchedulers.responseTransformer<DryerOrderDetailResponse>())
        .map { it.dryerOrder }

    private fun payVenderOrderObservable(orderId: String) = (ServiceFactory.getService() as OrderApi).payVenderOrder(orderId)
        .compose(RxSchedulers.ioMain())
        .compose(TransferFactory.createRetryTransfer())
        .compose(RxSchedulers.responseTransformer<VenderOrderDetailResponse>())
        .map { it.venderOrder }

    private fun payLockerOrderObservable(orderId: String) = (ServiceFactory.getService() as OrderApi).payLockerOrder(orderId)
        .compose(RxSchedulers.ioMain())
        .compose(TransferFactory.createRetryTransfer())
        .compose(RxSchedulers.responseTransformer<LockerOrderDetailResponse>())
        .map { it.lockerOrder }

    /**
     * Shows nothing on failure: the detail screen opens only after fetchOrderDetail delivers the
     * order, and errors stay in the log.
     */
    fun toOrderDetail(context: Context, id: String, productType: String, lifecycleComposite: CompositeDisposable) {
        fetchOrderDetail(context, id, productType, lifecycleComposite) {
            // The title text is read through AppContextHolder.context, while the passed context is
            // the one the activity is started from.
            OrderDetailActivity.start(
                context,
                true,
                AppContextHolder.context.getString(OrderType2.orderDetailTitle),
                productType,
                it
            )
        }
    }
}
