/*
 * Checks the app's HTTP layer in two ways. The first way calls the service interfaces from
 * ApiProvider and passes them through RxSchedulers.responseTransformer, which turns the server's
 * response envelope into data or into an Errors exception. The second way makes raw calls on an
 * OkHttp client built with ErrorResponseInterceptor; there, HTTP error statuses and network
 * failures come back as exceptions thrown from execute(). errorOf turns an Rx failure into a value
 * the tests can assert on. One test changes the global unauthorized callback on HttpManager and
 * sets it back to null at the end.
 */
package com.fenverex.hippo.http

import android.accounts.NetworkErrorException
import api.ApiProvider
import app.http.HttpManager
import com.fenverex.hippo.*
import com.fenverex.hippo.http.request.SmsCodeLoginRequest
import com.fenverex.hippo.http.request.UserExistsRequest
import com.fenverex.hippo.http.response.MessageListResponse
import com.fenverex.hippo.http.response.UserExistsResponse
import com.fenverex.hippo.http.response.UserTokenResponse
import com.sun.net.httpserver.HttpServer
import http.interceptor.ErrorResponseInterceptor
import io.galvafen.http.retrofit.HttpClientFactory
import io.galvafen.http2.error.Errors
import io.reactivex.rxjava3.core.Observable
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.RxSchedulers
import service.MessageServiceHolder
import java.net.InetSocketAddress

/** The app's HTTP client as its start-up configures it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HttpLayerTest : BackendTest() {
    /**
     * The client is built once per test instance. Only the raw-call tests use it.
     */
    private val client = HttpClientFactory.createBuilderWithInterceptors(ErrorResponseInterceptor()).build()

    /**
     * blockingSubscribe ignores items and keeps the error. The !! makes the test fail with a
     * NullPointerException if the observable completes without failing.
     */
    private fun errorOf(observable: Observable<*>): Throwable {
        var error: Throwable? = null
        observable.blockingSubscribe({}, { error = it })
        return error!!
    }

    @Test
    fun successEnvelopeGivesItsData() {
        val answer = ApiProvider.sessionApi.userExists(UserExistsRequest("852", "90000001"))
            .compose(RxSchedulers.responseTransformer<UserExistsResponse>()).blockingFirst()

        // exists must be false for this number. The !! also fails the test if the field is missing
        // from the data.
        assertFalse(answer.exists!!)
    }

    @Test
    fun failedEnvelopeCarriesTheServerMessage() {
        // The code "000000" is refused for this number. The envelope's message becomes the
        // exception's message.
        val error = errorOf(ApiProvider.sessionApi.codeLogin(SmsCodeLoginRequest("852", "90000002", "000000"))
            .compose(RxSchedulers.responseTransformer<UserTokenResponse>()))
        assertEquals(Errors.ApiResponseException::class.java, error.javaClass)
        assertEquals("The verification code is incorrect", error.message)
    }

    @Test
    fun unauthorizedEnvelopeRunsTheCallback() {
        var called = false
        // The HttpManager config is global, so the callback is set just for this test and cleared
        // at its end.
        HttpManager.instance().config().unauthorizedCallback { called = true }

        // The test expects the message list to be answered as unauthorized. That single answer
        // must both raise AuthorizationException and run the callback.
        val error = errorOf(MessageServiceHolder.serviceFactory.get().getMessageList()
            .compose(RxSchedulers.responseTransformer<MessageListResponse>()))
        assertTrue(error is Errors.AuthorizationException)
        assertTrue(called)
        HttpManager.instance().config().unauthorizedCallback(null)
    }

    @Test
    fun httpErrorStatusesBecomeClientAndServerErrors() {
        // The base URL comes from a system property. A path is appended directly to it, so the URL
        // is expected to end with "/".
        val base = System.getProperty(api.ApiConfig.BASE_URL_PROPERTY)
        val clientError = assertThrows(Errors.ClientRequestException::class.java) {
            // A 404 status is not returned as a response. It is thrown from execute() as a
            // ClientRequestException that carries the code.
            client.newCall(Request.Builder().url(base + "no/such/path").build()).execute()
        }
        assertEquals(404, clientError.code)

        // Port 0 lets the system pick a free port, which is read back through address.port. The
        // server answers every path with status 503 and a JSON body.
        val broken = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") {
                val body = """{"code":503,"message":"Down for maintenance","status":"error"}""".toByteArray()
                it.sendResponseHeaders(503, body.size.toLong())
                it.responseBody.use { out -> out.write(body) }
            }
            start()
        }
        try {
            val serverError = assertThrows(Errors.ServerResponseException::class.java) {
                client.newCall(Request.Builder().url("http://127.0.0.1:${broken.address.port}/").build()).execute()
            }
            // The exception's message comes from the body's "message" field, not from the status
            // line.
            assertEquals("Down for maintenance", serverError.message)
        } finally {
            // Stopping the server inside finally closes it even when an assertion above fails.
            broken.stop(0)
        }
    }

    @Test
    fun unknownHostIsANetworkError() {
        assertThrows(NetworkErrorException::class.java) {
            // Names under the .invalid domain never resolve. The failed lookup surfaces as a
            // NetworkErrorException.
            client.newCall(Request.Builder().url("http://unknown-host.invalid/").build()).execute()
        }
    }
}
