package locale

import kotlinx.serialization.Serializable

/** The saved app language, kept as JSON under the "language" preference. */
@Serializable
data class LocaleSetting(val language: String, val country: String? = null)
