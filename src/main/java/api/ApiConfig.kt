package api

import io.galvafen.http.retrofit.HttpClientFactory
import io.galvafen.http.retrofit.RetrofitService
import network.api.ApiServiceFactory

/**
 * Sets the API base URL and makes RetrofitService the source of ApiProvider's API objects.
 */
object ApiConfig {

    // System property naming the backend; used when the given url is blank.
    const val BASE_URL_PROPERTY = "hippo.baseUrl"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    fun setBaseUrl(url: String) {
        val baseUrl = url.ifBlank { System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL }
        // RetrofitService can be initialised once per process; later calls keep the first one.
        if (ApiProvider.factory == null) {
            val builder = RetrofitService.Builder()
            builder.applyMainBaseUrl(baseUrl)
            RetrofitService.init(builder.build(HttpClientFactory.createBuilderWithInterceptors()))
            ApiProvider.factory = object : ApiServiceFactory {
                override fun <S> createApiService(apiClass: Class<S>): S = RetrofitService.createService(apiClass)
            }
        }
    }
}
