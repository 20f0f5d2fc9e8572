package io.galvafen.http2.error

import java.io.IOException

/**
 * Request failures. IOException so that OkHttp interceptors may throw them.
 */
object Errors {
    /** The server answered with an error: [code] is the HTTP or envelope code. */
    open class ApiResponseException(val code: Int, message: String) : IOException(message)

    /** 403: the session is not (or no longer) authorized. */
    class AuthorizationException(code: Int, message: String) : ApiResponseException(code, message)

    /** Other 4xx answers. */
    class ClientRequestException(code: Int, message: String) : ApiResponseException(code, message)

    /** 5xx and any other unsuccessful answer. */
    class ServerResponseException(code: Int, message: String) : ApiResponseException(code, message)

    /** The server could not be reached (unknown host, timeout, no network). */
    class ConnectFailedException(message: String, cause: Throwable?) : IOException(message, cause)
}
