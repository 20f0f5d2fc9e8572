package io.galvafen.utils

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorInt

object ColorUtils {
    /** Paints the activity's window background with [color]. */
    @JvmStatic
    fun setWindowColor(activity: Activity, @ColorInt color: Int) {
        activity.window.setBackgroundDrawable(ColorDrawable(color))
    }
}
