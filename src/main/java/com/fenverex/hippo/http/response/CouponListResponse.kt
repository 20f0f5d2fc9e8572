/*
 * Decodes a JSON object's "Coupons" array into a coupon list.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "Coupons" key gives an empty list, while JSON null stays null.
 */
@Serializable
data class CouponListResponse(
    @SerialName("Coupons")
    val coupons: List<CouponResponse>? = listOf(),
)
