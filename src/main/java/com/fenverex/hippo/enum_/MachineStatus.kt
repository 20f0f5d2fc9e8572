/*
 * Maps machine states to status strings, such as AVAILABLE to idle.
 */
package com.fenverex.hippo.enum_

enum class MachineStatus(val status: String) {
    AVAILABLE("idle"),
    OPERATING("operating");
}
