/*
 * baseUrl, globalHeaders and interceptors each supply one part of the setup, and initialize puts
 * them together. It sets the base URL and headers on a RetrofitService builder, builds the client
 * with the interceptors, initialises RetrofitService, and then points ApiProvider.factory at it.
 * HippoApplication runs this after storage and before the first request.
 */
package app.startup

import android.app.Application
import api.ApiConfig
import api.ApiProvider
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.util.LocaleUtil
import http.interceptor.ErrorResponseInterceptor
import http.interceptor.HeaderInterceptor
import io.galvafen.http.retrofit.HttpClientFactory
import io.galvafen.http.retrofit.RetrofitService
import network.api.ApiServiceFactory
import okhttp3.Interceptor

/**
 * The app's HTTP configuration: the base URL set through ApiConfig, the user's token and language
 * on every request, and the error mapping of non-2xx answers.
 */
object HttpInitializer : BaseInitializer() {

    override fun baseUrl(): String = ApiConfig.baseUrl

    override fun globalHeaders(): Map<String, Any> = mapOf(
        "Authorization" to object {
            // The value is an object whose toString() reads the token at the moment it is called,
            // not once here. A token "abc" gives "Bearer abc", and no token gives an empty string.
            override fun toString() = LocalUser.instance.getToken()?.let { "Bearer $it" }.orEmpty()
        },
        "Language" to object {
            // This header is also worked out inside toString(), so a language change is picked up
            // the next time the value is turned into text.
            override fun toString() = LocaleUtil.getDefaultLocaleHeader()
        },
    )

    override fun interceptors(): List<Interceptor> = listOf(HeaderInterceptor(), ErrorResponseInterceptor())

    override fun initialize(application: Application) {
        val builder = RetrofitService.Builder()
        builder.applyMainBaseUrl(baseUrl())
        globalHeaders().forEach { (name, value) -> builder.applyGlobalHeader(name, value) }
        RetrofitService.init(builder.build(HttpClientFactory.createBuilderWithInterceptors(*interceptors().toTypedArray())))
        // This is set after RetrofitService.init, so every API service made through ApiProvider
        // comes from the client that was just configured.
        ApiProvider.factory = object : ApiServiceFactory {
            override fun <S> createApiService(apiClass: Class<S>): S = RetrofitService.createService(apiClass)
        }
    }
}
