/*
 * Holds one record decoded from capitalized JSON keys by kotlinx.serialization, made Parcelable so
 * Android components can pass it.
 */
package com.fenverex.hippo.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing Status, NextStatus, NextStatusAt or Plans key decodes to its default, but an explicit
 * null stays null; dbId has no SerialName, so it keeps its own name and defaults to 0.
 */
@Serializable
@Parcelize
data class WasherDryerResponse(
        var dbId: Long = 0,
        @SerialName("Id")
        val id: String,
        @SerialName("Status")
        val status: String? = "",
        @SerialName("NextStatus")
        val nextStatus: String? = "",
        @SerialName("NextStatusAt")
        val nextStatusAt: String? = "",
        @SerialName("Name")
        val name: String,
        @SerialName("Description")
        val description: String,
        @SerialName("Picture")
        val picture: String,
        @SerialName("Plans")
        val plans: List<PlanResponse?>? = listOf()
) : Parcelable
