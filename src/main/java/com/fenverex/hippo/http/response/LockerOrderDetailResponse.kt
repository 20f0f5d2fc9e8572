package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import constants.OrderType

@Serializable
data class LockerOrderDetailResponse(
    @SerialName("LockerOrder")
    val lockerOrder: OrderDetailResponse,
    @SerialName("Wallet")
    val wallet: WalletResponse? = null,
) {
    /**
     * Runs after decoding, so every decoded order is typed L1 regardless of any type in its JSON.
     */
    init {
        // Tag the nested order with its type and attach the wallet to it
        lockerOrder.type = OrderType.L1
        // Overwrites the order's wallet even with null when Wallet is absent.
        lockerOrder.wallet = wallet
    }
}
