/*
 * Carries an area code, a phone number and a code, each under a capitalized key.
 */
package com.fenverex.hippo.http.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields missing from the input decode to empty strings, while an explicit null stays null.
 */
@Serializable
class UpdatePhoneNumRequest (
        @SerialName("AreaCode")
        val areaCode: String? = "",
        @SerialName("Phone")
        val phone: String? = "",
        @SerialName("Code")
        val code: String? = ""
)
