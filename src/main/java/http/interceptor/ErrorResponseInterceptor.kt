/*
 * Turns unsuccessful HTTP responses into typed exceptions. The body is parsed as HttpResponse for
 * its message, falling back to the status text if parsing fails. A 403 becomes an authorization
 * error, other 4xx codes a client error, and everything else a server error. An unknown host is
 * rethrown as a network error with a localized message.
 */
package http.interceptor

import android.accounts.NetworkErrorException
import app.AppContextHolder
import io.galvafen.http.retrofit.HttpResourceIds
import io.galvafen.http2.error.Errors
import io.galvafen.utils.json.Gsons
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

open class ErrorResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val response = chain.proceed(chain.request())
            if (!response.isSuccessful) {
                val msg = response.body?.string()?.let { raw ->
                    runCatching { Gsons.fromJson2(raw, HttpResponse::class.java).message }.getOrNull()
                } ?: response.message

                when (response.code) {
                    // 403 must come before the 400..499 range, because when takes the first
                    // matching branch.
                    403 -> throw Errors.AuthorizationException(response.code, msg)
                    in 400..499 -> throw Errors.ClientRequestException(response.code, msg)
                }
                throw Errors.ServerResponseException(response.code, msg)
            }
            return response
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            throw NetworkErrorException(AppContextHolder.context.getString(HttpResourceIds.networkErrorMessage))
        } catch (t: Throwable) {
            t.printStackTrace()
            throw t
        }
    }
}
