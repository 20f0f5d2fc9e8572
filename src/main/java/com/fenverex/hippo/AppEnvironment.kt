package com.fenverex.hippo

import com.blankj.utilcode.util.Utils
import java.io.File

/** Places on the device the app writes to. */
object AppEnvironment {
    /** The camera's output file for a new avatar, in the app's cache. */
    val tempFile: File?
        get() = (Utils.getApp().externalCacheDir ?: Utils.getApp().cacheDir)?.let { File(it, "avatar_temp.jpg") }
}
