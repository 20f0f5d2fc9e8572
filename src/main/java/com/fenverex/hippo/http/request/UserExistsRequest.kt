/*
 * Request body with AreaCode and Phone JSON keys; both are nullable strings that default to an
 * empty string.
 */
package com.fenverex.hippo.http.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserExistsRequest(

    @SerialName("AreaCode")
    val areaCode: String? = "",

    @SerialName("Phone")
    val phone: String? = ""
)
