/*
 * Sets up screen adaptation, stores the application in AppContextHolder and Toaster, and
 * initializes ImageHelper with a Coil-based engine. The companion factory builds a new instance on
 * each call and ignores its parameters.
 */
package app.startup

import android.app.Application
import app.AppContextHolder
import app.image.ImageHelper
import app.toast.Toaster
import initializer.Initializer
import initializer.ModelFactory
import io.galvafen.screen.adapter.AdapterConfig
import io.galvafen.screen.adapter.ScreenAdapter
import io.galvafen.screen.pattern.AdapterPattern
import io.image.coil.CoilImageEngine

class ScreenInitializer : Initializer {
    override fun initialize(application: Application) {
        // Adapt screens to a design width of 375
        ScreenAdapter.init(application, AdapterConfig.Pattern(AdapterPattern.DESIGN_WIDTH, 375f))
        AppContextHolder.attach(application)
        Toaster.attach(application)
        // The Coil engine's config is built from the application and wrapped in a builder before
        // ImageHelper is initialized.
        val builder = ImageHelper.Builder(CoilImageEngine.Config(application).build())
        ImageHelper.initialize(builder)
    }

    companion object : ModelFactory {
        override fun createInitializer(parameter: Map<String, Any?>): ScreenInitializer = ScreenInitializer()
    }
}
