/*
 * Retrofit interface whose methods each return an Observable that sends its request when
 * subscribed. The path is resolved against the base URL, and the answer is wrapped in the
 * HttpResponse envelope.
 */
package api

import com.fenverex.hippo.http.request.AddFcmDeviceTokenRequest
import com.fenverex.hippo.http.request.DeleteFcmTokenRequest
import com.fenverex.hippo.http.response.AddFcmDeviceTokenResponse
import com.fenverex.hippo.http.response.DeleteFcmTokenResponse
import com.fenverex.hippo.http.response.MessageListResponse
import com.fenverex.hippo.http.response.ReadMessageResponse
import io.galvafen.http.gg.response.HttpResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST

/**
 * Notifications and the push (FCM) device token.
 */
interface MessageApi {

    @GET("messages")
    fun getMessageList(): Observable<HttpResponse<MessageListResponse>>

    /**
     * There is no request body; the path alone names the action.
     */
    @POST("messages/read-all")
    fun readAllMessage(): Observable<HttpResponse<ReadMessageResponse>>

    /**
     * Retrofit's converter serialises the request object as the body.
     */
    @POST("devices/fcm")
    fun addFcmToken(@Body request: AddFcmDeviceTokenRequest): Observable<HttpResponse<AddFcmDeviceTokenResponse>>

    // DELETE with a body: the token value to drop.
    @HTTP(method = "DELETE", path = "devices/fcm", hasBody = true)
    fun deleteFcmToken(@Body request: DeleteFcmTokenRequest): Observable<HttpResponse<DeleteFcmTokenResponse>>
}
