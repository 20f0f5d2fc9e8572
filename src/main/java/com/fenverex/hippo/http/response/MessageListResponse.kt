/*
 * Models a serialized body whose "Messages" key holds a list of message responses.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "Messages" key decodes to an empty list, while an explicit null stays null.
 */
@Serializable
data class MessageListResponse(
    @SerialName("Messages")
    val messages: List<MessageResponse>? = emptyList()
)
