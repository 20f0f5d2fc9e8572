/*
 * The error-body shape; ErrorResponseInterceptor reads only message from it.
 */
package http.interceptor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.galvafen.http.retrofit.interceptor.HttpResponse")
data class HttpResponse(
    val code: Int,
    val message: String,
    val status: String,
)
