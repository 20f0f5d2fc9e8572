/*
 * One Retrofit GET of the version path, returned as an Observable of the response envelope.
 */
package api

import com.fenverex.hippo.http.response.VersionResponse
import io.galvafen.http.gg.response.HttpResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

/**
 * App version check.
 */
interface VersionApi {

    @GET("version")
    fun checkVersion(): Observable<HttpResponse<VersionResponse>>
}
