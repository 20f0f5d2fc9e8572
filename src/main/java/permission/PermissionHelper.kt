package permission

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope

/**
 * Asks for runtime permissions from one activity, through PermissionX.
 */
class PermissionHelper(private val activity: FragmentActivity) {

    /**
     * Requests [permissions]; [explainFunction], when given, may show the reason for the denied
     * ones before they are asked again. [function] gets the outcome.
     */
    fun request(
        permissions: List<String>,
        explainFunction: ((ExplainScope, List<String>) -> Unit)? = null,
        function: (PermissionResult) -> Unit,
    ) {
        val builder = PermissionX.init(activity).permissions(permissions)
        if (explainFunction != null) {
            builder.onExplainRequestReason { scope, deniedList -> explainFunction(scope, deniedList) }
        }
        builder.request { allGranted, grantedList, deniedList ->
            function(PermissionResult(allGranted, grantedList, deniedList))
        }
    }
}
