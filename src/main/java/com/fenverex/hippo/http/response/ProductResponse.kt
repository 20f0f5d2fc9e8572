/*
 * Models one product entry decoded from the capitalized keys "Type", "Id" and "Name"; any missing
 * key becomes an empty string.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductResponse(
        @SerialName("Type")
    val type: String? = "",
        @SerialName("Id")
    val id: String? = "",
        @SerialName("Name")
    val name: String? = ""
)
