/*
 * Holds one coupon decoded by kotlinx.serialization from JSON with PascalCase keys, where only Id
 * and Name are required.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys take the defaults below, but an explicit JSON null still decodes to null; ExpiredAt
 * defaults to null where CreatedAt and UsedAt default to empty.
 */
@Serializable
data class CouponResponse(
	@SerialName("Id") val id: String,
	@SerialName("CanUse") val canUse: Boolean? = false,
	@SerialName("CantUseReason") val cantUseReason: String? = "",
	@SerialName("Name") val name: String,
	@SerialName("ShortName") val shortName: String? = "",
	@SerialName("Limits") val limits: List<String>? = listOf(),
	@SerialName("StoreLimits") val storeLimits: StoreLimitsResponse? = null,
	@SerialName("ProductLimits") val productLimits: ProductLimitsResponse? = null,
	@SerialName("CreatedAt") val createdAt: String? = "",
	@SerialName("UsedAt") val usedAt: String? = "",
	@SerialName("ExpiredAt") val expiredAt: String? = null
)
