/*
 * Holds a required language value that kotlinx.serialization reads and writes under the key
 * "Language".
 */
package com.fenverex.hippo.http.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateLanguageRequest(
        @SerialName("Language")
        val language: String
)
