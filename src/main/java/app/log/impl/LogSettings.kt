package app.log.impl

import android.util.Log

/**
 * What [LogcatPrinter] writes: on from [minLevel] up, stack frames per forced call, tag prefix.
 */
object LogSettings {
    var isEnabled = true
    var minLevel = Log.DEBUG
    var methodCount = 2
    var prefix = "Hippo"

    fun defaultMethodCount() = methodCount

    fun tagPrefix() = prefix
}
