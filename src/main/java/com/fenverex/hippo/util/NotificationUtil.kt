/*
 * Keeps the user's notification switch in preferences and manages the FCM token. It reads the
 * current token from FirebaseMessaging with a 3-second timeout, then uploads it to the message
 * service or deletes it there. updateFcmToken and removeFcmToken first check that Google Play
 * services are available, and otherwise they only log. The permission request writes the switch
 * from the grant result, and a successful token deletion turns it off. Network calls retry through
 * TransferFactory and report errors to ErrorLogger without rethrowing.
 */
package com.fenverex.hippo.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.DeviceUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.fenverex.hippo.http.request.AddFcmDeviceTokenRequest
import com.fenverex.hippo.http.request.DeleteFcmTokenRequest
import com.fenverex.hippo.http.response.DeleteFcmTokenResponse
import com.fenverex.hippo.repository.LocalUser
import com.permissionx.guolindev.request.ExplainScope
import app.AppContextHolder
import logging.ErrorLogger
import io.galvafen.app.helper.activity.ActivityHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import app.log.LogFacade
import permission.request
import io.galvafen.PermissionsGather
import prefs.SharedPrefs
import resources.StringRes
import app.rx.TransferFactory
import rx.RxSchedulers
import service.MessageServiceHolder

/**
 * FCM 推送通知权限与 token 管理工具。
 */
object NotificationUtil {

    private const val KEY_NOTIFICATION_ENABLE_STATUS = "notification_enable_status"

    /**
     * 用户是否启用通知，默认 true。
     */
    fun isNotificationEnabled(): Boolean = SharedPrefs.getBoolean(KEY_NOTIFICATION_ENABLE_STATUS, true)

    fun setNotificationEnabled(enabled: Boolean) {
        SharedPrefs.putBoolean(KEY_NOTIFICATION_ENABLE_STATUS, enabled)
    }

    /**
     * Runs function only when Play services report SUCCESS. Any exception is logged and swallowed,
     * including one thrown by function itself, since function runs inside the try.
     */
    private fun verifyGMService(context: Context, function: () -> Unit) {
        try {
            val playResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
            if (playResult == ConnectionResult.SUCCESS) {
                function()
            } else {
                LogFacade.d("verifyGMService-unavailable")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogFacade.d("verifyGMService-error:${e.message}")
        }
    }

    /**
     * Google Play 服务可用时，获取当前 FCM token 并上报服务端。
     */
    fun updateFcmToken(context: Context) {
        verifyGMService(context) {
            // No failure callback is passed here, so a timeout or a failed token read only logs.
            getCurrentFcmToken(::addFcmDeviceToken)
        }
    }

    /**
     * Google Play 服务可用时，获取当前 FCM token 并从服务端删除。
     * 删除成功后关闭通知开关。
     */
    fun removeFcmToken(context: Context) {
        verifyGMService(context) {
            getCurrentFcmToken(::deleteFcmToken)
        }
    }

    fun getCurrentFcmToken(successAction: (String) -> Unit, function: (() -> Unit)? = null) {
        // The timeout runs on the main looper. function is the failure callback and is shared by
        // the timeout and by task failure.
        val handler = Handler(Looper.getMainLooper())
        // 3 秒内未拿到 token 视为失败
        val timeoutRunnable = Runnable {
            LogFacade.d("getCurrentFcmToken-error: timeout")
            function?.invoke()
        }
        handler.postDelayed(timeoutRunnable, 3000)
        val v = FirebaseMessaging.getInstance().token
        v.addOnCompleteListener { task ->
            handler.removeCallbacks(timeoutRunnable)
            if (!task.isSuccessful) {
                LogFacade.d("getCurrentFcmToken-error:${task.exception?.message}")
                function?.invoke()

            } else {
                val token = task.result
                LogFacade.d("getCurrentFcmToken-token:$token")
                // A successful task is expected to carry a non-null token; the !! throws
                // otherwise.
                successAction.invoke(token!!)
            }
        }
    }

    fun addFcmDeviceToken(token: String) {
        // Skipped silently for a logged-out user, and this also applies to tokens arriving through
        // onNewToken.
        if (!LocalUser.instance.isLogin()) return
        val model = DeviceUtils.getModel()
        // The request carries the device model, the fixed type "fcm" and the token. A successful
        // response is ignored.
        val addFcmDeviceTokenRequest = AddFcmDeviceTokenRequest(model, "fcm", token)
        MessageServiceHolder.serviceFactory.get()
            .addFcmToken(addFcmDeviceTokenRequest)
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---addFirebaseDeviceToken---"))
    }

    /**
     * The switch is turned off only after a response arrives; on error it keeps its value. function
     * runs after the answer either way.
     */
    fun deleteFcmToken(token: String, function: (() -> Unit)? = null) {
        // Sent regardless of login state.
        val deleteFcmTokenRequest = DeleteFcmTokenRequest(token)
        MessageServiceHolder.serviceFactory.get()
            .deleteFcmToken(deleteFcmTokenRequest)
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<DeleteFcmTokenResponse>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(object : Consumer<DeleteFcmTokenResponse> {
                override fun accept(t: DeleteFcmTokenResponse) {
                    setNotificationEnabled(false)
                    function?.invoke()
                }
            })
            .doOnError { function?.invoke() }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---deleteFcmToken---"))
    }

    /**
     * 请求通知权限，并按结果更新通知开关。
     *
     * @param successAction 权限授予后的回调
     * @param failAction 权限拒绝时的回调
     */
    fun requestNotificationPermission(
        successAction: () -> Unit,
        failAction: (() -> Unit)? = null
    ) {
        // With no current activity, nothing runs: neither callback fires and the switch keeps its
        // value.
        val activity = ActivityHelper.currentActivity() ?: return
        // The switch is written only after successAction or failAction returns, so those callbacks
        // still read the previous value.
        activity.request(PermissionsGather.Notification,
            explainFunction = { scope, deniedList ->
                explainDeniedPermissions(scope, deniedList)
            },
            function = {
                if (it.isGranted) {
                    (successAction())
                } else {
                    failAction?.invoke()
                }
                setNotificationEnabled(it.isGranted)
            }
        )
    }

    private fun explainDeniedPermissions(scope: ExplainScope, deniedList: List<String>) {
        // The dialog texts come from the app context's string resources.
        val context = AppContextHolder
        scope.showRequestReasonDialog(
            deniedList,
            context.getString(StringRes.permissionReason),
            context.getString(StringRes.permissionPositive),
            context.getString(StringRes.permissionNegative)
        )
    }

    /**
     * Runs function once a current FCM token can be read (within the 3 s timeout).
     */
    fun verifyFcmToken(function: () -> Unit) {
        // The token value is discarded, and no failure callback is given, so function never runs
        // when the token read fails.
        getCurrentFcmToken({ function() })
    }
}
