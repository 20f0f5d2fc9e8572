/*
 * Holds the "Message" JSON object, defaulting to an empty MessageResponse when the key is absent.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class ReadMessageResponse(
    @SerialName("Message")
    val message: MessageResponse? = MessageResponse()
)
