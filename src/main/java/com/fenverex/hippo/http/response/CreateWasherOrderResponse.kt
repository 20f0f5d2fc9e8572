/*
 * Holds a washer-order creation reply decoded with kotlinx.serialization from PascalCase JSON
 * keys.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only WasherOrder must be present; a missing Coupons key gives an empty list and a missing
 * PointsToGain gives zero.
 */
@Serializable
data class CreateWasherOrderResponse(
    @SerialName("CurrentCouponCode")
    val currentCouponCode: String? = null,
    @SerialName("Coupons")
    val coupons: List<CouponResponse>? = listOf(),
    @SerialName("PointsToGain")
    val pointsToGain: Int? = 0,
    @SerialName("Wallet")
    val wallet: WalletResponse? = null,
    @SerialName("WasherOrder")
    val washerOrder: CreateOrderResponse
)
