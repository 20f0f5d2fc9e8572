/*
 * Request body that serializes a device token under the capitalized keys Name, Type and Value.
 */
package com.fenverex.hippo.http.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddFcmDeviceTokenRequest(
    @SerialName("Name") val name: String,
    @SerialName("Type") val type: String,
    @SerialName("Value") val value: String
)
