/*
 * Adds the RetrofitService global headers to each request through the shared helper, so an empty
 * header map lets the request pass through unchanged.
 */
package http.interceptor

import io.galvafen.http.retrofit.RetrofitService
import okhttp3.Interceptor
import okhttp3.Response

open class HeaderInterceptor : HeaderProvider {
    override fun getHeaders(chain: Interceptor.Chain): Map<String, Any> {
        return RetrofitService.requireInstance().getGlobalHeaders()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return HeaderProvider.HeaderProviderHelper.proceedWithHeaders(this, chain)
    }
}
