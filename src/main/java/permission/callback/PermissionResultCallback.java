/*
 * A callback that receives the overall grant outcome together with the granted and denied
 * permission lists.
 */
package permission.callback;

import androidx.annotation.NonNull;

import java.util.List;

public interface PermissionResultCallback {
    void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList);
}
