/*
 * Starts an activity for a result and returns that result as an Observable, relying on the calling
 * activity being an ActivityResultOwner that both launches the intent and emits its outcome.
 */
package io.galvafen.rxresult

import android.app.Activity
import android.content.Intent
import io.reactivex.rxjava3.core.Observable

abstract class RxResult {

    companion object {

        fun startForResult(
            activity: Activity,
            intent: Intent?,
            requestCode: Int = 0,
            takeCount: ActivityResultOwner.TakeCount = ActivityResultOwner.TakeCount.ONCE
        ): Observable<ActivityResult> {
            // Checked before launching, so a wrong activity type throws without starting anything.
            if (activity !is ActivityResultOwner) {
                throw IllegalStateException("Activity must be implementation ActivityResultOwner!!")
            }
            activity.startActivityForResult(intent, requestCode)
            return activity.toObservable(takeCount)
        }
    }
}
