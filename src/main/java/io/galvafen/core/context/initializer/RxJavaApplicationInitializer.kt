/*
 * Installs an RxJavaConfig at application start: the logger hook sends messages to LogFacade.e,
 * the toast hook shows them through Toaster, and the throwable hook logs the throwable's string at
 * debug level. The constructor is private, so instances come from the companion's ModelFactory.
 */
package io.galvafen.core.context.initializer

import android.app.Application
import initializer.ApplicationInitializer
import initializer.ModelFactory
import app.log.LogFacade
import rxconfig.RxJavaConfig
import app.toast.Toaster

/**
 * Application start initializer
 *
 */
class RxJavaApplicationInitializer private constructor() : ApplicationInitializer {

    override fun initialize(application: Application) {
        RxJavaConfig.install(
            RxJavaConfig.Builder()
                .apply {
                    setLogger {
                        LogFacade.e(it)
                    }
                    setToast {
                        Toaster.showMessage(it)
                    }
                    setThrowable {
                        LogFacade.d(it.toString())
                    }
                }
        )
    }

    companion object : ModelFactory {
        /**
         * The parameter map is ignored, and each call returns a new initializer.
         */
        override fun createInitializer(parameter: Map<String, Any?>): RxJavaApplicationInitializer {
            return RxJavaApplicationInitializer()
        }
    }
}
