package com.fenverex.hippo

import app.AppContextHolder
import java.io.File

/** Places on the device the app writes to. */
object AppEnvironment {
    /** The camera's output file for a new avatar, in the app's cache. */
    val tempFile: File?
        get() = AppContextHolder.context.let { it.externalCacheDir ?: it.cacheDir }?.let { File(it, "avatar_temp.jpg") }
}
