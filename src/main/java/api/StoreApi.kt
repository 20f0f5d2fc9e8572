/*
 * Retrofit interface whose calls each return an Observable that sends its request on subscription.
 * The list calls always send page and pageSize, since they are non-null Ints. The three inspect
 * calls differ only in the machine-kind path segment and share one response type.
 */
package api

import com.fenverex.hippo.http.request.QrCodeRequest
import com.fenverex.hippo.http.response.MachineInspectResponse
import com.fenverex.hippo.http.response.QrCodeResponse
import com.fenverex.hippo.http.response.StoreDetailResponse
import com.fenverex.hippo.http.response.StoreListResponse
import io.galvafen.http.gg.response.HttpResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Shops, their machines and QR codes. Null query values are left out of the URL.
 */
interface StoreApi {

    // Nearest first when coordinates are given.
    @GET("stores")
    fun getStoreList(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<HttpResponse<StoreListResponse>>

    // Same list, filtered by a search keyword.
    @GET("stores")
    fun getStoresList(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("keyword") keyword: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<HttpResponse<StoreListResponse>>

    /**
     * Location is optional here too, as in the list calls.
     */
    @GET("stores/{storeId}")
    fun getStoreDetail(
        @Path("storeId") storeId: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Observable<HttpResponse<StoreDetailResponse>>

    /**
     * A body-only call: the request object carries every value.
     */
    @POST("qr-code")
    fun qrCode(@Body request: QrCodeRequest): Observable<HttpResponse<QrCodeResponse>>

    /**
     * A POST with no body. Both ids are URL-encoded path values, so neither can change the route.
     */
    @POST("stores/{storeId}/washers/{productId}/inspect")
    fun inspectWasherMachine(
        @Path("storeId") storeId: String,
        @Path("productId") productId: String
    ): Observable<HttpResponse<MachineInspectResponse>>

    @POST("stores/{storeId}/dryers/{productId}/inspect")
    fun inspectDryerMachine(
        @Path("storeId") storeId: String,
        @Path("productId") productId: String
    ): Observable<HttpResponse<MachineInspectResponse>>

    @POST("stores/{storeId}/venders/{productId}/inspect")
    fun inspectVenderMachine(
        @Path("storeId") storeId: String,
        @Path("productId") productId: String
    ): Observable<HttpResponse<MachineInspectResponse>>
}
