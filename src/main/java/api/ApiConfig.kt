package api

/**
 * The API base URL. A blank URL means the setting: the system property [BASE_URL_PROPERTY],
 * pointing at this machine by default.
 */
object ApiConfig {

    const val BASE_URL_PROPERTY = "hippo.baseUrl"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    var baseUrl: String = DEFAULT_BASE_URL
        private set

    fun setBaseUrl(url: String) {
        baseUrl = url.ifBlank { System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL }
    }
}
