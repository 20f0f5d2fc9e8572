/*
 * Wraps the decoded stores found under the serialized key "Stores", and defaults to an empty list
 * when that key is absent.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreListResponse(
    @SerialName("Stores")
    val stores: List<StoreResponse> = emptyList()
)
