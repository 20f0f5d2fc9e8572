/*
 * Opens a points screen that may or may not get a wallet record: launch adds the WalletResponse
 * under "data" only when one is given, and createViewModel reads it back, passing null on to
 * ActivityMinePointVModel when it is absent. The status bar is made transparent with dark icons.
 */
package com.fenverex.hippo.view.mine

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import app.databinding.ViewStubsBinding
import com.blankj.utilcode.util.BarUtils
import com.fenverex.hippo.http.response.WalletResponse
import com.fenverex.hippo.viewmodel.mine.ActivityMinePointVModel
import io.galvafen.core.view.common.AppCoreVModelActivity

class MinePointActivity : AppCoreVModelActivity<ViewStubsBinding, ActivityMinePointVModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, response: WalletResponse?) {
            launch(context, response)
        }

        fun launch(context: Context, response: WalletResponse?) {
            val intent = Intent(context, MinePointActivity::class.java)
            // With start(context, null) no extra is written, so createViewModel later reads null.
            response?.let {
                intent.putExtra("data", it)
            }
            context.startActivity(intent)
        }
    }

    @Suppress("DEPRECATION")
    override fun createViewModel(): ActivityMinePointVModel {
        // API 33 and up use the typed lookup; older releases cast with as?, which also turns a
        // wrong type into null.
        return if (Build.VERSION.SDK_INT >= 33) {
            val response =
                intent.getParcelableExtra("data", WalletResponse::class.java)
            ActivityMinePointVModel(response)
        } else {
            val response = intent.getParcelableExtra<Parcelable>("data") as? WalletResponse
            ActivityMinePointVModel(response)
        }
    }

    override fun applySystemBars() {
        super.applySystemBars()
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun onViewAttached(viewModel: ActivityMinePointVModel) {
    }
}
