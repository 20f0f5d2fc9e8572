/*
 * Rescales the display metrics so that a design measured in dp along one screen side fills that
 * side on any device. init stores the config and the user's font scale, then rewrites the
 * application's metrics. It also registers callbacks that rewrite the metrics of each new
 * activity. adapt(metrics) derives density as screen pixels divided by design dp, and sets
 * scaledDensity and densityDpi from that density. Font-scale changes only update the stored
 * factor, which is used the next time metrics are adapted.
 */
package io.galvafen.screen.adapter

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import io.galvafen.screen.pattern.AdapterPattern

/**
 * Scales dp so that the design size fills the screen: with a design width of 375, 375dp is the
 * full screen width on every device. Applied to the application and to each activity.
 */
object ScreenAdapter {

    /**
     * Set only by init, which must run before any adapt call; the cast in init fails for any
     * config other than Pattern.
     */
    private lateinit var config: AdapterConfig.Pattern
    /**
     * Ratio of text scaling to plain scaling, so adapted text still follows the user's font size
     * setting.
     */
    private var systemFontScale = 1f

    fun init(application: Application, config: AdapterConfig) {
        this.config = config as AdapterConfig.Pattern
        val system = application.resources.displayMetrics
        // For example, scaledDensity 3.3 over density 3.0 gives a font scale of 1.1.
        systemFontScale = system.scaledDensity / system.density
        application.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                // A font scale of zero or less is ignored, so the last good factor is kept.
                if (newConfig.fontScale > 0) systemFontScale = newConfig.fontScale
            }

            override fun onLowMemory() = Unit
        })
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = adapt(activity)
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        adapt(application.resources.displayMetrics)
    }

    private fun adapt(activity: Activity) {
        // Both the activity's and the application's metrics are rewritten, so views built from
        // either context use the same density.
        adapt(activity.resources.displayMetrics)
        adapt(activity.application.resources.displayMetrics)
    }

    @Suppress("DEPRECATION")
    private fun adapt(metrics: DisplayMetrics) {
        val side = when (config.pattern) {
            AdapterPattern.DESIGN_WIDTH -> metrics.widthPixels
        }
        // A zero width or design size would give a zero or infinite density, so the metrics are
        // left as they are.
        if (side <= 0 || config.designSize <= 0f) return
        // For example, 1080 px across with a design width of 375 gives density 2.88, so 375dp
        // spans exactly 1080 px.
        val density = side / config.designSize
        metrics.density = density
        metrics.scaledDensity = density * systemFontScale
        // With density 2.88, this is 2.88 × 160 = 460.8, truncated to 460.
        metrics.densityDpi = (density * DisplayMetrics.DENSITY_DEFAULT).toInt()
    }
}
