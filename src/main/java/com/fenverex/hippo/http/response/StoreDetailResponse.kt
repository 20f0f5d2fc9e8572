/*
 * Decodes a store's detail JSON into the store, its washers, dryers, venders and slides.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only Slides may be absent from the JSON, and then it decodes as null.
 */
@Serializable
data class StoreDetailResponse(
    @SerialName("Store")
    val store: StoreResponse,
    @SerialName("Washers")
    val washers: List<WasherDryerResponse>,
    @SerialName("Dryers")
    val dryers: List<WasherDryerResponse>,
    @SerialName("Venders")
    val venders: List<VenderResponse>,
    @SerialName("Slides")
    val slides: List<SlideResponse>? = null
)
