/*
 * Decodes a version-check JSON object, mapping its PascalCase keys to camelCase properties through
 * kotlinx.serialization. None of the four fields has a default, so each key must be present when
 * decoding.
 */
package com.fenverex.hippo.http.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VersionResponse(
    @SerialName("LatestVersion") val latestVersion: String,
    @SerialName("UpgradeUrl") val upgradeUrl: String,
    @SerialName("UpgradeRequired") val upgradeRequired: Boolean,
    @SerialName("UpgradeRecommended") val upgradeRecommended: Boolean,
)
