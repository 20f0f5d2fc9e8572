/*
 * Carries one order's details, decoded from JSON by kotlinx.serialization under the capitalized
 * keys given in @SerialName and passed between Android components as a Parcelable. writeToParcel
 * flattens every constructor property into the parcel in declaration order.
 * Creator.createFromParcel reads them back in that same order and hands them positionally to the
 * constructor, so the parameter list, the write sequence and the read sequence must stay aligned.
 * The three nested objects travel as Parcelables, and each of their reads asks for this class's
 * loader to rebuild them.
 */
package com.fenverex.hippo.http.response

import android.os.Parcel
import android.os.Parcelable
import constants.OrderType as OrderType2
import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class OrderDetailResponse(
    var type: Int = OrderType2.DEFAULT,
    var wallet: WalletResponse? = null,
    @SerialName("Id") val id: String,
    @SerialName("Code") val code: String? = "",
    @SerialName("UserId") val userId: String? = "",
    @SerialName("StoreId") val storeId: String? = "",
    @SerialName("StoreName") val storeName: String? = "",
    @SerialName("WasherId") val washerId: String? = "",
    @SerialName("WasherName") val washerName: String? = "",
    @SerialName("WasherDescription") val washerDescription: String? = "",
    @SerialName("WasherPicture") val washerPicture: String? = "",
    @SerialName("DryerId") val dryerId: String? = "",
    @SerialName("DryerName") val dryerName: String? = "",
    @SerialName("DryerDescription") val dryerDescription: String? = "",
    @SerialName("DryerPicture") val dryerPicture: String? = "",
    @SerialName("VenderId") val venderId: String? = "",
    @SerialName("VenderName") val venderName: String? = "",
    @SerialName("VenderDescription") val venderDescription: String? = "",
    @SerialName("VenderPicture") val venderPicture: String? = "",
    @SerialName("LockerId") val lockerId: String? = "",
    @SerialName("LockerName") val lockerName: String? = "",
    @SerialName("LockerDescription") val lockerDescription: String? = "",
    @SerialName("LockerPicture") val lockerPicture: String? = "",
    @SerialName("Plan") val plan: PlanResponse? = null,
    @SerialName("Client") val client: String? = "",
    @SerialName("TradeNo") val tradeNo: String? = "",
    @SerialName("Status") val status: String? = "",
    @SerialName("TaskStatus") val taskStatus: String? = "",
    @SerialName("PaymentMethod") val paymentMethod: String? = "",
    @SerialName("TotalAmount") val totalAmount: String? = "",
    @SerialName("DiscountAmount") val discountAmount: String? = "",
    @SerialName("PaymentAmount") val paymentAmount: String? = "",
    @SerialName("CreatedAt") val createdAt: String? = "",
    @SerialName("UpdatedAt") val updatedAt: String? = "",
    @SerialName("PaidAt") val paidAt: String? = "",
    @SerialName("ExecutedAt") val executedAt: String? = "",
    @SerialName("TaskFailedError") val taskFailedError: String? = "",
    @SerialName("PayParams") val payParams: PayParamsResponse? = null,
    @SerialName("OrderString") val orderString: String? = null,
    @SerialName("DoneAt") val doneAt: String? = ""
) : Parcelable {
    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Each write must match the read at the same position in Creator.createFromParcel; inserting a
    // field here without the matching read shifts every later value into the wrong constructor
    // parameter. writeString and writeParcelable accept null, so nullable properties round-trip as
    // null rather than falling back to their defaults.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeParcelable(wallet, flags)
        // id is non-null, which is what lets the reader use readString()!! for this slot.
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(userId)
        parcel.writeString(storeId)
        parcel.writeString(storeName)
        parcel.writeString(washerId)
        parcel.writeString(washerName)
        parcel.writeString(washerDescription)
        parcel.writeString(washerPicture)
        parcel.writeString(dryerId)
        parcel.writeString(dryerName)
        parcel.writeString(dryerDescription)
        parcel.writeString(dryerPicture)
        parcel.writeString(venderId)
        parcel.writeString(venderName)
        parcel.writeString(venderDescription)
        parcel.writeString(venderPicture)
        parcel.writeString(lockerId)
        parcel.writeString(lockerName)
        parcel.writeString(lockerDescription)
        parcel.writeString(lockerPicture)
        // plan is written as a nested Parcelable between the locker strings and the client string,
        // and the reader expects it exactly at this position.
        parcel.writeParcelable(plan, flags)
        parcel.writeString(client)
        parcel.writeString(tradeNo)
        parcel.writeString(status)
        parcel.writeString(taskStatus)
        parcel.writeString(paymentMethod)
        parcel.writeString(totalAmount)
        parcel.writeString(discountAmount)
        parcel.writeString(paymentAmount)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(paidAt)
        parcel.writeString(executedAt)
        parcel.writeString(taskFailedError)
        // payParams is the third nested Parcelable and is followed only by the two trailing
        // strings.
        parcel.writeParcelable(payParams, flags)
        parcel.writeString(orderString)
        parcel.writeString(doneAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailResponse> = Creator()
    }

    class Creator : Parcelable.Creator<OrderDetailResponse> {
        /**
         * Arguments are positional: the int type comes first, then wallet, then id, then the
         * strings and nested objects in the exact order writeToParcel emitted them.
         */
        override fun createFromParcel(parcel: Parcel): OrderDetailResponse {
            return OrderDetailResponse(
                parcel.readInt(),
                parcel.readParcelable(OrderDetailResponse::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(OrderDetailResponse::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(OrderDetailResponse::class.java.classLoader),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Supplies an empty typed array of the requested size for the framework to fill; for
         * example, size 3 gives three null slots.
         */
        override fun newArray(size: Int): Array<OrderDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
