/*
 * Deserializes a washer order with an optional wallet, and on construction marks the nested order
 * as a washer order carrying that wallet.
 */
package com.fenverex.hippo.http.response

import constants.OrderType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WasherOrderDetailResponse(
    @SerialName("WasherOrder")
    val washerOrder: OrderDetailResponse,
    @SerialName("Wallet")
    val wallet: WalletResponse? = null) {
    init {
        washerOrder.type = OrderType.WasherOrder
        washerOrder.wallet = wallet
    }
}
