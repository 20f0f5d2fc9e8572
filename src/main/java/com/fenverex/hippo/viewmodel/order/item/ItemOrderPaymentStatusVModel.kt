/*
 * Turns an order detail's payment status into a status label and a status colour, held in
 * observable fields. For paid orders it also uses the task status and the machine type. The
 * mapping runs once, from the constructor, so later changes to the response object are not shown
 * unless a new instance is built. The layout reads both values through the two getters.
 */
package com.fenverex.hippo.viewmodel.order.item

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.fenverex.hippo.http.response.OrderDetailResponse
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.Drawables
import res.LayoutId
import res.OrderType2

class ItemOrderPaymentStatusVModel(
    private val productType: String,
    private val response: OrderDetailResponse
) : BaseViewModel() {
    override val layoutId: Int by lazy { LayoutId.item_order_payment_status }

    /**
     * Holds a value from Drawables, not a raw colour. Every branch of bindStatus sets it, so it is
     * never left at its default of 0.
     */
    private val statusColor = ObservableInt()
    /**
     * Holds either text from getString or, for a status not listed, the raw status string itself.
     */
    private val statusText = ObservableField<String?>()

    init {
        bindStatus()
    }

    override fun onViewCreated(view: View) {

    }

    private fun bindStatus() {
        // Status strings are compared exactly, so any other spelling or casing falls to the else
        // branch.
        when (response.status) {
            "unpaid" -> {
                statusColor.set(Drawables.status_normal)
                statusText.set(getString(OrderType2.status_unpaid))
            }
            "paid" -> {
                // For paid orders the text comes from the task status, not the payment status. Any
                // task status not listed below falls back to the plain paid label.
                statusText.set(
                    getString(
                        when (response.taskStatus) {
                            "washing" -> OrderType2.task_washing
                            "drying" -> OrderType2.task_drying
                            "done" -> OrderType2.task_done
                            "executing" -> OrderType2.task_executing
                            "executed" -> {
                                // Example: taskStatus "executed" with type equal to
                                // OrderType2.type_washer picks task_executed_washer. A type
                                // matching none of the three constants gets the generic
                                // task_executed. The "failed" branch picks its label the same way.
                                if (response.type == OrderType2.type_washer) OrderType2.task_executed_washer
                                else if (response.type == OrderType2.type_dryer) OrderType2.task_executed_dryer
                                else if (response.type == OrderType2.type_special) OrderType2.task_executed_special
                                else OrderType2.task_executed
                            }
                            "pickup" -> OrderType2.task_pickup
                            "failed" -> {

                                if (response.type == OrderType2.type_washer) OrderType2.task_failed_washer
                                else if (response.type == OrderType2.type_dryer) OrderType2.task_failed_dryer
                                else if (response.type == OrderType2.type_special) OrderType2.task_failed_special
                                else OrderType2.task_failed
                            }
                            else -> OrderType2.status_paid
                        }
                    )
                )
                // The colour is chosen separately from the text. "failed" gives the failed colour,
                // "done" and "executed" give the success colour, and every other task status, such
                // as "pickup" or "washing", gives the normal colour.
                statusColor.set(
                    when (response.taskStatus) {
                        "failed" -> Drawables.status_failed
                        "done", "executed" -> Drawables.status_success
                        else -> Drawables.status_normal
                    }
                )
            }
            "refunding" -> {
                statusColor.set(Drawables.status_normal)
                statusText.set(getString(OrderType2.status_refunding))
            }
            "refunded" -> {
                statusColor.set(Drawables.status_success)
                statusText.set(getString(OrderType2.status_refunded))
            }
            "canceled" -> {
                statusColor.set(Drawables.status_normal)
                statusText.set(getString(OrderType2.status_canceled))
            }
            else -> {
                statusColor.set(Drawables.status_normal)
                // A status not listed is shown as it stands, in the normal colour, rather than
                // left empty.
                statusText.set(response.status)
            }
        }

    }

    fun getStatusText(): ObservableField<String?> {
        return statusText
    }

    fun getStatusColor(): ObservableInt {
        return statusColor
    }
}
