/*
 * Describes a slide decoded from JSON with kotlinx.serialization and passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must agree on field
 * order: dbId, enabled, url, seconds, action, content.
 */
package com.fenverex.hippo.http.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class SlideResponse(
    var dbId: Long = 0,
    @SerialName("Enabled")
    val enabled: Boolean? = false,
    @SerialName("Url")
    val url: String,
    @SerialName("Seconds")
    val seconds: Int,
    @SerialName("Action")
    val action: String? = "",
    @SerialName("Content")
    val content: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dbId)
        // A null enabled is written as a single 0. A non-null value writes 1 inside the block,
        // then 1 or 0 as the result, so false becomes 1, 0.
        parcel.writeInt(with(enabled) { if (this == null) 0 else { parcel.writeInt(1); if (this) 1 else 0 } })
        parcel.writeString(url)
        parcel.writeInt(seconds)
        parcel.writeString(action)
        parcel.writeString(content)
    }

    class Creator : Parcelable.Creator<SlideResponse> {
        /**
         * Reads back in write order; url is non-null, so a null string here throws.
         */
        override fun createFromParcel(parcel: Parcel) = SlideResponse(
            parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<SlideResponse>(size)
    }

    companion object {
        /**
         * Android finds this static CREATOR through reflection, which is why it is kept despite
         * looking unused.
         */
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<SlideResponse> = Creator()
    }
}
