/*
 * Three plain coupon states, unused, used and expired, carrying no string value.
 */
package com.fenverex.hippo.enum_

enum class CouponStatus {
    UN_USED, USED, EXPIRED
}
