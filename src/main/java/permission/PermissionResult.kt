package permission

/**
 * Outcome of one permission request.
 */
data class PermissionResult(
    val isGranted: Boolean,
    val grantedList: List<String>,
    val deniedList: List<String>,
)
