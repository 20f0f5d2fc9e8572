/*
 * Decodes the two JSON string fields; an absent key yields an empty string, while an explicit null
 * stays null.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SmsCodeExpiredResponse(
    @SerialName("NextCodeNotBefore")
    val nextCodeNotBefore: String? = "",
    @SerialName("ExpiredAt")
    val expiredAt: String? = ""
)
