/*
 * Drives a QR scanning screen. onViewCreated binds a header, sizes the scan frame and subscribes
 * to the camera's decoded strings, and each string is sent to StoreApi.qrCode while a loading
 * dialog shows. handleQrResponse routes the result by its type: a store code is returned to the
 * launching activity through setResult and this one finishes, order codes open order detail for
 * the matching product type, and URL codes open WebViewActivity. A scan-line animation runs
 * between onStart and onStop, and the camera is released in onDestroy.
 */
package com.fenverex.hippo.viewmodel.common

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import api.StoreApi
import com.blankj.utilcode.util.BarUtils
import com.fenverex.hippo.enum_.ProductType
import com.fenverex.hippo.enum_.QrCodeType
import com.fenverex.hippo.http.request.QrCodeRequest
import com.fenverex.hippo.http.response.QrCodeResponse
import com.fenverex.hippo.util.OrderUtil
import com.fenverex.hippo.view.common.WebViewActivity
import app.databinding2.ActivityScannerBinding
import io.galvafen.core.view.common.dialog.LoadingDialog
import io.galvafen.core.viewmodel.common.component.HeaderTitleVModel
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.ErrorLogger
import res.ColorRes
import res.LayoutId
import res.OrderType2
import resources.DimenRes
import resources.ImageResources
import app.rx.TransferFactory
import service.MachineServiceFactory
import app.toast.Toaster
import rx.RxSchedulers
import host.ViewHost

class ActivityScannerVModel() : BaseViewModel() {

    override val layoutId: Int = LayoutId.activityScanner

    /**
     * Resolved lazily on first use, which is from onViewCreated onward. The host binding must be
     * an ActivityScannerBinding or the cast throws.
     */
    private val scannerView by lazy {
        ((host as ViewHost).binding as ActivityScannerBinding).scanFrameView
    }

    private val cameraView by lazy {
        ((host as ViewHost).binding as ActivityScannerBinding).scanCameraView
    }

    /**
     * Created once and reused: onStart starts it on imageTop and onStop clears it, so the same
     * instance restarts each time the screen becomes visible again.
     */
    private val scanningAnimation by lazy {
        createScanAnimation()
    }

    /**
     * 采用TranslateAnimation实现
     */
    private fun createScanAnimation(): Animation {
        // Moves only along Y, from 0 to the scanAnimationDistance dimension in absolute pixels,
        // with X fixed at 0.
        val translateAnimation = TranslateAnimation(
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, getDimension(DimenRes.scanAnimationDistance).toFloat()
        )
        translateAnimation.duration = 3000L
        // Each pass takes 3 seconds and then jumps back to the start, repeating until
        // clearAnimation in onStop.
        translateAnimation.repeatMode = Animation.RESTART
        translateAnimation.repeatCount = Animation.INFINITE

        return translateAnimation
    }

    private fun handleQrResponse(it: QrCodeResponse) {
        // A blank code or a blank message counts as success. Only when both are present is the
        // message shown as an error toast.
        if (it.code.isNullOrBlank() || it.message.isNullOrBlank()) {
            // A response missing either type or value leads to no action.
            if (!it.type.isNullOrBlank() && !it.value.isNullOrBlank()) {
                if (it.type == QrCodeType.STORE.type) {
                    // The whole QrCodeResponse goes back under "data" so the activity that
                    // launched this screen can read it.
                    val intent = Intent().apply {
                        putExtra("data", it)
                    }
                    (host as ViewHost).activity.setResult(Activity.RESULT_OK, intent)
                    (host as ViewHost).activity.finish()
                } else if (it.type == QrCodeType.WasherOrder.type) {
                    // Each order type goes to OrderUtil.toOrderDetail with the scanned value,
                    // mapping washer, dryer, vender and locker codes one to one onto the product
                    // type of the same name.
                    OrderUtil.toOrderDetail(context, it.value, ProductType.WASHER.type, getLifecycleComposite())
                } else if (it.type == QrCodeType.DryerOrder.type) {
                    OrderUtil.toOrderDetail(
                        context, it.value, ProductType.DRYER.type,
                        getLifecycleComposite()
                    )
                } else if (it.type == QrCodeType.VenderOrder.type) {
                    OrderUtil.toOrderDetail(
                        context, it.value, ProductType.VENDER.type,
                        getLifecycleComposite()
                    )
                } else if (it.type == QrCodeType.LockerOrder.type) {
                    OrderUtil.toOrderDetail(context, it.value, ProductType.LOCKER.type, getLifecycleComposite())
                } else if (it.type == QrCodeType.URL.type) {
                    // URL codes open the value in WebViewActivity, and any other type does
                    // nothing.
                    WebViewActivity.start(context, it.value)
                }
            }
        } else {
            Toaster.showMessage(it.message)
        }

    }

    private fun queryQrCode(code: String) {
        // The dialog is hidden in doFinally, so it closes on success, error or disposal.
        LoadingDialog.show(context, getString(OrderType2.loadingTip))
        // The retry and response transformers run before the result reaches doOnNext on the main
        // thread. Errors are only logged, and the subscription is disposed with
        // lifecycleComposite.
        MachineServiceFactory.instance.create<StoreApi>()
            .qrCode(
                QrCodeRequest(
                    value = code
                )
            )
            .subscribeOn(Schedulers.io())
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<QrCodeResponse>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                handleQrResponse(it)
            }.doFinally {
                LoadingDialog.hide()
            }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---qrCode---"))
            .addTo(lifecycleComposite)
    }

    private fun initHeader() {
        // Takes the title text from OrderType2.scanTitle and adds the status bar height as top
        // padding above the header content.
        val headerVModel = HeaderTitleVModel.createTitleFromRes(
            (host as ViewHost).activity,
            OrderType2.scanTitle,
            ColorRes.headerTitle
        ).apply {
            setBackgroundResource(ImageResources.headerBackground)
            setPaddingTop(BarUtils.getStatusBarHeight())
        }
        ViewModelHelper.bind(((host as ViewHost).binding as ActivityScannerBinding).frameContainer, this, headerVModel)
    }



    private fun updateScanFrameSize() {
        // One pixel size is used for both width and height, giving a square frame.
        val frameSize = getDimensionPixelSize(DimenRes.scanFrameSize)
        scannerView.setScanningFrameSize(frameSize, frameSize)
    }

    private fun initCameraView() {
        cameraView.isPlaySounds = false
        // startScan is tied to lifecycleOwner and emits decoded strings. Each one triggers a
        // separate queryQrCode call on the main thread.
        cameraView
            .startScan(lifecycleOwner)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                queryQrCode(it)
            }.subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--initCameraView--"))
            .addTo(lifecycleComposite)
    }

    private fun initScanFrame() {
        updateScanFrameSize()
    }

    override fun onViewCreated(view: View) {
        initHeader()
        initScanFrame()
        initCameraView()
    }

    override fun onDestroy() {
        // The camera is released before the base teardown runs.
        cameraView.release()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        ((host as ViewHost).binding as ActivityScannerBinding).imageTop.startAnimation(scanningAnimation)
    }

    override fun onStop() {
        super.onStop()
        ((host as ViewHost).binding as ActivityScannerBinding).imageTop.clearAnimation()
    }

}
