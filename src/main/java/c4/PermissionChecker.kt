package c4

import android.content.Context
import com.permissionx.guolindev.PermissionX

/**
 * Checks permissions without asking for them.
 */
object PermissionChecker {

    /** True when every permission in [permissions] is granted. */
    fun hasPermission(context: Context, permissions: List<String>): Boolean = permissions.all {
        if (it == PermissionX.permission.POST_NOTIFICATIONS) PermissionX.areNotificationsEnabled(context)
        else PermissionX.isGranted(context, it)
    }
}
