/*
 * Opens a screen backed by a MineRecyclerVModel; no extras are passed, so the view model is
 * created with no arguments.
 */
package com.fenverex.hippo.view.mine

import android.content.Context
import android.content.Intent
import app.databinding.ViewStubsBinding
import com.fenverex.hippo.viewmodel.mine.MineRecyclerVModel
import io.galvafen.core.view.common.AppCoreVModelActivity

class MineChargeGetCouponActivity : AppCoreVModelActivity<ViewStubsBinding, MineRecyclerVModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            launch(context)
        }

        fun launch(context: Context) {
            val intent = Intent(context, MineChargeGetCouponActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): MineRecyclerVModel {
        return MineRecyclerVModel()
    }

    override fun onViewAttached(viewModel: MineRecyclerVModel) {
    }
}
