/*
 * Holds a wallet record that kotlinx.serialization maps from JSON keys such as "Id" and "Balance",
 * plus a local dbId with no serial name, and lets Android pass it between components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle fields in the same sequence.
 * Nullable ints and the plans list are preceded by a 0/1 presence flag, and each plan is parceled
 * through PlanResponse's own methods.
 */
package com.fenverex.hippo.http.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class WalletResponse(
    var dbId: Long = 0,
    @SerialName("Id")
    val id: String = "",
    @SerialName("NameForBalance")
    val nameForBalance: String? = "",
    @SerialName("NameForPoint")
    val nameForPoint: String? = "",
    @SerialName("PointsPerDollar")
    val pointsPerDollar: Int? = 0,
    @SerialName("PaymentMethods")
    val paymentMethods: List<String>? = listOf(),
    @SerialName("Balance")
    val balance: String? = "",
    @SerialName("Points")
    val points: Int? = 0,
    @SerialName("Plans")
    val plans: List<PlanResponse>? = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dbId)
        parcel.writeString(id)
        parcel.writeString(nameForBalance)
        parcel.writeString(nameForPoint)
        // A null value writes only the flag 0. A value of 5 writes 1 and then 5, so the reader
        // knows whether to read a second int.
        if (null == pointsPerDollar)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(pointsPerDollar)
        }
        // The reader uses createStringArrayList, which restores a null list as null.
        parcel.writeStringList(paymentMethods)
        parcel.writeString(balance)
        if (null == points)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(points)
        }
        if (null == plans)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader can size its list and loop. For
            // example, two plans write 1, then 2, then each plan's fields.
            parcel.writeInt(plans.size)
            for(v in plans) {
                v.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletResponse> = Creator()
    }

    // Reads the fields back in the order writeToParcel wrote them
    class Creator : Parcelable.Creator<WalletResponse> {
        override fun createFromParcel(parcel: Parcel): WalletResponse {
            val dbId = parcel.readLong()
            // writeToParcel always writes id as a non-null String, so the !! holds for parcels it
            // produced.
            val id = parcel.readString()!!
            val nameForBalance = parcel.readString()
            val nameForPoint = parcel.readString()
            var pointsPerDollar : Int? = null
            if (parcel.readInt() != 0)
                pointsPerDollar = parcel.readInt()
            val paymentMethods = parcel.createStringArrayList()
            val balance = parcel.readString()
            var points : Int? = null
            if (parcel.readInt() != 0)
                points = parcel.readInt()
            var plans : MutableList<PlanResponse>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                plans = ArrayList(size)
                for (ii in 0 until size)
                    // Each plan must read exactly what PlanResponse.writeToParcel wrote, or the
                    // next plan starts at the wrong position.
                    plans.add(PlanResponse.CREATOR.createFromParcel(parcel))
            }
            return WalletResponse(dbId, id, nameForBalance, nameForPoint, pointsPerDollar, paymentMethods, balance, points, plans)
        }

        override fun newArray(size: Int): Array<WalletResponse?> {
            return arrayOfNulls(size)
        }
    }
}
