/*
 * Maps three order targets and a user coupon to type strings.
 */
package com.fenverex.hippo.enum_

enum class MessageTargetType(val type: String) {
    WASHER_ORDER("WasherOrder"),
    DRYER_ORDER("DryerOrder"),
    VENDER_ORDER("VenderOrder"),
    USER_COUPON("UserCoupon");
}
