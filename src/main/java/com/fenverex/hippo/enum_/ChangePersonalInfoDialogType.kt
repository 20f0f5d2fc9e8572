/*
 * Enumerates dialog kinds with no payload; user name is the only entry.
 */
package com.fenverex.hippo.enum_

enum class ChangePersonalInfoDialogType {
    TYPE_USER_NAME,
}
