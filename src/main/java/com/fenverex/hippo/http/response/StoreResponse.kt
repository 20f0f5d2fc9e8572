/*
 * Holds one store record that kotlinx.serialization decodes from fields such as Id, Name and
 * Coords, and passes it between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel are a matched pair: the reader must consume values in exactly the order
 * the writer emits them. Each nullable nested value is preceded by an int flag, 0 for null and 1
 * for present.
 */
package com.fenverex.hippo.http.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreResponse(
    var dbId: Long = 0L,
    @SerialName(value = "Id") val id: String? = "",
    @SerialName(value = "Name") val name: String? = "",
    @SerialName(value = "Picture") val picture: String? = "",
    @SerialName(value = "Address") val address: String? = "",
    @SerialName(value = "Distance") val distance: Long? = null,
    @SerialName(value = "Wallet") val wallet: WalletResponse? = null,
    @SerialName(value = "PaymentMethods") val paymentMethods: List<String>? = emptyList(),
    @SerialName(value = "Coords") var coords: CoordsResponse? = null
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dbId)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(picture)
        parcel.writeString(address)
        // A distance of 7 is written as int 1 then long 7, while null writes only int 0, so the
        // reader checks the flag before reading a long.
        if (distance == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(distance)
        }
        if (wallet == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The wallet's fields go inline at this position, and WalletResponse.CREATOR reads
            // them back at the same point.
            wallet.writeToParcel(parcel,flags)
        }
        parcel.writeStringList(paymentMethods)
        if (coords == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            coords?.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreResponse> = Creator()
    }

    class Creator : Parcelable.Creator<StoreResponse> {
        override fun createFromParcel(parcel: Parcel): StoreResponse {
            // The positional arguments follow the constructor order, and the reads follow the
            // order of writeToParcel.
            return StoreResponse(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readLong(),
                if (parcel.readInt()==0) null else WalletResponse.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                if (parcel.readInt()==0) null else CoordsResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StoreResponse?> {
            return arrayOfNulls(size)
        }
    }

}
