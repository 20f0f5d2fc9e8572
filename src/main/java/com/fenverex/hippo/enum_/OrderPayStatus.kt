/*
 * Maps five payment states of an order to lowercase status strings.
 */
package com.fenverex.hippo.enum_

enum class OrderPayStatus(val status: String) {
    UN_PAID("unpaid"),
    PAID("paid"),
    REFUNDING("refunding"),
    REFUNDED("refunded"),
    CANCELED("canceled"),
}
