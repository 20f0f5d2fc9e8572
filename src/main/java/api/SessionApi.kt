/*
 * Four POST calls, each sending a request object as the body and returning an Observable of the
 * enveloped answer.
 */
package api

import com.fenverex.hippo.http.request.SmsCodeLoginRequest
import com.fenverex.hippo.http.request.SmsCodeRequest
import com.fenverex.hippo.http.request.UserExistsRequest
import com.fenverex.hippo.http.response.SmsCodeExpiredResponse
import com.fenverex.hippo.http.response.UserExistsResponse
import com.fenverex.hippo.http.response.UserTokenResponse
import io.galvafen.http.gg.response.HttpResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sign-in with phone + SMS code (before a token exists).
 */
interface SessionApi {

    @POST("session/user-exists")
    fun userExists(@Body request: UserExistsRequest): Observable<HttpResponse<UserExistsResponse>>

    /**
     * codeLogin and register take the same request type, and both answer with a UserTokenResponse.
     */
    @POST("session/code-login")
    fun codeLogin(@Body request: SmsCodeLoginRequest): Observable<HttpResponse<UserTokenResponse>>

    @POST("session/register")
    fun register(@Body request: SmsCodeLoginRequest): Observable<HttpResponse<UserTokenResponse>>

    /**
     * The answer comes back as an SmsCodeExpiredResponse inside the envelope.
     */
    @POST("session/sms-code")
    fun sendSmsCode(@Body request: SmsCodeRequest): Observable<HttpResponse<SmsCodeExpiredResponse>>
}
