package io.galvafen

import android.Manifest
import com.permissionx.guolindev.PermissionX

/**
 * Permission groups the app asks for together.
 */
object PermissionsGather {
    /** Posting notifications; PermissionX maps it to the notification switch below Android 13. */
    val Notification: List<String> = listOf(PermissionX.permission.POST_NOTIFICATIONS)

    val Location: List<String> =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Reading pictures below Android 13 (newer versions use the photo picker). */
    val Album: List<String> = listOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    val Camera: List<String> = listOf(Manifest.permission.CAMERA)
}
