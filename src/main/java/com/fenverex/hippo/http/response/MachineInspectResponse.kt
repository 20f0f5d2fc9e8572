/*
 * Decodes the "Ok" and "Message" fields, which are false and empty when absent.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MachineInspectResponse (
    @SerialName("Ok")
    val ok: Boolean? = false,

    @SerialName("Message")
    val message: String? = ""
)
