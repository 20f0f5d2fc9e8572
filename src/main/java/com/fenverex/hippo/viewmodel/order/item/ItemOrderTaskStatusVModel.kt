/*
 * Shows a countdown to an order's completion time and a washer or dryer task label, refreshing
 * both every second once the view exists. refreshStatus runs once from the constructor, then on
 * each tick of the poll started in onViewCreated. When the completion time is missing or past, it
 * sets finished, which ends the poll, and hides the status text view if attached. The subscription
 * is added to lifecycleComposite.
 */
package com.fenverex.hippo.viewmodel.order.item

import android.view.View
import androidx.databinding.ObservableField
import com.fenverex.hippo.enum_.ProductType
import com.fenverex.hippo.http.response.OrderDetailResponse
import com.fenverex.hippo.util.DateUtil
import app.databinding2.ItemOrderTaskStatusBinding
import logging.ErrorLogger
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import res.LayoutId
import res.OrderType2

class ItemOrderTaskStatusVModel(
    private val productType: String,
    private val response: OrderDetailResponse
) : BaseViewModel() {
    override val layoutId: Int by lazy { LayoutId.item_order_task_status }
    private val doneTimeText = ObservableField<String?>()
    private val taskLabel = ObservableField<String?>()

    /**
     * Set once the countdown has nothing left to show, and never reset. The poll's takeWhile reads
     * it.
     */
    private var finished = false

    init {
        refreshStatus()
    }

    private fun refreshStatus() {
        val doneAt = response.doneAt
        // A blank or past doneAt counts as finished. A doneAt still in the future fills
        // countdown_format with DateUtil's countdown text, recomputed on each call so the shown
        // time shrinks every tick.
        if (!doneAt.isNullOrBlank() && DateUtil.isFutureTime(doneAt)) {
            doneTimeText.set(
                getString(
                    OrderType2.countdown_format,
                    DateUtil.utcToCountdownText(doneAt)
                )
            )
        } else {
            doneTimeText.set("")
            finished = true
            // The binding is only reached when attached, since refreshStatus also runs from the
            // constructor.
            if (isAttached()) {
                (viewHost().binding as ItemOrderTaskStatusBinding)
                    .textViewStatus
                    .setVisibility(View.GONE)
            }
        }
        // The label follows the text just set, so an empty countdown always selects the executed
        // label.
        val isFinishedTimer = doneTimeText.get().isNullOrBlank()
        // Product types other than washer and dryer leave taskLabel unchanged.
        when (productType) {
            ProductType.WASHER.type -> {
                taskLabel.set(
                    getString(
                        if (isFinishedTimer) OrderType2.task_executed_washer else OrderType2.task_running_washer
                    )
                )
            }
            ProductType.DRYER.type -> {
                taskLabel.set(
                    getString(
                        if (isFinishedTimer) OrderType2.task_executed_dryer else OrderType2.task_running_dryer
                    )
                )
            }
        }
    }


    /** start polling */
    private fun startPolling() {
        // Ticks are delivered on the main thread before refreshStatus updates fields and views.
        // takeWhile is checked before doOnNext, so the tick on which refreshStatus sets finished
        // still runs, and the next tick completes the stream. If finished was already set in the
        // constructor, the first tick ends the stream with no refresh.
        Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .takeWhile { !finished }
            .doOnNext { refreshStatus() }
            .subscribe(
                Functions.emptyConsumer(), ErrorLogger.errorConsumer("---getOrderDetail---")
            ).addTo(lifecycleComposite)
    }


    override fun onViewCreated(view: View) {
        startPolling()
    }

    fun getDoneTimeText(): ObservableField<String?> {
        return doneTimeText
    }

    fun getTaskLabel(): ObservableField<String?> {
        return taskLabel
    }

}
