/*
 * Wraps one contract registration so that each launch can bring its own result callback.
 * Registration happens once, at construction. The registered lambda forwards every result to
 * whichever callback the most recent launch stored.
 */
package app.activityresult

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

class ActivityLauncher<I, O>(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<I, O>
) {
    private var callback: ActivityResultCallback<O>? = null
    private var launcher: ActivityResultLauncher<I> = caller.registerForActivityResult(contract) { deliverResult(it) }

    private fun deliverResult(result: O) {
        callback?.onActivityResult(result)
    }

    fun launch(input: I, callback: ActivityResultCallback<O>) = launchWithOptions(input, null, callback)

    fun launchWithOptions(
        input: I,
        options: ActivityOptionsCompat?,
        callback: ActivityResultCallback<O>
    ) {
        // Only the latest callback is kept, so a result arriving after a second launch reaches the
        // second callback.
        this.callback = callback
        launcher.launch(input, options)
    }
}
