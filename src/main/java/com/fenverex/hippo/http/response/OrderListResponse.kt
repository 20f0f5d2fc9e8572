/*
 * Decodes a JSON response's "Orders" array into a list of orders.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "Orders" key gives an empty list, while an explicit null stays null.
 */
@Serializable
data class OrderListResponse(
    @SerialName("Orders")
    val orders: List<OrderResponse>? = emptyList()
    )
