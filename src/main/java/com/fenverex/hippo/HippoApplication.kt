package com.fenverex.hippo

import android.app.Application
import app.init.ObjectBoxInitializer
import app.startup.LoggerInitializer
import initializer.ModelFactory
import io.galvafen.core.context.initializer.RxJavaApplicationInitializer

/**
 * Runs the start-up initializers in the order their dependencies need: logging first, storage
 * (ObjectBox, preferences) before anything reads the stored user or shop.
 */
class HippoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        initializers().forEach { it.create().second.initialize(this) }
    }

    private fun initializers(): List<ModelFactory> = listOf(
        LoggerInitializer,
        RxJavaApplicationInitializer,
        ObjectBoxInitializer,
    )
}
