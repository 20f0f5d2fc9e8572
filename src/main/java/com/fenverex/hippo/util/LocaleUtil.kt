/*
 * Resolves the app's language and maps it to a label resource and a request-header code. The
 * language comes from a saved JSON preference, or from the system locale when there is none. The
 * header code is cached in defaultLocateHeaderString: it is filled on the first
 * getDefaultLocaleHeader call and after that changes only through setDefaultLocale.
 */
package com.fenverex.hippo.util

import android.util.Log
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import resources.entity.LocaleEntity as LocaleSetting
import prefs.SharedPrefs
import resources.StringRes
import java.util.Locale

/**
 * 多语言管理核心。
 * 封装语言标签转换、获取当前语言及默认语言请求头。
 */
object LocaleUtil {

    private lateinit var defaultLocateHeaderString: String

    /**
     * 获取系统默认语言环境
     */
    private fun getSystemLanguageLocale(): Locale {
        val language = Locale.getDefault()
            .toLanguageTag()
            .lowercase()
            .also { Log.d("LocaleUtil", "getSystemLanguageLocale: language=$it") }
            .let { tag ->
                when {
                    // "hant" is checked first. For example, "zh-hans-cn" reaches the third branch
                    // and becomes SIMPLIFIED_CHINESE, while "zh-hk" falls through to the else
                    // branch.
                    tag.contains("hant") -> Locale.TRADITIONAL_CHINESE
                    tag.contains("en") -> Locale.ENGLISH
                    tag.contains("zh") && (tag.contains("cn") || tag.contains("sg") || tag.contains("hans")) -> Locale.SIMPLIFIED_CHINESE
                    else -> Locale.TRADITIONAL_CHINESE
                }
            }
        return language
    }

    /**
     * Matching uses Locale equality, so language and country must both match. Anything else,
     * including TRADITIONAL_CHINESE, yields "zh".
     */
    fun toHeaderLanguage(locale: Locale): String = when (locale) {
        Locale.SIMPLIFIED_CHINESE -> "cn"
        Locale.ENGLISH -> "en"
        else -> "zh"
    }

    fun getLanguageLabelRes(): Int = when (getSavedLocale()) {
        Locale.SIMPLIFIED_CHINESE -> StringRes.languageSimplifiedChinese
        Locale.ENGLISH -> StringRes.languageEnglish
        else -> StringRes.languageTraditionalChinese
    }

    fun getSavedLocale(): Locale {

        // The "language" key holds a JSON-encoded LocaleSetting, and Json.decodeFromString throws
        // on malformed text.
        val localeJson = SharedPrefs.getString("language")
        val localeSet = if (localeJson != null) {
            val str = localeJson
            val localeSetting: LocaleSetting? =
                Json.decodeFromString(str)
            localeSetting
        } else {
            null
        }
        // A blank country builds a language-only Locale. A missing preference falls back to the
        // system locale.
        return localeSet?.run {
            if (country.isNullOrBlank()) Locale(language)
            else Locale(language, country!!)
        } ?: getSystemLanguageLocale()
    }

    fun getDefaultLocaleHeader(): String {
        if (!::defaultLocateHeaderString.isInitialized) {
            setDefaultLocale(getSavedLocale())
        }
        return defaultLocateHeaderString
    }

    fun setDefaultLocale(locale: Locale) {
        defaultLocateHeaderString = toHeaderLanguage(locale)
    }
}
