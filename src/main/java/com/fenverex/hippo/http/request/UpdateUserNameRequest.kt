/*
 * Carries an optional user name under "Name", which defaults to an empty string when absent.
 */
package com.fenverex.hippo.http.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserNameRequest(
    @SerialName("Name")
    val name: String? = ""
)
