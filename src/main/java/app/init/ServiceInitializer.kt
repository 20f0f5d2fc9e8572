/*
 * At startup sets ApiConfig's base URL, then registers services through FactoryBridge's shared
 * instance; the companion builds a fresh initializer on each call and ignores its parameter map.
 */
package app.init

import android.app.Application
import api.ApiConfig
import initializer.Initializer
import initializer.ModelFactory
import service.FactoryBridge

class ServiceInitializer : Initializer {

    companion object : ModelFactory {
        override fun createInitializer(parameter: Map<String, Any?>) = ServiceInitializer()

    }

    override fun initialize(application: Application) {
        ApiConfig.setBaseUrl("")
        FactoryBridge.instance.register()
    }
}
