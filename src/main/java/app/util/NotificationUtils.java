/*
 * Static helpers for Android notification and permission state. One reads whether the app's
 * notifications are enabled, one checks a single runtime permission, and one wraps an activity in
 * a PermissionHelper.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import permission.PermissionHelper;

public abstract class NotificationUtils {
    public static boolean isNotificationEnabled(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Reads the app-level notification switch through the compat manager.
        return manager.areNotificationsEnabled();
    }
    
    public static PermissionHelper createPermissionHelper(FragmentActivity activity) {
        // Builds a new helper on every call; nothing is cached.
        return new PermissionHelper(activity);
    }
    
    public static boolean isPermissionGranted(Context context, String permission) {
        // Any result other than PERMISSION_GRANTED gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
