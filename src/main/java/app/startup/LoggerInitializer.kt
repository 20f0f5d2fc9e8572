/*
 * Installs a LogcatPrinter into PrinterHolder at startup. The constructor is private, so instances
 * come only from the companion factory, which ignores its parameter map.
 */
package app.startup

import android.app.Application
import app.log.PrinterHolder
import app.log.impl.LogcatPrinter
import initializer.Initializer
import initializer.ModelFactory

class LoggerInitializer private constructor() : Initializer {
    override fun initialize(application: Application) {
        PrinterHolder.setPrinter(LogcatPrinter())
    }

    companion object : ModelFactory {
        override fun createInitializer(parameter: Map<String, Any?>): LoggerInitializer = LoggerInitializer()
    }
}
