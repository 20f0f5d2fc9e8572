package api

import com.fenverex.hippo.http.request.UpdateLanguageRequest
import com.fenverex.hippo.http.request.UpdatePhoneNumRequest
import com.fenverex.hippo.http.request.UpdateUserNameRequest
import com.fenverex.hippo.http.response.BalanceChargeRecordResponse
import com.fenverex.hippo.http.response.CouponListResponse
import com.fenverex.hippo.http.response.PointRecordResponse
import com.fenverex.hippo.http.response.UploadPicParamResponse
import com.fenverex.hippo.http.response.UserTokenResponse
import com.fenverex.hippo.http.response.WalletDetailResponse
import com.fenverex.hippo.http.response.WalletListResponse
import io.galvafen.http.gg.response.HttpResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Wallets, coupons and the user's own profile.
 */
interface WalletApi {

    @GET("wallets")
    fun getWalletList(): Observable<HttpResponse<WalletListResponse>>

    @GET("wallets/{walletId}")
    fun getWalletDetail(@Path("walletId") walletId: String): Observable<HttpResponse<WalletDetailResponse>>

    @GET("wallets/{walletId}/balance-records")
    fun getWalletBalanceRecordList(
        @Path("walletId") walletId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<HttpResponse<BalanceChargeRecordResponse>>

    @GET("wallets/{walletId}/point-records")
    fun getWalletPointRecordList(
        @Path("walletId") walletId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<HttpResponse<PointRecordResponse>>

    // The coupon status is told by the two sort flags; a null flag is left out.
    @GET("coupons")
    fun getCouponList(
        @Query("isExpiresDescend") isExpiresDescend: Boolean,
        @Query("isUseDateAscend") isUseDateAscend: Boolean?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<HttpResponse<CouponListResponse>>

    // Where and how to post the avatar image (form fields of a direct upload).
    @get:GET("user/avatar/upload-param")
    val uploadAvatarParam: Observable<HttpResponse<UploadPicParamResponse>>

    // Posts to the action URL from uploadAvatarParam; success is HTTP 204, no envelope.
    @Multipart
    @POST
    fun uploadFile(
        @Url action: String,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): Observable<Response<ResponseBody>>

    // Takes the uploaded image as the new avatar.
    @POST("user/avatar")
    fun updateUserAvatar(): Observable<HttpResponse<UserTokenResponse>>

    @PUT("user/name")
    fun updateUserName(@Body request: UpdateUserNameRequest): Observable<HttpResponse<UserTokenResponse>>

    // The new phone number with the SMS code sent to it.
    @PUT("user/phone")
    fun updatePhoneNum(@Body request: UpdatePhoneNumRequest): Observable<HttpResponse<UserTokenResponse>>

    @PUT("user/language")
    fun updateLanguage(@Body request: UpdateLanguageRequest): Observable<HttpResponse<UserTokenResponse>>
}
