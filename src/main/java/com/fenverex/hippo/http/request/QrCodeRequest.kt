/*
 * Request body with one nullable string, serialized as Value and defaulting to empty.
 */
package com.fenverex.hippo.http.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QrCodeRequest(
    @SerialName("Value") val value: String? = "",
)
