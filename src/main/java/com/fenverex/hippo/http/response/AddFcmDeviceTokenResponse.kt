/*
 * Response holding one DeviceTokenResponse under the DeviceToken key, defaulting to a new instance
 * rather than null.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddFcmDeviceTokenResponse(

    @SerialName("DeviceToken")
    val deviceToken: DeviceTokenResponse? = DeviceTokenResponse()
)
