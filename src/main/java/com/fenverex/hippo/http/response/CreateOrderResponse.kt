/*
 * Describes an order as decoded by kotlinx.serialization from JSON whose capitalized keys are
 * mapped onto Kotlin properties through SerialName, with the plan and payment parameters decoded
 * into PlanResponse and PayParamsResponse.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only Id must be present in the input. Any other absent key decodes to its default: an empty
 * string, or null for the two nested objects. Because those properties are nullable, an explicit
 * JSON null is accepted too, so callers must handle both empty and null. Amounts and timestamps
 * stay as raw strings and are not parsed here.
 */
@Serializable
data class CreateOrderResponse(
    @SerialName("Id") val id: String,
    @SerialName("UserId") val userId: String? = "",
    @SerialName("StoreId") val storeId: String? = "",
    @SerialName("StoreName") val storeName: String? = "",
    @SerialName("WasherId") val washerId: String? = "",
    @SerialName("WasherName") val washerName: String? = "",
    @SerialName("WasherDescription") val washerDescription: String? = "",
    @SerialName("Plan") val plan: PlanResponse? = null,
    @SerialName("Client") val client: String? = "",
    @SerialName("TradeNo") val tradeNo: String? = "",
    @SerialName("Status") val status: String? = "",
    @SerialName("TaskStatus") val taskStatus: String? = "",
    @SerialName("PaymentMethod") val paymentMethod: String? = "",
    @SerialName("TotalAmount") val totalAmount: String? = "",
    @SerialName("DiscountAmount") val discountAmount: String? = "",
    @SerialName("PaymentAmount") val paymentAmount: String? = "",
    @SerialName("CreatedAt") val createdAt: String? = "",
    @SerialName("UpdatedAt") val updatedAt: String? = "",
    @SerialName("PaidAt") val paidAt: String? = "",
    @SerialName("ExecutedAt") val executedAt: String? = "",
    @SerialName("TaskFailedError") val taskFailedError: String? = "",
    @SerialName("PayParams") val payParams: PayParamsResponse? = null,
    @SerialName("OrderString") val orderString: String? = "",
    @SerialName("CouponName") val couponName: String? = ""
)
