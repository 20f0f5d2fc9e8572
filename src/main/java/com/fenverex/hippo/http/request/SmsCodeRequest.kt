/*
 * Serializable holder of nullable area code, phone and token strings, each defaulting to empty.
 */
package com.fenverex.hippo.http.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized keys are AreaCode, Phone and Token, set by SerialName, not the property names.
 */
@Serializable
data class SmsCodeRequest(
    @SerialName("AreaCode")
    val areaCode: String? = "",
    @SerialName("Phone")
    val phone: String? = "",
    @SerialName("Token")
    val token: String? = "",
)
