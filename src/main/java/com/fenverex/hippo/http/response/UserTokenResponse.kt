/*
 * Decodes a User and Token pair; absent keys give a no-argument UserResponse and an empty token.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class UserTokenResponse(
    @SerialName("User")
    val user: UserResponse? = UserResponse(),
    @SerialName("Token")
    val token: String? = "",
)
