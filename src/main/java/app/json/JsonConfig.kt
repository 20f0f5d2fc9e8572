package app.json

import kotlinx.serialization.json.Json

/**
 * The app's shared Json settings for values it stores itself.
 */
object JsonConfig {
    val json: Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }
}
