/*
 * Opens a record screen for one wallet: launch puts the wallet id under "data", and
 * createViewModel reads it back into a BalanceRecordVModel.
 */
package com.fenverex.hippo.view.mine

import android.content.Context
import android.content.Intent
import app.databinding.ViewStubsBinding
import com.fenverex.hippo.viewmodel.mine.BalanceRecordVModel
import io.galvafen.core.view.common.AppCoreVModelActivity

class MineChargeRecordActivity : AppCoreVModelActivity<ViewStubsBinding, BalanceRecordVModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, walletId: String) {
            launch(context, walletId)
        }

        fun launch(context: Context, walletId: String) {
            val intent = Intent(context, MineChargeRecordActivity::class.java)
            intent.putExtra("data", walletId)
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): BalanceRecordVModel {
        // getStringExtra returns null when the id was not passed, and !! then throws, so open this
        // screen only via start or launch.
        val data = intent.getStringExtra("data")!!
        return BalanceRecordVModel(data)
    }

    override fun onViewAttached(viewModel: BalanceRecordVModel) {
    }
}
