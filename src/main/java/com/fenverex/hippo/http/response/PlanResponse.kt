/*
 * Holds a plan record that kotlinx.serialization decodes from JSON keys such as "Id" and "Price",
 * and that can also travel in an Android Parcel. writeToParcel and Creator.createFromParcel must
 * handle the same fields in the same order, with dbId first and seconds sent behind a presence
 * flag.
 */
package com.fenverex.hippo.http.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class PlanResponse(
        var dbId: Long = 0,
        @SerialName("Id")
        val id: String,
        @SerialName("Name")
        val name: String? = "",
        @SerialName("Seconds")
        val seconds: Int? = 0,
        @SerialName("Value")
        val value: String? = "",
        @SerialName("Price")
        val price: String? = "0",
        @SerialName("OriginalPrice")
        val originalPrice: String? = "0",
        @SerialName("Title")
        val title: String? = "",
        @SerialName("Description")
        val description: String? = ""
): Parcelable {

    /**
     * The field order here must match createFromParcel exactly, because Parcel values carry no
     * names and a swap would shift every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dbId)
        parcel.writeString(id)
        parcel.writeString(name)
        // Presence flag, followed by the value only when it is present
        if (seconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, seconds = 60 writes 1 and then 60, while null writes only 0.
            parcel.writeInt(seconds)
        }
        parcel.writeString(value)
        parcel.writeString(price)
        parcel.writeString(originalPrice)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanResponse> = Creator()
    }

    class Creator : Parcelable.Creator<PlanResponse> {
        override fun createFromParcel(parcel: Parcel): PlanResponse {
            // The !! on the second read throws if the parcel held a null id.
            return PlanResponse(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PlanResponse?> {
            return arrayOfNulls(size)
        }
    }
}
