/*
 * Adapts ComponentCallbacks to one lambda: configuration changes reach the callback, while
 * low-memory notifications are ignored.
 */
package com.yariksoffice.lingver

import android.content.ComponentCallbacks
import android.content.res.Configuration

internal class ConfigurationChangeListener(private val callback: (config: Configuration) -> Unit) : ComponentCallbacks {

    override fun onConfigurationChanged(newConfig: Configuration) = callback(newConfig)

    override fun onLowMemory() = Unit
}
