/*
 * Adapts Application.ActivityLifecycleCallbacks to a single lambda: only onActivityCreated
 * forwards the new activity to the callback, and every other lifecycle event returns Unit and is
 * ignored.
 */
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class ActivityCreatedListener(private val callback: (activity: Activity) -> Unit) : Application.ActivityLifecycleCallbacks {

    /**
     * savedInstanceState is dropped, so the callback sees only the activity.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = callback(activity)

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit
}
