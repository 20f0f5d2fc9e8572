/*
 * Interceptors that implement getHeaders and route intercept through proceedWithHeaders. The
 * helper asks the provider for a header map per chain, copies it onto a rebuilt request, and
 * proceeds.
 */
package http.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

interface HeaderProvider : Interceptor {

    fun getHeaders(chain: Interceptor.Chain): Map<String, Any>

    abstract class HeaderProviderHelper {

        companion object {
            // Adds every provided header to the outgoing request; an empty map leaves the request untouched.
            fun proceedWithHeaders(self: HeaderProvider, chain: Interceptor.Chain): Response {
                val headers = self.getHeaders(chain)
                val request: Request =
                    if (headers.isEmpty()) {
                        chain.request()
                    } else {
                        val builder = chain.request().newBuilder()
                        // addHeader appends, so a name already present on the request ends up with
                        // two values; each value is sent as its toString.
                        headers.forEach { builder.addHeader(it.key, it.value.toString()) }
                        builder.build()
                    }
                return chain.proceed(request)
            }
        }
    }
}
