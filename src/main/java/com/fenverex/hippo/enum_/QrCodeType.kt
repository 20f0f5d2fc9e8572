/*
 * Maps QR code kinds to type strings; order entries use camel-case names.
 */
package com.fenverex.hippo.enum_

enum class QrCodeType(val type: String) {
    STORE("Store"),
    URL("Url"),
    WasherOrder("WasherOrder"),
    DryerOrder("DryerOrder"),
    VenderOrder("VenderOrder"),
    LockerOrder("LockerOrder")
}
