/*
 * Opens a laundry screen whose view model is built from an integer function type. The launch
 * helpers write that type into the intent's "data" extra, and createViewModel reads it back.
 */
package com.fenverex.hippo.view.laundry

import android.content.Context
import android.content.Intent
import app.databinding.ViewStubsBinding
import com.fenverex.hippo.viewmodel.laundry.ActivityLaundryFuncVModel
import io.galvafen.core.view.common.AppCoreVModelActivity

class LaundryFuncActivity : AppCoreVModelActivity<ViewStubsBinding, ActivityLaundryFuncVModel>() {
    override fun createViewModel(): ActivityLaundryFuncVModel {
        // When the "data" extra is missing, the view model receives 0 instead of a type from a
        // caller.
        return ActivityLaundryFuncVModel(intent.getIntExtra("data", 0))
    }

    override fun onViewAttached(viewModel: ActivityLaundryFuncVModel) {
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            funcType: Int
        ) {
            launch(context, funcType)
        }

        fun launch(
            context: Context,
            funcType: Int
        ) {
            context.startActivity(Intent(context, LaundryFuncActivity::class.java).apply {
                putExtra("data", funcType)
            })
        }
    }
}
