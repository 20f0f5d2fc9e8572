/*
 * Builds the display strings for an existing order's info section. All fields are set once in init
 * from the OrderDetailResponse, and onViewCreated does nothing, so the texts do not change after
 * construction.
 */
package com.fenverex.hippo.viewmodel.order.item

import android.view.View
import androidx.databinding.ObservableField
import com.fenverex.hippo.enum_.PaymentMethods
import com.fenverex.hippo.http.response.OrderDetailResponse
import com.fenverex.hippo.util.DateUtil
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.LayoutId
import res.OrderType2

class ItemOrderInfoVModel(
    private val orderDetail: OrderDetailResponse
) : BaseViewModel() {

    override val layoutId by lazy { LayoutId.item_order_info }

    val tradeNoText = ObservableField<String>()
    val codeText = ObservableField<String>()
    val paymentMethodText = ObservableField<String>()
    var paidTimeText = ObservableField<String>()
    val timeText = ObservableField<String>()
    val typeText = ObservableField<String>()
    val discountText = ObservableField<String>()
    val paymentAmountText = ObservableField<String>()

    init {
        tradeNoText.set(orderDetail.tradeNo)
        codeText.set(orderDetail.code ?: "")
        // A missing payment method is looked up as an empty string, and whatever findByMethod
        // returns supplies the title.
        paymentMethodText.set(PaymentMethods.findByMethod(orderDetail.paymentMethod ?: "").title())
        // The paid time wins; without it the label switches to created time, and a missing created
        // time shows "-".
        orderDetail.paidAt?.let {
            paidTimeText.set(getString(OrderType2.paid_time_label))
            timeText.set(DateUtil.utcToSecondString(it))
        } ?: run {
            paidTimeText.set(getString(OrderType2.created_time_label))
            timeText.set(
                if (orderDetail.createdAt == null) "-"
                else DateUtil.utcToSecondString(orderDetail.createdAt)
            )
        }
        // orderDetail.type is passed to getString as the resource to display.
        typeText.set(getString(orderDetail.type))
        // A null amount is formatted as an empty string, so the price format text still shows.
        discountText.set(getString(OrderType2.price_format, orderDetail.discountAmount ?: ""))
        paymentAmountText.set(getString(OrderType2.price_format, orderDetail.paymentAmount ?: ""))
    }

    override fun onViewCreated(view: View) {
    }

}
