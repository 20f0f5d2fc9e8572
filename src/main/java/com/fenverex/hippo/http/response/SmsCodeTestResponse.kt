/*
 * Decodes the JSON array of strings; an absent key yields an empty list, while an explicit null
 * stays null.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SmsCodeTestResponse(
    @SerialName("Codes")
    val codes: List<String>? = emptyList()
)
