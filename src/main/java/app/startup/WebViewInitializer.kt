/*
 * Sizes the shared WebViewPool by CPU count and then initializes it with the application. The
 * companion factory returns a new instance on each call.
 */
package app.startup

import android.app.Application
import com.io.galvafen.webview.WebViewPool
import initializer.Initializer
import initializer.ModelFactory

class WebViewInitializer : Initializer {
    override fun initialize(application: Application) {
        // Pool size follows the CPU count, capped at 3
        WebViewPool.instance.setPoolSize(Math.min(Runtime.getRuntime().availableProcessors(), 3))
        // With 8 cores the size is 3, and with 2 cores it is 2.
        WebViewPool.instance.init(application)
    }

    companion object : ModelFactory {
        override fun createInitializer(parameter: Map<String, Any?>): WebViewInitializer = WebViewInitializer()
    }
}
