/*
 * Decodes a description and a list of stores.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys default to empty values; an explicit JSON null stays null.
 */
@Serializable
data class StoreLimitsResponse(
    @SerialName("Description")
    val description: String? = "",
    @SerialName("Stores")
    val stores: List<StoreResponse>? = listOf()
)
