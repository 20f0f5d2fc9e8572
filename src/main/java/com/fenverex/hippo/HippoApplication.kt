package com.fenverex.hippo

import android.app.Application
import app.init.LocaleInitializer
import app.init.ObjectBoxInitializer
import app.startup.LoggerInitializer
import app.startup.WebViewInitializer
import io.galvafen.app.helper.activity.ActivityHelper
import initializer.ModelFactory
import io.galvafen.core.context.initializer.RxJavaApplicationInitializer

/**
 * Runs the start-up initializers in the order their dependencies need: logging first, storage
 * (ObjectBox, preferences) before anything reads the stored user or shop.
 */
class HippoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // The activity stack is tracked from the first activity on.
        ActivityHelper.register(this)
        initializers().forEach { it.create().second.initialize(this) }
    }

    private fun initializers(): List<ModelFactory> = listOf(
        LoggerInitializer,
        RxJavaApplicationInitializer,
        ObjectBoxInitializer,
        LocaleInitializer,
        WebViewInitializer,
    )
}
