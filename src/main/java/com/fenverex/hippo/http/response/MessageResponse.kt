/*
 * Holds one message record decoded from JSON by kotlinx.serialization, mapping capitalised keys
 * such as "UserId" onto Kotlin properties.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and has a default, so a missing key takes its default (an empty
 * string or false), while an explicit JSON null decodes as null.
 */
@Serializable
data class MessageResponse(
    @SerialName("Id")
    val id: String? = "",
    @SerialName("UserId")
    val userId: String? = "",
    @SerialName("Type")
    val type: String? = "",
    @SerialName("Title")
    val title: String? = "",
    @SerialName("Content")
    val content: String? = "",
    @SerialName("Read")
    val read: Boolean? = false,
    @SerialName("TargetType")
    val targetType: String? = "",
    @SerialName("TargetId")
    val targetId: String? = "",
    @SerialName("CreatedAt")
    val createdAt: String? = ""
)
