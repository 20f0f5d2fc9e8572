package com.fenverex.hippo.http.response

import constants.OrderType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VenderOrderDetailResponse(
    @SerialName("VenderOrder")
    val venderOrder: OrderDetailResponse,
    @SerialName("Wallet")
    val wallet: WalletResponse? = null
) {
    /**
     * Changes the nested order in place, overwriting whatever type it already had.
     */
    init {
        // Mark the nested order as a vender order and attach the wallet to it
        venderOrder.type = OrderType.VENDER_ORDER
        // When Wallet is absent, null is assigned here.
        venderOrder.wallet = wallet
    }
}
