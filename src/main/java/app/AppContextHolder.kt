/*
 * Strings, colours, drawables and pixel sizes are each looked up through context, so every helper
 * works from whatever attach last stored, or from the fallback.
 */
package app

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** The application context, for code that has no context of its own. */
object AppContextHolder {
    /**
     * Set only by attach; a later attach replaces it.
     */
    private var application: Application? = null

    fun attach(application: Application) {
        this.application = application
    }

    /** The attached application, else the one utilcode knows. */
    val context: Context
        get() = application ?: Utils.getApp()

    val resources: Resources
        get() = context.resources

    /**
     * Without args the plain lookup is used, so a % in the string is never read as a format.
     */
    fun getString(@StringRes id: Int, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    /**
     * Fractions are truncated, e.g. 10.7 px gives 10.
     */
    fun getDimensionPixelOffset(@DimenRes id: Int): Int = resources.getDimensionPixelOffset(id)
}
