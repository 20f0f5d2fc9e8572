package io.galvafen.http.retrofit

import okhttp3.Interceptor

/**
 * What the app's HTTP client is built from: the base URL, the headers sent with every request
 * (a value is sent as its toString() at request time) and the interceptors, in order.
 */
interface HttpConfig {
    fun baseUrl(): String

    fun globalHeaders(): Map<String, Any>

    fun interceptors(): List<Interceptor>
}
