package io.galvafen.app.helper.activity

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/** Access to the app's activity stack (tracked by utilcodex). */
object ActivityHelper {

    /** The activity in front, or null when none is alive. */
    @JvmStatic
    fun currentActivity(): Activity? = ActivityUtils.getTopActivity()
}
