/*
 * Decodes the Exists flag from JSON, falling back to false when absent.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class UserExistsResponse(
    @SerialName("Exists")
    val exists: Boolean? = false,
)
