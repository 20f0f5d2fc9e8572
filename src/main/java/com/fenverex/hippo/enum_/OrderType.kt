/*
 * Maps six order kinds to type strings, from wallet top-ups to locker orders.
 */
package com.fenverex.hippo.enum_

enum class OrderType(val type: String) {
    WALLET_ADD_VALUE_ORDER("WalletAddValueOrder"),
    POINT_REDEMPTION_ORDER("PointRedemptionOrder"),
    WASHER_ORDER("WasherOrder"),
    DRYER_ORDER("DryerOrder"),
    VENDER_ORDER("VenderOrder"),
    LOCKER_ORDER("LockerOrder")
}
