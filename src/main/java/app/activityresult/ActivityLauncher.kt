package app.activityresult

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

class ActivityLauncher(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<Any?, Any?>
) {
    private var callback: ActivityResultCallback<Any?>? = null
    /**
     * Registered in the constructor, because registration must happen before the caller is
     * started.
     */
    private var launcher: ActivityResultLauncher<Any?> = caller.registerForActivityResult(contract) { deliverResult(it) }

    private fun deliverResult(result: Any?) {
        // Results arriving before any launch are dropped.
        callback?.onActivityResult(result)
    }

    fun launch(input: Any?, callback: ActivityResultCallback<Any?>) = launchWithOptions(input, null, callback)

    fun launchWithOptions(
        input: Any?,
        options: ActivityOptionsCompat?,
        callback: ActivityResultCallback<Any?>
    ) {
        // Only one callback is held; a later launch replaces it, so any pending result reaches the
        // newest one.
        this.callback = callback
        launcher.launch(input, options)
    }
}
