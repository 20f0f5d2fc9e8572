/*
 * Holds one vendor item as parsed from JSON by kotlinx.serialization, where each field maps to a
 * capitalised key such as "Id", and lets it travel between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order.
 */
package com.fenverex.hippo.http.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * dbId has no SerialName, so its JSON key is "dbId", and it defaults to 0 when that key is absent.
 */
@Serializable
data class VenderResponse(
    var dbId: Long = 0,

    @SerialName("Id")
    val id: String,
    @SerialName("Name")
    val name: String? = "",
    @SerialName("Description")
    val description: String? = "",
    @SerialName("Picture")
    val picture: String? = "",
    @SerialName("Price")
    val price: String? = "",
    @SerialName("OriginalPrice")
    val originalPrice: String? = "",
    @SerialName("TotalStock")
    val totalStock: Int? = 0,
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VenderResponse> = Creator()
    }

    class Creator : Parcelable.Creator<VenderResponse> {
        override fun createFromParcel(parcel: Parcel): VenderResponse {
            // Arguments are read in exactly the order writeToParcel writes them, so reordering
            // either side shifts every later field.
            return VenderResponse(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let{
                    // A nonzero flag means a stock value follows. For example, 1 then 5 gives
                    // totalStock 5, while a lone 0 gives null.
                    if(it!=0){
                        parcel.readInt()
                    }else{
                        null
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<VenderResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(dbId)
        out.writeString(id)
        out.writeString(name)
        out.writeString(description)
        out.writeString(picture)
        out.writeString(price)
        out.writeString(originalPrice)
        // A presence flag goes before the value, so a null totalStock comes back as null rather
        // than 0.
        totalStock.let{
            if(it == null){
                out.writeInt(0)
            }else{
                out.writeInt(1)
                out.writeInt(it)
            }
        }
    }
}
