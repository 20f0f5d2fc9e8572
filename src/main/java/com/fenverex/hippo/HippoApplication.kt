package com.fenverex.hippo

import android.app.Application
import app.init.LocaleInitializer
import app.init.ObjectBoxInitializer
import app.init.ServiceInitializer
import app.init.SmartRefreshInitializer
import app.startup.HttpInitializer
import app.startup.LocationInitializer
import app.startup.LoggerInitializer
import app.startup.ScreenInitializer
import app.startup.WebViewInitializer
import io.galvafen.app.helper.activity.ActivityHelper
import initializer.ModelFactory
import io.galvafen.core.context.initializer.RxJavaApplicationInitializer

/**
 * Runs the start-up initializers in the order their dependencies need: screen, context and toast
 * first, then logging, storage (ObjectBox, preferences) before anything reads the stored user,
 * shop or locale, and the services (base URL, HTTP client) before the first request.
 */
class HippoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // The activity stack is tracked from the first activity on.
        ActivityHelper.register(this)
        initializers().forEach { it.create().second.initialize(this) }
    }

    private fun initializers(): List<ModelFactory> = listOf(
        ScreenInitializer,
        LoggerInitializer,
        RxJavaApplicationInitializer,
        ObjectBoxInitializer,
        LocaleInitializer,
        ServiceInitializer,
        HttpInitializer,
        SmartRefreshInitializer,
        LocationInitializer,
        WebViewInitializer,
    )
}
