/*
 * Pairs the single SPLASH entry with its action URI string.
 */
package com.fenverex.hippo.enum_

enum class ActionUri(val uri: String) {
    SPLASH("io.galvafen.sample.action.splash");
}
