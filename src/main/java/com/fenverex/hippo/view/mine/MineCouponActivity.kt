/*
 * Opens a screen backed by ActivityMineCouponVModel, taking no input from the intent.
 */
package com.fenverex.hippo.view.mine

import android.content.Context
import android.content.Intent
import app.databinding.ViewStubsBinding
import com.fenverex.hippo.viewmodel.mine.ActivityMineCouponVModel
import io.galvafen.core.view.common.AppCoreVModelActivity

class MineCouponActivity : AppCoreVModelActivity<ViewStubsBinding, ActivityMineCouponVModel>() {

    companion object {
        /**
         * Java-callable entry point that forwards to launch.
         */
        @JvmStatic
        fun start(context: Context) {
            launch(context)
        }

        fun launch(context: Context) {
            // No flag such as FLAG_ACTIVITY_NEW_TASK is set, so the context passed in should be an
            // Activity.
            val intent = Intent(context, MineCouponActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): ActivityMineCouponVModel {
        return ActivityMineCouponVModel()
    }

    override fun onViewAttached(viewModel: ActivityMineCouponVModel) {
    }
}
