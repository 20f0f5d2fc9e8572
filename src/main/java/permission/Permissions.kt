package permission

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.request.ExplainScope
import io.galvafen.PermissionsGather

/** Requests [permissions] from this activity, which must be a [FragmentActivity]. */
fun Activity.request(
    permissions: List<String>,
    explainFunction: ((ExplainScope, List<String>) -> Unit)? = null,
    function: (PermissionResult) -> Unit,
) = PermissionHelper(this as FragmentActivity).request(permissions, explainFunction, function)

/** Requests fine and coarse location. */
fun Activity.requestLocationPermission(function: (PermissionResult) -> Unit) =
    request(PermissionsGather.Location, function = function)
