/*
 * Holds a created vender order with its coupon, points and wallet details, decoded from JSON.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only VenderOrder has no default, so a body without it fails to decode.
 */
@Serializable
data class CreateVenderOrderResponse(
    @SerialName("CurrentCouponCode") val currentCouponCode: String? = null,
    @SerialName("Coupons") val coupons: List<CouponResponse>? = emptyList(),
    @SerialName("PointsToGain") val pointsToGain: Int? = 0,
    @SerialName("Wallet") val wallet: WalletResponse? = null,
    @SerialName("VenderOrder") val venderOrder: CreateOrderResponse,
)
