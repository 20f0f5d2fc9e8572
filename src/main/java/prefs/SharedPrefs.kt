/*
 * Wraps one private SharedPreferences file named after the package. init must run before any read
 * or write, or the lateinit field throws. Writes use apply, so they reach memory at once and disk
 * later.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value settings, opened once at start.
 */
object SharedPrefs {
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(context.packageName + ".prefs", Context.MODE_PRIVATE)
    }

    /**
     * Passing null for the value removes the key.
     */
    fun put(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    /**
     * Returns null when the key was never written.
     */
    fun getString(key: String): String? = preferences.getString(key, null)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)
}
