/*
 * Decoded upload parameters: Url and Action fall back to empty strings, but Form has no default,
 * so decoding needs it.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class UploadPicParamResponse(
    @SerialName("Url")
    val url: String? = "",
    @SerialName("Action")
    val action: String? = "",
    @SerialName("Form")
    val form: LinkedHashMap<String, String>
)
