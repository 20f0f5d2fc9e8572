/*
 * Maps banner action kinds to the type strings that identify them.
 */
package com.fenverex.hippo.enum_

enum class BannerActionType(val type: String) {
    OPEN_URL("OpenUrl"),
    OPEN_WASHER("OpenWasher"),
    OPEN_DRYER("OpenDryer"),
    OPEN_VENDER("OpenVender"),
    OPEN_MY_POINTS("OpenMyPoints");
}
