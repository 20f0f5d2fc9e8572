/*
 * Carries one activity result; isOk is true only for RESULT_OK.
 */
package io.galvafen.rxresult

import android.app.Activity
import android.content.Intent

/** One onActivityResult call. */
data class ActivityResult(val requestCode: Int, val resultCode: Int, val intent: Intent?) {
    val isOk: Boolean
        get() = resultCode == Activity.RESULT_OK
}
