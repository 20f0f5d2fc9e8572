/*
 * Decodes the Ok flag from a reply, which is false when the key is missing.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteFcmTokenResponse(
    @SerialName("Ok")
    val ok: Boolean? = false
)
