/*
 * Decodes a user JSON object with kotlinx.serialization, mapping capitalized keys such as
 * "AreaCode" onto camel-case properties, with every field nullable and defaulted.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys take the defaults, empty string or zero. Balance is read as a string rather than a
 * number, and assistantId is the only var, so it can be reassigned after decoding.
 */
@Serializable
data class UserResponse(
    @SerialName("Id")
    val id: String? = "",
    @SerialName("AreaCode")
    val areaCode: String? = "",
    @SerialName("Phone")
    val phone: String? = "",
    @SerialName("Name")
    val name: String? = "",
    @SerialName("Picture")
    val picture: String? = "",
    @SerialName("Language")
    val language: String? = "",
    @SerialName("Balance")
    val balance: String? = "",
    @SerialName("Points")
    val points: Int? = 0,
    @SerialName("CouponsCount")
    val couponsCount: Int? = 0,
    @SerialName("UnreadMessagesCount")
    val unreadMessagesCount: Int? = 0,
    @SerialName("CreatedAt")
    val createdAt: String? = "",
    @SerialName("UpdatedAt")
    val updatedAt: String? = "",
    @SerialName("UndoneOrdersCount")
    val undoneOrdersCount: Int? = 0,
    @SerialName("AssistantId")
    var assistantId: String? = ""
)
