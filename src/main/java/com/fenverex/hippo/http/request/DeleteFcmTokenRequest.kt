/*
 * Request body holding one FCM token string, serialized under the key Value.
 */
package com.fenverex.hippo.http.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteFcmTokenRequest(
    @SerialName("Value") val value: String,
)
