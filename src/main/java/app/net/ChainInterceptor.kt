/*
 * Passes each request unchanged to the rest of the OkHttp chain and returns its response. Builder
 * creates one from a context alone, leaving the remaining parameters at their null defaults.
 */
package app.net

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * HTTP interceptor that passes every request on unchanged.
 */
class ChainInterceptor(
    context: Context,
    connector: Any? = null,
    binder: Any? = null,
    authDao: Any? = null,
    eventDao: Any? = null,
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        return chain.proceed(original)
    }

    class Builder(private val context: Context) {
        fun build(): ChainInterceptor = ChainInterceptor(context)
    }
}
