/*
 * Models an order-creation reply with optional coupon, points and wallet details.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.Serializable

/**
 * Only createOrderResponse must be present; missing fields take their defaults when decoded.
 */
@Serializable
data class CreateOrderBaseResponse(
    val currentCouponCode:String?=null,
    val coupons: List<CouponResponse>?=listOf(),
    val pointsToGain: Int?=0,
    val wallet: WalletResponse?=null,
    val createOrderResponse: CreateOrderResponse
)
