/*
 * Models a serialized response carrying a description and a list of ProductResponse entries;
 * missing keys fall back to an empty string or list.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductLimitsResponse(
        @SerialName("Description")
    val description: String? = "",
        @SerialName("Products")
    val products: List<ProductResponse>? = emptyList()
)
