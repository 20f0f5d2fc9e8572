/*
 * Serializable request body for creating an order, with PascalCase JSON keys.
 */
package com.fenverex.hippo.http.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only paymentMethod is required; couponCode defaults to null and autoSelectCoupon to false.
 */
@Serializable
data class CreateOrderRequest(
    @SerialName("PaymentMethod") val paymentMethod: String,
    // Additional Parameters
    @SerialName("CouponCode") val couponCode: String? = null,
    @SerialName("AutoSelectCoupon") val autoSelectCoupon: Boolean? = false
)
