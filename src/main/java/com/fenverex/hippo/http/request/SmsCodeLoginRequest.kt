/*
 * Serializable holder of nullable area code, phone and code strings, each defaulting to empty.
 */
package com.fenverex.hippo.http.request

import kotlinx.serialization.Serializable

@Serializable
data class SmsCodeLoginRequest(
    val areaCode: String? = "",
    val phone: String? = "",
    val code: String? = "",
)
