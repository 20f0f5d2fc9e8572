package com.fenverex.hippo

import api.ApiConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource
import stub.BackendServer

/**
 * Class rule: one backend stand-in per test JVM on a free port of 127.0.0.1, and the app's base
 * URL setting pointed at it before the app starts. Tests reach the stand-in only over HTTP (it runs
 * outside Robolectric's sandbox).
 */
class BackendRule : ExternalResource() {
    override fun before() {
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl)
    }

    companion object {
        private val server by lazy { BackendServer().start() }

        /** The SMS code the stand-in last sent to this phone. */
        fun smsCode(areaCode: String, phone: String): String {
            val body = call(Request.Builder().url(url("_stub/sms-code?areaCode=$areaCode&phone=$phone")).build())
            return Regex("\"data\":\"(\\d+)\"").find(body)!!.groupValues[1]
        }

        /** A test's own call to the stand-in, e.g. "_stub/version?required=2.0". */
        fun post(path: String): String = call(Request.Builder().url(url(path)).post(ByteArray(0).toRequestBody()).build())

        private fun url(path: String) = System.getProperty(ApiConfig.BASE_URL_PROPERTY) + path

        private fun call(request: Request) = OkHttpClient().newCall(request).execute().body!!.string()
    }
}
