/*
 * Carries an optional latitude and longitude that can be decoded from JSON and passed between
 * Android components as a Parcelable. writeToParcel and Creator must use the same field order and
 * null flags.
 */
package com.fenverex.hippo.http.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoordsResponse(
    @SerialName("Latitude")
    val latitude: Double? = null,
    @SerialName("Longitude")
    val longitude: Double? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Each coordinate is written as an int flag, 0 for null or 1 followed by the double,
            // so a null latitude takes a single int.
            if (latitude == null)
                writeInt(0)
            else {
                writeInt(1)
                writeDouble(latitude)
            }
            if (longitude == null)
                writeInt(0)
            else {
                writeInt(1)
                writeDouble(longitude)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<CoordsResponse> {
        override fun createFromParcel(source: Parcel): CoordsResponse {
            // Arguments are evaluated left to right, so latitude's flag and value are read before
            // longitude's, matching the write order.
            return CoordsResponse(
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CoordsResponse>(size)
    }
}
