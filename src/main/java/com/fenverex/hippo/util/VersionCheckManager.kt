/*
 * Runs one remote version check at a time and, based on the response, shows either a blocking or a
 * dismissable upgrade dialog whose confirm button opens the upgrade link in another app.
 * checkForUpdates checks three flags and subscribes to the version API. Either result consumer
 * clears checkInProgress, and the success path hands the response to dispatchVersionResponse,
 * which picks the dialog. The flags are plain fields of this singleton, shared by every caller.
 * The button handlers clear dialogShowing, and the optional dialog's cancel button also sets
 * userDismissed, which nothing in this object clears.
 */
package com.fenverex.hippo.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import api.VersionApi
import com.fenverex.hippo.http.response.VersionResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import app.log.LogFacade
import api.ApiProvider
import res.Strings
import rx.RxSchedulers
import app.toast.Toaster

/**
 * 版本检查管理类
 * 统一处理应用版本检查逻辑
 * 
 * 功能：
 * 1. 防止重复调用版本检查
 * 2. 确保同一时间只有一个对话框显示
 * 3. 提供统一的版本检查响应处理
 */
object VersionCheckManager {
    /**
     * Set before the request starts and cleared by either consumer, so a second call made while
     * the request is outstanding returns early.
     */
    private var checkInProgress = false // 防止重复调用版本检查
    private var dialogShowing = false // 防止重复显示对话框
    /**
     * Once set, every later checkForUpdates call returns at the first check, because nothing here
     * resets it.
     */
    private var userDismissed = false // 用户手动关闭后，不再显示

    private fun dispatchVersionResponse(context: Context, response: VersionResponse) {
        LogFacade.d("VersionCheckManager", "Version check response: $response")

        // upgradeRequired is tested first, so a response with both flags true gets the blocking
        // dialog.
        when {
            response.upgradeRequired -> showRequiredUpgradeDialog(context, response)
            response.upgradeRecommended -> showOptionalUpgradeDialog(context, response)
            else -> LogFacade.d("VersionCheckManager", "App is up to date")
        }
    }

    private fun showOptionalUpgradeDialog(context: Context, response: VersionResponse) {
        dialogShowing = true
        AlertDialog.Builder(context).run {
            setTitle(context.getString(Strings.version_upgrade_title))
            setMessage(context.getString(Strings.version_upgrade_message, response.latestVersion))
            setCancelable(true)
            setPositiveButton(context.getString(Strings.version_upgrade_confirm)) { dialogInterface, _ ->
                onOptionalUpgradeConfirmed(context, response, dialogInterface)
            }
            setNegativeButton(context.getString(Strings.common_cancel)) { dialogInterface, _ ->
                onOptionalUpgradeDismissed(dialogInterface)
            }
            create().show()
        }
    }

    private fun showRequiredUpgradeDialog(context: Context, response: VersionResponse) {
        dialogShowing = true
        AlertDialog.Builder(context).run {
            setTitle(context.getString(Strings.version_required_title))
            setMessage(context.getString(Strings.version_required_message, response.latestVersion))
            // Back and outside taps do not close this dialog, so the confirm button is the only
            // way out.
            setCancelable(false)
            setPositiveButton(context.getString(Strings.version_upgrade_confirm)) { dialogInterface, _ ->
                onRequiredUpgradeConfirmed(context, response, dialogInterface)
            }
            create().show()
        }
    }

    private fun onOptionalUpgradeConfirmed(context: Context, response: VersionResponse, dialogInterface: DialogInterface) {
        openUpgradeUrl(context, response.upgradeUrl)
        dialogShowing = false
    }

    private fun onOptionalUpgradeDismissed(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        userDismissed = true
        dialogShowing = false
    }

    private fun onRequiredUpgradeConfirmed(context: Context, response: VersionResponse, dialogInterface: DialogInterface) {
        openUpgradeUrl(context, response.upgradeUrl)
        dialogShowing = false
    }

    private fun openUpgradeUrl(context: Context, url: String) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            LogFacade.e("VersionCheckManager", "Failed to open upgrade URL: ${e.message}")
            Toaster.displayMessage(context.getString(Strings.version_upgrade_error))
        }
    }

    /**
     * 检查版本并显示升级对话框
     * @param context Activity Context
     */
    fun checkForUpdates(
        context: Context
    ) {
        // Returns without a request while one is pending, while a dialog is up, or after the user
        // has cancelled an optional upgrade.
        if (checkInProgress || userDismissed || dialogShowing) {
            LogFacade.d("VersionCheckManager", "Version check already in progress or dialog already shown, skipping")
            return
        }

        checkInProgress = true
        val versionApi = ApiProvider.getService() as VersionApi

        // The request runs on an IO thread and delivers its result on the main thread, so the
        // consumers can build dialogs directly.
        versionApi.checkVersion()
            .subscribeOn(Schedulers.io())
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.responseTransformer<VersionResponse>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                VersionResponseConsumer(
                    context
                ),
                ErrorConsumer()
            )
    }

    /**
     * Keeps the caller's context until the response arrives, because the dialog is built from it.
     */
    private class VersionResponseConsumer(
        private val context: Context
    ) : Consumer<VersionResponse> {
        override fun accept(response: VersionResponse) {
            checkInProgress = false
            // A finishing or destroyed Activity cannot host a dialog, so the response is dropped.
            // checkInProgress is already cleared, so a later call can try again.
            if (context is Activity && (context.isFinishing || context.isDestroyed)) return
            dispatchVersionResponse(context, response)
        }
    }

    private class ErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            // A failure only clears the in-progress flag. The user sees nothing, and the next
            // checkForUpdates call sends a new request.
            checkInProgress = false
            LogFacade.e("VersionCheckManager", "Version check failed: ${error.message}")
        }
    }
}
