/*
 * Carries a device token record decoded from capitalized JSON keys by kotlinx.serialization.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to empty strings, while an explicit JSON null stays null.
 */
@Serializable
data class DeviceTokenResponse(
	@SerialName("Id") val id: String? = "",
	@SerialName("UserId") val userId: String? = "",
	@SerialName("Name") val name: String? = "",
	@SerialName("Type") val type: String? = "",
	@SerialName("Value") val value: String? = "",
	@SerialName("CreatedAt") val createdAt: String? = ""
)
