/*
 * Retrofit interface whose calls pick a machine kind by path segment: washers, dryers, venders and
 * lockers, each with its own response type. Every call returns an Observable that sends its
 * request on subscription. Path values are URL-encoded, so an id cannot add path segments.
 */
package api

import com.fenverex.hippo.http.request.CreateOrderRequest
import com.fenverex.hippo.http.response.CreateDryerOrderResponse
import com.fenverex.hippo.http.response.CreateVenderOrderResponse
import com.fenverex.hippo.http.response.CreateWalletOrderResponse
import com.fenverex.hippo.http.response.CreateWasherOrderResponse
import com.fenverex.hippo.http.response.DryerOrderDetailResponse
import com.fenverex.hippo.http.response.LockerOrderDetailResponse
import com.fenverex.hippo.http.response.OrderListResponse
import com.fenverex.hippo.http.response.VenderOrderDetailResponse
import com.fenverex.hippo.http.response.WasherOrderDetailResponse
import io.galvafen.http.gg.response.HttpResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Orders: create (or preview the price of) one, read it, pay it from the wallet, list them.
 */
interface OrderApi {

    /**
     * preview is always sent as true or false. planId and both path ids are required, and every
     * create call uses the same CreateOrderRequest body type.
     */
    @POST("stores/{storeId}/washers/{productId}/orders")
    fun createWasherOrder(
        @Path("storeId") storeId: String,
        @Path("productId") productId: String,
        @Query("planId") planId: String,
        @Body request: CreateOrderRequest,
        @Query("preview") preview: Boolean
    ): Observable<HttpResponse<CreateWasherOrderResponse>>

    /**
     * Same shape as the washer call, with dryers in the path.
     */
    @POST("stores/{storeId}/dryers/{productId}/orders")
    fun createDryerOrder(
        @Path("storeId") storeId: String,
        @Path("productId") productId: String,
        @Query("planId") planId: String,
        @Body request: CreateOrderRequest,
        @Query("preview") preview: Boolean
    ): Observable<HttpResponse<CreateDryerOrderResponse>>

    /**
     * Unlike the washer and dryer calls, this one takes no planId.
     */
    @POST("stores/{storeId}/venders/{productId}/orders")
    fun createVenderOrder(
        @Path("storeId") storeId: String,
        @Path("productId") productId: String,
        @Body request: CreateOrderRequest,
        @Query("preview") preview: Boolean
    ): Observable<HttpResponse<CreateVenderOrderResponse>>

    // Wallet top-up with one of the wallet's plans.
    @POST("wallets/{walletId}/orders")
    fun createWalletOrder(
        @Path("walletId") walletId: String,
        @Query("planId") planId: String,
        @Body request: CreateOrderRequest
    ): Observable<HttpResponse<CreateWalletOrderResponse>>

    /**
     * Detail reads choose their path by kind, so the caller must already know which kind an order
     * is.
     */
    @GET("orders/washers/{orderId}")
    fun getWasherOrderDetail(@Path("orderId") orderId: String): Observable<HttpResponse<WasherOrderDetailResponse>>

    @GET("orders/dryers/{orderId}")
    fun getDryerOrderDetail(@Path("orderId") orderId: String): Observable<HttpResponse<DryerOrderDetailResponse>>

    @GET("orders/venders/{orderId}")
    fun getVenderOrderDetail(@Path("orderId") orderId: String): Observable<HttpResponse<VenderOrderDetailResponse>>

    /**
     * Lockers appear only in the detail and pay calls.
     */
    @GET("orders/lockers/{orderId}")
    fun getLockerOrderDetail(@Path("orderId") orderId: String): Observable<HttpResponse<LockerOrderDetailResponse>>

    // Pays from the store wallet; the answer is the order as it now is.
    @POST("orders/washers/{orderId}/pay")
    fun payWasherOrder(@Path("orderId") orderId: String): Observable<HttpResponse<WasherOrderDetailResponse>>

    /**
     * Same pay request for dryers; the answer type follows the kind.
     */
    @POST("orders/dryers/{orderId}/pay")
    fun payDryerOrder(@Path("orderId") orderId: String): Observable<HttpResponse<DryerOrderDetailResponse>>

    @POST("orders/venders/{orderId}/pay")
    fun payVenderOrder(@Path("orderId") orderId: String): Observable<HttpResponse<VenderOrderDetailResponse>>

    @POST("orders/lockers/{orderId}/pay")
    fun payLockerOrder(@Path("orderId") orderId: String): Observable<HttpResponse<LockerOrderDetailResponse>>

    // userOnly: only the signed-in user's orders.
    @GET("orders")
    fun getOrderList(
        @Query("userOnly") userOnly: Boolean,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<HttpResponse<OrderListResponse>>
}
