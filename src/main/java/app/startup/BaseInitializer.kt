/*
 * Lets one object serve as the initializer, its own factory and its HTTP config: createInitializer
 * ignores the map and returns this.
 */
package app.startup

import initializer.Initializer
import initializer.ModelFactory
import io.galvafen.http.retrofit.HttpConfig

abstract class BaseInitializer : Initializer,
    ModelFactory,
    HttpConfig {
    override fun createInitializer(parameter: Map<String, Any?>): BaseInitializer = this
}
