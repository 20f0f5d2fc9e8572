/*
 * Drives the footer of the order confirmation screen, which shows the amount to pay and an
 * optional discount line. onViewCreated calls updateFooter with no response, so the footer starts
 * hidden. It becomes visible once a CreateOrderResponse is passed in. onPayClick only forwards to
 * payCallback. Every update casts the view binding to ItemOrderConfirmFooterBinding, so this model
 * must be bound to that layout.
 */
package com.fenverex.hippo.viewmodel.order.item

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ObservableField
import com.fenverex.hippo.http.response.CreateOrderDetailResponse
import com.fenverex.hippo.http.response.CreateOrderResponse
import com.fenverex.hippo.util.PositiveNumberCheck
import app.databinding2.ItemOrderConfirmFooterBinding
import dimens.DimenRes
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.ColorRes
import res.LayoutId
import res.OrderType2
import app.span.TextSizeSpan
import text.DisplayText

class ItemOrderConfirmFooterVModel(
    private val orderDetail: CreateOrderDetailResponse,
    private val payCallback: () -> Unit
) : BaseViewModel() {

    override val layoutId by lazy { LayoutId.item_order_confirm_footer }

    val paymentText = ObservableField<DisplayText>()
    val discountText = ObservableField<DisplayText>()

    override fun onViewCreated(view: View) {
        updateFooter()
    }

    fun onPayClick() {
        payCallback()
    }

    /**
     * A null response hides the whole footer and leaves paymentText and discountText holding their
     * last values.
     */
    fun updateFooter(response: CreateOrderResponse? = null) {
        if (response == null) {
            (getViewInterface().binding as ItemOrderConfirmFooterBinding).root.visibility = View.GONE
            return
        }
        (getViewInterface().binding as ItemOrderConfirmFooterBinding).root.visibility = View.VISIBLE
        // A missing paymentAmount is formatted as an empty string rather than skipped.
        val priceText = getString(OrderType2.price_format, response.paymentAmount ?: "")
        // The label is drawn at the label text size, then a space, then the price in the accent
        // color at the price text size in pixels.
        val displayText = DisplayText().apply {
            appendSpan(getString(OrderType2.payment_label), TextSizeSpan(DimenRes.label_text_size))
            append(" ")
            appendSpans(
                priceText,
                ForegroundColorSpan(getColor(ColorRes.accent)),
                AbsoluteSizeSpan(getDimensionPixelOffset(DimenRes.price_text_size))
            )
        }
        paymentText.set(displayText)
        (getViewInterface().binding as ItemOrderConfirmFooterBinding).discountLayout.visibility = View.GONE
        val discountAmount = response.discountAmount
        // The discount line appears only when PositiveNumberCheck accepts the amount; a zero or
        // missing amount leaves the layout hidden.
        if (!PositiveNumberCheck.INSTANCE.isPositiveNumber(discountAmount)) return
        if (discountAmount != null) {
            discountText.set(
                DisplayText(getString(OrderType2.discount_label)).apply {
                    append(" ")
                    appendSpan(
                        getString(OrderType2.price_format, discountAmount),
                        ForegroundColorSpan(getColor(ColorRes.accent))
                    )
                }
            )
            (getViewInterface().binding as ItemOrderConfirmFooterBinding).discountLayout.visibility = View.VISIBLE
        }
    }

}
