/*
 * Response with a BalanceTransactions list; a missing key decodes to an empty list, while an
 * explicit JSON null stays null.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BalanceChargeRecordResponse(

    @SerialName("BalanceTransactions")
    val balanceTransactions: List<BalanceTransactionResponse>? = emptyList()

)
