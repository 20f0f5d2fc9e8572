/*
 * Holds the JSON reply to creating a dryer order; only DryerOrder is required, and other keys fall
 * back to defaults when absent.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing Coupons key decodes as an empty list, and a missing PointsToGain key decodes as zero.
 */
@Serializable
data class CreateDryerOrderResponse(
    @SerialName("CurrentCouponCode") val currentCouponCode: String? = null,

    @SerialName("Coupons") val coupons: List<CouponResponse>? = listOf(),

    @SerialName("PointsToGain") val pointsToGain: Int? = 0,

    @SerialName("Wallet") val wallet: WalletResponse? = null,

    @SerialName("DryerOrder") val dryerOrder: CreateOrderResponse
)
