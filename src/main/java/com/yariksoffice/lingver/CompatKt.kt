/*
 * Compatibility helpers that read a Configuration's primary locale on any API level and reapply an
 * activity's manifest label as its title.
 */
package com.yariksoffice.lingver

import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

fun Configuration.getLocaleCompat(): Locale =
        if (isSdkAtLeast(Build.VERSION_CODES.N)) {
            this.locales[0]
        } else {
            this.locale
        }

internal fun isSdkAtLeast(sdkInt: Int) = Build.VERSION.SDK_INT >= sdkInt

internal fun Activity.resetTitle() {
    try {
        val label = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA).labelRes
        // A labelRes of 0 means the activity declares no label of its own, so the current title is
        // kept.
        if (label != 0) {
            setTitle(label)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
}
