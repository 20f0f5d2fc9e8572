/*
 * Decodes a list of wallets under "Wallets". If the key is absent the list is empty, but an
 * explicit null stays null.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletListResponse(
    @SerialName("Wallets") val wallets: List<WalletResponse>? = emptyList(),
)
