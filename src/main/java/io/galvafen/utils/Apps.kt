package io.galvafen.utils

import android.app.Activity

/**
 * App-wide actions.
 */
object Apps {

    /** Leaves the app by finishing every given activity, newest first. */
    fun exitApp(activityList: List<Activity>) {
        activityList.asReversed().forEach { if (!it.isFinishing) it.finish() }
    }
}
