package app.init

import android.app.Application
import app.json.JsonConfig
import com.fenverex.hippo.util.LocaleUtil
import initializer.Initializer
import initializer.ModelFactory
import java.util.Locale
import prefs.SharedPrefs
import locale.LocaleSetting
import support.ActivityNavigator

class LocaleInitializer : Initializer, ActivityNavigator.LanguageListener {

    companion object : ModelFactory {
        override fun createInitializer(parameter: Map<String, Any?>): LocaleInitializer {
            return LocaleInitializer()
        }
    }

    override fun initialize(application: Application) {
        // Registers this initializer as the navigator's language listener.
        ActivityNavigator.register(application, this)
    }

    override fun onLoadDefaultLanguage(): Locale {
        // The saved locale becomes the process default as soon as it is loaded.
        return LocaleUtil.getSavedLocale().also { LocaleUtil.setDefaultLocale(it) }
    }

    override fun onCacheLanguageLocale(locale: Locale) {
        // A null or blank country yields a language-only setting, so no empty country is
        // persisted.
        val defaultSetting =
            if (locale.country.isNullOrBlank()) LocaleSetting(locale.language) else LocaleSetting(
                locale.language,
                locale.country
            )
        // The default locale changes before the setting is saved.
        LocaleUtil.setDefaultLocale(locale)
        val json = JsonConfig.json
        // Stored as JSON under the "language" key.
        SharedPrefs.put(
            "language", json.encodeToString(
                LocaleSetting.serializer(), defaultSetting,
            )
        )
    }
}
