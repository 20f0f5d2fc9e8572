/*
 * Wraps the order created to add value to a wallet; decoding fails if WalletAddValueOrder is
 * absent.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateWalletOrderResponse(
    @SerialName("WalletAddValueOrder") val walletAddValueOrder: CreateOrderResponse,
)
