/*
 * Maps message icon kinds to lowercase type strings: coupon and system.
 */
package com.fenverex.hippo.enum_

enum class MessageIconType(val type: String) {
    COUPON("coupon"),
    SYSTEM("system")
}
