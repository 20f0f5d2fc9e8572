/*
 * Initializes LocationHelper with the application. The companion object is the factory and builds
 * a new initializer on each call, ignoring the parameter map.
 */
package app.startup

import android.app.Application
import initializer.Initializer
import initializer.ModelFactory
import io.galvafen.utils.LocationHelper

class LocationInitializer : Initializer {
    override fun initialize(application: Application) {
        LocationHelper.init(application)
    }

    companion object : ModelFactory {
        override fun createInitializer(parameter: Map<String, Any?>): LocationInitializer = LocationInitializer()
    }
}
