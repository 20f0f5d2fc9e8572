/*
 * Produces OkHttp client builders for callers to finish and build. createBuilderWithInterceptors
 * starts from createClientBuilder's connection specs, adds the given interceptors in argument
 * order, then sets one-minute connect, read and write timeouts.
 */
package io.galvafen.http.retrofit

import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object HttpClientFactory {
    @JvmStatic
    fun createClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder().apply {
            // Listing CLEARTEXT next to MODERN_TLS lets the client reach plain http URLs as well
            // as TLS ones.
            connectionSpecs(
                listOf(
                    ConnectionSpec.MODERN_TLS,
                    ConnectionSpec.CLEARTEXT
                )
            )
        }
    }

    @JvmStatic
    fun createBuilderWithInterceptors(vararg interceptors: Interceptor): OkHttpClient.Builder {
        return createClientBuilder().apply {
            for (item in interceptors) {
                addInterceptor(item)
            }
            connectTimeout(1, TimeUnit.MINUTES)
            readTimeout(1, TimeUnit.MINUTES)
            writeTimeout(1, TimeUnit.MINUTES)
        }
    }
}
