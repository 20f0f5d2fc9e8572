/*
 * Loads the current user's info from the session service and either stores it or logs the user
 * out. fetchUserInfo builds the request chain and hands each response to an optional callback on
 * the main thread. It also shows errors as a toast and ties the subscription to the caller's
 * CompositeDisposable. refreshUserInfo supplies the callback that decides between saving and
 * logging out.
 */
package com.fenverex.hippo.util

import com.fenverex.hippo.http.response.UserTokenResponse
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.view.main.LoginActivity
import logging.ErrorLogger
import io.galvafen.app.helper.activity.ActivityHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import app.rx.TransferFactory
import rx.RxSchedulers
import service.SessionServiceHolder
import app.toast.Toaster

object UserUtil {

    /**
     * 获取用户信息：无用户时退出登录并跳转登录页，否则保存到本地。
     */
    fun refreshUserInfo(lifecycleComposite: CompositeDisposable) {
        fetchUserInfo(lifecycleComposite) { userResponse ->
            if (userResponse.user == null) {
                LocalUser.instance.logout()
                // Without a current activity, the user is still logged out, but no login screen
                // opens.
                ActivityHelper.currentActivity()?.let { LoginActivity.start(it) }
            } else {
                LocalUser.instance.saveTokenKeepName(userResponse)
            }
        }
    }

    fun fetchUserInfo(lifecycleComposite: CompositeDisposable, function: ((UserTokenResponse) -> Unit)?) {
        // Errors pass through doOnError first, which shows the toast, and then reach the
        // subscriber's ErrorLogger consumer. Because the subscription is added to
        // lifecycleComposite, clearing or disposing it cancels a pending request along with its
        // callback.
        SessionServiceHolder.serviceFactory.get()
            .getUserInfo()
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<UserTokenResponse>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(UserInfoConsumer(function))
            .doOnError(ErrorToastConsumer)
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---getUserInfo---"))
            .addTo(lifecycleComposite)
    }

    /**
     * Wraps the nullable callback, so a null function turns doOnNext into a no-op.
     */
    private class UserInfoConsumer(private val onReceived: ((UserTokenResponse) -> Unit)?) :
        Consumer<UserTokenResponse> {
        override fun accept(it: UserTokenResponse) {
            onReceived?.invoke(it)
        }
    }

    /**
     * A stateless singleton reused by every fetch; the toast shows the throwable's message text.
     */
    private object ErrorToastConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Toaster.showMessage(it.message.toString())
        }
    }
}
