package com.fenverex.hippo.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a scanned code stands for: Type (QrCodeType) and Value (store/order id or URL).
 * Code and Message are set only when the code is not recognised.
 */
@Parcelize
@Serializable
data class QrCodeResponse(
    @SerialName("Code") val code: String? = null,
    @SerialName("Message") val message: String? = null,
    @SerialName("Type") val type: String? = null,
    @SerialName("Value") val value: String? = null,
) : Parcelable
