/*
 * Hosts the login screen with a view model that takes no arguments. The screen is drawn under a
 * transparent status bar with light-mode icons, and an app update check runs each time the screen
 * comes to the foreground.
 */
package com.fenverex.hippo.view.main

import android.content.Context
import android.content.Intent
import app.databinding2.ActivityLoginBinding
import com.fenverex.hippo.util.VersionCheckManager
import com.fenverex.hippo.viewmodel.main.ActivityLoginVModel
import io.galvafen.core.view.common.AppCoreVModelActivity

class LoginActivity : AppCoreVModelActivity<ActivityLoginBinding, ActivityLoginVModel>() {
    override fun createViewModel(): ActivityLoginVModel {
        return ActivityLoginVModel()
    }

    override fun applySystemBars() {
        super.applySystemBars()
        // These two settings run after the base bar setup, so they are applied last.
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this)
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true)
    }

    override fun onViewAttached(viewModel: ActivityLoginVModel) {
    }

    override fun onResume() {
        super.onResume()
        // Because the check runs in onResume, it repeats every time the user comes back to this
        // screen.
        VersionCheckManager.checkForUpdates(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            launch(context)
        }

        fun launch(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
