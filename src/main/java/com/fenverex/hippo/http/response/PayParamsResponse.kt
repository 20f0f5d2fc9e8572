/*
 * Holds one payment-parameter response decoded by kotlinx.serialization from snake_case JSON keys
 * and lets it travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form a pair: the writer emits eighteen strings and then a flagged fee,
 * and the reader must consume them in exactly that order.
 */
package com.fenverex.hippo.http.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

/**
 * A key missing from the JSON takes the default: an empty string, or 0.0 for the fee. A key sent
 * as explicit JSON null yields null, because every property is nullable.
 */
@Serializable
data class PayParamsResponse(
    @SerialName("_input_charset")
    val inputCharset: String? = "",
    @SerialName("currency")
    val currency: String? = "",
    @SerialName("forex_biz")
    val forexBiz: String? = "",
    @SerialName("it_b_pay")
    val itBPay: String? = "",
    @SerialName("notify_url")
    val notifyUrl: String? = "",
    @SerialName("out_trade_no")
    val outTradeNo: String? = "",
    @SerialName("partner")
    val partner: String? = "",
    @SerialName("payment_inst")
    val paymentInst: String? = "",
    @SerialName("payment_type")
    val paymentType: String? = "",
    @SerialName("product_code")
    val productCode: String? = "",
    @SerialName("secondary_merchant_id")
    val secondaryMerchantId: String? = "",
    @SerialName("secondary_merchant_industry")
    val secondaryMerchantIndustry: String? = "",
    @SerialName("secondary_merchant_name")
    val secondaryMerchantName: String? = "",
    @SerialName("seller_id")
    val sellerId: String? = "",
    @SerialName("service")
    val service: String? = "",
    @SerialName("sign")
    val sign: String? = "",
    @SerialName("sign_type")
    val signType: String? = "",
    @SerialName("subject")
    val subject: String? = "",
    @SerialName("total_fee")
    val totalFee: Double? = 0.0
) : Parcelable {

  /**
   * Zero is the bitmask meaning the parcel holds no special objects such as file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Strings go out in constructor order. writeString accepts null, and readString returns it as
   * null, so null fields survive the round trip.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(inputCharset)
    out.writeString(currency)
    out.writeString(forexBiz)
    out.writeString(itBPay)
    out.writeString(notifyUrl)
    out.writeString(outTradeNo)
    out.writeString(partner)
    out.writeString(paymentInst)
    out.writeString(paymentType)
    out.writeString(productCode)
    out.writeString(secondaryMerchantId)
    out.writeString(secondaryMerchantIndustry)
    out.writeString(secondaryMerchantName)
    out.writeString(sellerId)
    out.writeString(service)
    out.writeString(sign)
    out.writeString(signType)
    out.writeString(subject)
    // A leading flag marks whether the nullable fee follows
    if (totalFee == null) {
      // For example, a null fee is written as the single int 0, while 12.5 is written as 1
      // followed by 12.5.
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeDouble(totalFee)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PayParamsResponse> = object : Parcelable.Creator<PayParamsResponse> {
      // Kotlin evaluates the arguments left to right, so each read matches the write at the same
      // position; reordering either side would shift every later field.
      override fun createFromParcel(parcel: Parcel): PayParamsResponse = PayParamsResponse(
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
        if (parcel.readInt() == 0) null else parcel.readDouble()
      )
      // The platform uses this to allocate a typed array that it fills afterwards.
      override fun newArray(size: Int): Array<PayParamsResponse?> = arrayOfNulls(size)
    }
  }
}
