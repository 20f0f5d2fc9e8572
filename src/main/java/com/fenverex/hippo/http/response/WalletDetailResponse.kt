/*
 * Wraps a single WalletResponse under the JSON key "Wallet", which is required when decoding.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletDetailResponse(
    @SerialName("Wallet") val wallet: WalletResponse
)
