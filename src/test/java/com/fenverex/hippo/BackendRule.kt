package com.fenverex.hippo

import api.ApiConfig
import okhttp3.OkHttpClient
import okhttp3.Request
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
            val url = System.getProperty(ApiConfig.BASE_URL_PROPERTY) + "_stub/sms-code?areaCode=$areaCode&phone=$phone"
            val body = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
            return Regex("\"data\":\"(\\d+)\"").find(body)!!.groupValues[1]
        }
    }
}
