/*
 * Main screen with tabs. It uses the same status-bar setup as the login screen and runs an update
 * check on every resume. Back press passes every activity listed by ActivityHelper to
 * Apps.exitApp. Other screens switch tabs through switchIndex or launchWithIndex, which put a tab
 * index and optional data into the intent. onNewIntent reads these values and forwards them to the
 * view model's selectTab.
 */
package com.fenverex.hippo.view.main

import android.content.Context
import android.content.Intent
import app.databinding.ViewStubsBinding
import com.blankj.utilcode.util.BarUtils
import com.fenverex.hippo.util.VersionCheckManager
import com.fenverex.hippo.viewmodel.main.ActivityMainVModel
import io.galvafen.app.helper.activity.ActivityHelper
import io.galvafen.core.view.common.AppCoreVModelActivity
import io.galvafen.utils.Apps

class MainActivity : AppCoreVModelActivity<ViewStubsBinding, ActivityMainVModel>() {
    override fun createViewModel(): ActivityMainVModel {
        return ActivityMainVModel()
    }

    override fun applySystemBars() {
        super.applySystemBars()
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun onViewAttached(viewModel: ActivityMainVModel) {
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling never runs.
        Apps.exitApp(activityList = ActivityHelper.allActivity())
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent and a missing extra both give -1, so selectTab must accept -1 for either
        // value.
        val index = intent?.getIntExtra("index", -1) ?: -1
        val data = intent?.getIntExtra("data", -1) ?: -1

        viewModel.selectTab(index, data)
    }

    override fun onResume() {
        super.onResume()
        VersionCheckManager.checkForUpdates(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            launch(context)
        }

        @JvmStatic
        fun switchIndex(context: Context, index: Int, data: Int?) {
            launchWithIndex(context, index, data)
        }

        fun launch(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        fun launchWithIndex(
            context: Context,
            index: Int,
            data: Int? = -1
        ) {
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                putExtra("index", index)
                // A null data value writes no extra, and onNewIntent then reads -1 for it.
                data?.run { putExtra("data", this) }
            })
        }
    }
}
