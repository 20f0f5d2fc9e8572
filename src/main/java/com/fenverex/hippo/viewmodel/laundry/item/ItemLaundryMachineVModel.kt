/*
 * Shows one machine as a list row and keeps its remaining-time text current. init fills
 * observables from the WasherDryerResponse, picks an icon for the ProductType, derives
 * availability from the status, and computes the countdown once. When the view is created, a
 * machine that is not available starts a one-second timer that recomputes the text. Once
 * nextStatusAt is blank or no longer in the future, a refresh sets countDownFinished, which ends
 * the timer on its next tick. If the row is attached, that refresh also notifies the owner 1.5 s
 * later through countDownFinishCallBack. The timer subscription is added to lifecycleComposite.
 */
package com.fenverex.hippo.viewmodel.laundry.item

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.toast.Toaster
import com.fenverex.hippo.enum_.MachineStatus
import com.fenverex.hippo.enum_.ProductType
import com.fenverex.hippo.http.response.WasherDryerResponse
import com.fenverex.hippo.util.DateUtil
import com.fenverex.hippo.view.laundry.LaundryMachineDetailActivity
import logging.ErrorLogger
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import diff.DiffableItem
import java.util.concurrent.TimeUnit
import res.Drawables
import res.LayoutId
import res.OrderType2

class ItemLaundryMachineVModel(
    private val productType: ProductType,
    private val response: WasherDryerResponse,
    private val countDownFinishCallBack: (() -> Unit)
) : BaseViewModel(),
    DiffableItem<WasherDryerResponse> {
    override val item: WasherDryerResponse
        get() = response

    override fun itemEquals(t: WasherDryerResponse): Boolean {
        return this.item == t
    }

    override val layoutId: Int by lazy {
        LayoutId.item_laundry_machine
    }

    /**
     * Set once the target time is missing or has passed. The timer's takeWhile reads it to stop.
     */
    private var countDownFinished = false

    private val picture = ObservableField<String>()
    private val iconDrawable = ObservableField<Drawable>()
    private val name = ObservableField<String>()
    private val description = ObservableField<String>()
    private val countDownText = ObservableField<String>()
    private val available = ObservableBoolean()

    init {
        //服务端如果没有图片,会返回含 /images/default/ 的默认图片地址, 需要去掉
        picture.set(
            if (response.picture.contains("/images/default/")) {
                ""
            } else {
                response.picture
            }
        )

        // The drawable is resolved once here, from the enum, unlike the detail row, which matches
        // a type string.
        iconDrawable.set(
            getDrawable(
                when (productType) {
                    ProductType.WASHER -> Drawables.ic_washer
                    ProductType.DRYER -> Drawables.ic_dryer
                    ProductType.VENDER -> Drawables.ic_vender
                    ProductType.LOCKER -> Drawables.ic_locker
                    ProductType.WALLET -> Drawables.ic_wallet
                    else -> Drawables.ic_machine_default
                }
            )
        )
        name.set(response.name)
        description.set(response.description)
        // Availability is an exact match of the status string against MachineStatus.AVAILABLE. It
        // decides both whether the timer runs and whether openDetail goes ahead.
        available.set(response.status == MachineStatus.AVAILABLE.status)

        // Fills the countdown text before any view exists. If nextStatusAt is blank or past, this
        // also sets countDownFinished, and the owner is notified only if isAttached() is already
        // true at this point.
        refreshCountDownTime()
    }

    //开始通过定起器更新剩余时间, 状态不为 AVAILABLE时候才更新
    private fun startCountDown() {
        // Available machines get no timer, so their text stays as the init refresh left it.
        if (available.get()) {
            return
        }

        // The first tick comes one second after subscribing. Ticks are produced on the io
        // scheduler and handled on the main thread, because each refresh writes observables bound
        // to views.
        Observable.interval(1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .takeWhile { !countDownFinished }
            .doOnNext {
                refreshCountDownTime()
            }
            .subscribe(
                Functions.emptyConsumer(),
                ErrorLogger.errorConsumer("---getOrderDetail---")
            )
            .addTo(lifecycleComposite)
    }

    //刷新剩余时间
    private fun refreshCountDownTime() {
        val nextStatusAt = response.nextStatusAt
        // Shows formatted text only while nextStatusAt is non-blank and in the future. For
        // example, a time two minutes ahead is formatted by utcToCountdownText into
        // countdown_format. Null, blank or past times take the else branch.
        if (!nextStatusAt.isNullOrBlank() && DateUtil.isFutureTime(nextStatusAt)) {
            countDownText.set(
                getString(
                    OrderType2.countdown_format,
                    DateUtil.utcToCountdownText(nextStatusAt)
                )
            )
        } else {
            countDownText.set("")

            // Set before the callback is scheduled, so the timer stops at its next tick even if
            // the callback is skipped because the row is detached.
            countDownFinished = true

            // The callback is scheduled only when isAttached() is true, and it is delayed by 1500 ms.
            if (isAttached()) {
                //延迟1.5秒通知外部
                io.galvafen.utils.postDelayed2(1500) {
                    // Runs on the delayed task, not at once, so this row's text and flag are
                    // already final when the owner is called.
                    countDownFinishCallBack.invoke()
                }
            }
        }
    }

    override fun onViewCreated(view: View) {
        // Starting here, rather than in init, ties the timer to a created view and to
        // lifecycleComposite.
        startCountDown()
    }

    fun openDetail() {
        // An unavailable machine shows a toast and does not open the detail screen.
        if (!available.get()) {
            Toaster.showResourceMessage(OrderType2.machine_unavailable)
            return
        }

        // Passes both the enum type and the whole response to the detail screen.
        LaundryMachineDetailActivity.start(getContext(), productType, response)
    }

    fun getPicture(): ObservableField<String> {
        return picture
    }

    fun getIconDrawable(): ObservableField<Drawable> {
        return iconDrawable
    }

    fun getName(): ObservableField<String> {
        return name
    }

    fun getDescription(): ObservableField<String> {
        return description
    }

    fun getCountDownText(): ObservableField<String> {
        return countDownText
    }

    fun getAvailable(): ObservableBoolean {
        return available
    }

}
