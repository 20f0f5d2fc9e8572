/*
 * Decodes a logout reply's "Ok" field, which is false when absent.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogoutResponse(
    @SerialName("Ok")
    val ok: Boolean? = false
)
