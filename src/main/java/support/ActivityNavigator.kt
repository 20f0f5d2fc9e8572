package support

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import com.yariksoffice.lingver.ActivityCreatedListener
import com.yariksoffice.lingver.ConfigurationChangeListener
import com.yariksoffice.lingver.getLocaleCompat
import com.yariksoffice.lingver.resetTitle
import java.util.Locale

/**
 * Keeps the app in the language the user chose: applies it to the application and to every
 * activity as it is created, and restarts the UI when the language changes.
 */
object ActivityNavigator {

    /** Where the chosen language is loaded from and saved to. */
    interface LanguageListener {
        fun onLoadDefaultLanguage(): Locale
        fun onCacheLanguageLocale(locale: Locale)
    }

    private var listener: LanguageListener? = null
    private var locale: Locale = Locale.getDefault()

    fun register(application: Application, listener: LanguageListener) {
        this.listener = listener
        locale = listener.onLoadDefaultLanguage()
        application.registerActivityLifecycleCallbacks(ActivityCreatedListener { activity ->
            applyLocale(activity)
            activity.resetTitle()
        })
        // A system configuration change would bring the system language back.
        application.registerComponentCallbacks(ConfigurationChangeListener { config ->
            if (config.getLocaleCompat() != locale) applyLocale(application)
        })
        applyLocale(application)
    }

    /** Saves [locale], applies it and starts [activityClass] as the only screen. */
    fun restartWithLocale(context: Context, locale: Locale, activityClass: Class<out Activity>) {
        this.locale = locale
        listener?.onCacheLanguageLocale(locale)
        applyLocale(context.applicationContext)
        applyLocale(context)
        val intent = Intent(context, activityClass)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    private fun applyLocale(context: Context) {
        Locale.setDefault(locale)
        updateResources(context.resources)
        if (context !== context.applicationContext) updateResources(context.applicationContext.resources)
    }

    @Suppress("DEPRECATION")
    private fun updateResources(resources: Resources) {
        val config = Configuration(resources.configuration)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(LocaleList(locale))
        } else {
            config.setLocale(locale)
        }
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
