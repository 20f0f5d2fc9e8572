/*
 * Maps product kinds, including wallet, to capitalized type strings.
 */
package com.fenverex.hippo.enum_

enum class ProductType(val type: String) {
    WASHER("Washer"),
    DRYER("Dryer"),
    VENDER("Vender"),
    LOCKER("Locker"),
    WALLET("Wallet")
}
