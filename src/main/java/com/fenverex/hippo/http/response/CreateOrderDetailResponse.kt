/*
 * Holds order details that kotlinx.serialization can decode and Android can pass around as a
 * Parcelable; every field has a default, so missing keys decode as empty.
 */
package com.fenverex.hippo.http.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The var fields can be reassigned after decoding; couponCode alone is nullable and defaults to
 * null instead of an empty string.
 */
@Parcelize
@Serializable
data class CreateOrderDetailResponse(

    val picture: String = "",
    val name: String = "",
    val desc: String = "",
    var originPrice: String = "",
    var payPrice: String = "",
    var productId: String = "",
    var planId: String = "",
    var paymentMethod: String = "",
    var couponCode: String?=null,
    var orderId: String = ""

    ) : Parcelable
