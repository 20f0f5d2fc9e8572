package api

import com.fenverex.hippo.http.response.UserTokenResponse
import io.galvafen.http.gg.response.HttpResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

/**
 * The signed-in user.
 */
interface UserApi {

    // A fresh user + token; a null user means the session has ended.
    @GET("user")
    fun getUserInfo(): Observable<HttpResponse<UserTokenResponse>>
}
