/*
 * Maps one point transaction object from a JSON body, as found in PointRecordResponse's list.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding throws if Id, UserId or StoreWalletId is missing; every other key falls back to its
 * default when absent.
 */
@Serializable
data class PointTransactionResponse(
    @SerialName("Id") val id: String,
    @SerialName("UserId") val userId: String,
    @SerialName("StoreWalletId") val storeWalletId: String,
    @SerialName("Point") val point: Int? = 0,
    @SerialName("OrderType") val orderType: String? = "",
    @SerialName("OrderId") val orderId: String? = "",
    @SerialName("CreatedAt") val createdAt: String = "",
    @SerialName("Points") val points: Int = 0,
)
