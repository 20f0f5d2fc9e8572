/*
 * Drives the coupon row of the order confirmation screen. updateDiscountText stores the usable
 * coupon list and sets discountText from the discount amount and coupon name in the order
 * response. showCouponDialog then opens a CouponSelectDialog over that stored list with the
 * current choice marked. A pick is recorded in selectedCoupon and its id, or null, goes to
 * selectCallback.
 */
package com.fenverex.hippo.viewmodel.order.item

import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ObservableField
import com.fenverex.hippo.http.response.CouponResponse
import com.fenverex.hippo.http.response.CreateOrderResponse
import coupon.CouponSelectDialog
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.ColorRes
import res.LayoutId
import res.OrderType2
import text.DisplayText

/**
 * selectCallback gets the id of the coupon picked in the dialog, or null when the dialog returns
 * no coupon.
 */
class ItemOrderConfirmCouponVModel(
    private val selectCallback: (couponId: String?) -> Unit
) : BaseViewModel() {

    override val layoutId by lazy { LayoutId.item_order_confirm_coupon }

    val discountText = ObservableField<DisplayText>()

    /**
     * Set only by updateDiscountText; while it is null, showCouponDialog does nothing.
     */
    private var coupons: List<CouponResponse>? = null
    var selectedCoupon: CouponResponse? = null

    override fun onViewCreated(view: View) {
    }

    fun showCouponDialog() {
        // The dialog cannot open before updateDiscountText has supplied a list.
        val coupons = this.coupons ?: return
        CouponSelectDialog(getContext(), coupons, selectedCoupon?.id) {
            // Stored before the callback runs, so the next opening of the dialog marks this coupon
            // as selected.
            selectedCoupon = it
            selectCallback(it?.id)
        }.show()
    }

    fun updateDiscountText(coupons: List<CouponResponse>?, response: CreateOrderResponse) {
        val discountAmount = response.discountAmount
        val couponName = response.couponName
        this.coupons = coupons
        // No discount applied: show the number of usable coupons, or a hint that there are none
        if (discountAmount.isNullOrBlank() || discountAmount == "0") {
            // For example, discount "0" with three coupons shows the count text in the accent
            // color. A null or empty list falls to the hint-colored text.
            if (!coupons.isNullOrEmpty() && (discountAmount.isNullOrBlank() || discountAmount == "0")) {
                discountText.set(
                    DisplayText(
                        getString(OrderType2.coupon_available_count, coupons.size),
                        ForegroundColorSpan(getColor(ColorRes.accent))
                    )
                )
            } else {
                discountText.set(
                    DisplayText(
                        getString(OrderType2.no_coupon_available),
                        ForegroundColorSpan(getColor(ColorRes.text_hint))
                    )
                )
            }
        } else if (couponName.isNullOrEmpty()) {
            // A discount with no coupon name shows only the amount, e.g. "5" becomes "-" followed
            // by the price_format text for "5".
            discountText.set(
                DisplayText(
                    "-" + getString(OrderType2.price_format, discountAmount),
                    ForegroundColorSpan(getColor(ColorRes.accent))
                )
            )
        } else {
            // For example, coupon name "Welcome" and amount "5" give "Welcome (-" plus the
            // formatted "5" plus ")", all in the accent color.
            discountText.set(
                DisplayText(
                    "$couponName (-" + getString(OrderType2.price_format, discountAmount) + ")",
                    ForegroundColorSpan(getColor(ColorRes.accent))
                )
            )
        }
    }

}
