package io.galvafen.app.helper.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Stack of the app's live activities, oldest first; filled by lifecycle callbacks once
 * [register] has run.
 */
object ActivityHelper : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()
    private var registered: Application? = null

    fun register(application: Application) {
        if (registered === application) return
        registered?.unregisterActivityLifecycleCallbacks(this)
        activities.clear()
        application.registerActivityLifecycleCallbacks(this)
        registered = application
    }

    /** The top activity, or null when none is alive. */
    fun currentActivity(): Activity? = activities.lastOrNull()

    /** A copy of the stack, oldest first. */
    fun allActivity(): List<Activity> = activities.toList()

    /** Finishes every live activity of [clazz]. */
    fun finishActivity(clazz: Class<out Activity>) {
        activities.filter { it.javaClass == clazz }.forEach { it.finish() }
    }

    /** Finishes the activities above the newest one of [clazz]; nothing when none is alive. */
    fun backToActivity(clazz: Class<out Activity>) {
        val index = activities.indexOfLast { it.javaClass == clazz }
        if (index < 0) return
        activities.drop(index + 1).forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
