/*
 * Holds one balance transaction decoded by kotlinx.serialization, with each PascalCase JSON key
 * mapped to a camelCase property through its SerialName.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required and kept as a String, including amount, balance and createdAt.
 */
@Serializable
data class BalanceTransactionResponse(
    @SerialName("Id")
    val id: String,
    @SerialName("UserId")
    val userId: String,
    @SerialName("StoreWalletId")
    val storeWalletId: String,
    @SerialName("Amount")
    val amount: String,
    @SerialName("OrderType")
    val orderType: String,
    @SerialName("OrderId")
    val orderId: String,
    @SerialName("CreatedAt")
    val createdAt: String,
    @SerialName("Balance")
    val balance: String
)
