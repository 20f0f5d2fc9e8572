/*
 * Holds one order record decoded with kotlinx.serialization from JSON whose keys are the
 * capitalized names in each @SerialName, with every field kept as a nullable string.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has an empty-string default, so a key missing from the input decodes to that
 * default instead of failing, while an explicit JSON null still yields null. Amounts and
 * timestamps stay raw strings, so any parsing into numbers or dates is left to callers.
 */
@Serializable
data class OrderResponse(
    @SerialName("Type")
    val type: String? = "",
    @SerialName("Id")
    val id: String? = "",
    @SerialName("UserId")
    val userId: String? = "",
    @SerialName("Name")
    val name: String? = "",
    @SerialName("Description")
    val description: String? = "",
    @SerialName("Picture")
    val picture: String? = "",
    @SerialName("StoreId")
    val storeId: String? = "",
    @SerialName("StoreName")
    val storeName: String? = "",
    @SerialName("ProductType")
    val productType: String? = "",
    @SerialName("ProductId")
    val productId: String? = "",
    @SerialName("Client")
    val client: String? = "",
    @SerialName("TradeNo")
    val tradeNo: String? = "",
    @SerialName("Status")
    val status: String? = "",
    @SerialName("TaskStatus")
    val taskStatus: String? = "",
    @SerialName("PaymentMethod")
    val paymentMethod: String? = "",
    @SerialName("TotalAmount")
    val totalAmount: String? = "",
    @SerialName("DiscountAmount")
    val discountAmount: String? = "",
    @SerialName("PaymentAmount")
    val paymentAmount: String? = "",
    @SerialName("CreatedAt")
    val createdAt: String? = "",
    @SerialName("UpdatedAt")
    val updatedAt: String? = "",
    @SerialName("PaidAt")
    val paidAt: String? = "",
    @SerialName("ExecutedAt")
    val executedAt: String? = "",
    @SerialName("DoneAt")
    val doneAt: String? = "",
    @SerialName("TaskFailedError")
    val taskFailedError: String? = ""
)
