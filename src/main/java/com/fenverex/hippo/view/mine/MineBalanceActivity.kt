/*
 * Shows a screen for one wallet record passed in by the caller: launch stores the WalletResponse
 * under "data", and createViewModel reads it back and gives it to ActivityMineBalanceVModel.
 */
package com.fenverex.hippo.view.mine

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import app.databinding.ViewStubsBinding
import com.blankj.utilcode.util.BarUtils
import com.fenverex.hippo.http.response.WalletResponse
import com.fenverex.hippo.viewmodel.mine.ActivityMineBalanceVModel
import io.galvafen.core.view.common.AppCoreVModelActivity

class MineBalanceActivity : AppCoreVModelActivity<ViewStubsBinding, ActivityMineBalanceVModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, response: WalletResponse) {
            launch(context, response)
        }

        fun launch(context: Context, response: WalletResponse) {
            val intent = Intent(context, MineBalanceActivity::class.java)
            intent.putExtra("data", response)
            context.startActivity(intent)
        }
    }

    @Suppress("DEPRECATION")
    override fun createViewModel(): ActivityMineBalanceVModel {
        // From API 33 the typed lookup is used; older releases use the deprecated call with a safe
        // cast, so a wrong type also gives null.
        val response =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("data", WalletResponse::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("data") as? WalletResponse
            }
        // A missing extra ends in a NullPointerException, so start this screen only through start
        // or launch.
        return ActivityMineBalanceVModel(response!!)
    }

    override fun applySystemBars() {
        super.applySystemBars()
        // Transparent status bar with dark icons, applied after the base class setup.
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun onViewAttached(viewModel: ActivityMineBalanceVModel) {
    }
}
