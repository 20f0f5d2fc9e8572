/*
 * Opens a screen backed by WalletListVModel, built with no input from the intent; start is the
 * Java-friendly alias of launch.
 */
package com.fenverex.hippo.view.mine

import android.content.Context
import android.content.Intent
import app.databinding.ViewStubsBinding
import com.fenverex.hippo.viewmodel.mine.WalletListVModel
import io.galvafen.core.view.common.AppCoreVModelActivity

class MineWalletsActivity : AppCoreVModelActivity<ViewStubsBinding, WalletListVModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            launch(context)
        }

        fun launch(context: Context) {
            // The intent carries no extras and no flags, so the context should be an Activity.
            val intent = Intent(context, MineWalletsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): WalletListVModel {
        return WalletListVModel()
    }

    override fun onViewAttached(viewModel: WalletListVModel) {
    }
}
