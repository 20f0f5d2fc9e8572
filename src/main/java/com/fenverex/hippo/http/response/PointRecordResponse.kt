/*
 * Carries a JSON body's point transaction list, defaulting to an empty list when the key is
 * absent.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PointRecordResponse(
    @SerialName("PointTransactions") val pointTransactions: List<PointTransactionResponse>? = emptyList(),
)
