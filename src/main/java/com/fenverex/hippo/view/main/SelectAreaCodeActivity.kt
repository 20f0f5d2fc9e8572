/*
 * Opens the area-code picker with a view model that takes no arguments. Callers either start it
 * directly or get an Intent from intentFor or createIntent and launch it themselves.
 */
package com.fenverex.hippo.view.main

import android.content.Context
import android.content.Intent
import app.databinding.ViewStubsBinding
import com.fenverex.hippo.viewmodel.main.ActivitySelectAreaCodeVModel
import io.galvafen.core.view.common.AppCoreVModelActivity

class SelectAreaCodeActivity :
    AppCoreVModelActivity<ViewStubsBinding, ActivitySelectAreaCodeVModel>() {
    override fun createViewModel(): ActivitySelectAreaCodeVModel {
        return ActivitySelectAreaCodeVModel()
    }

    override fun onViewAttached(viewModel: ActivitySelectAreaCodeVModel) {
    }

    companion object {
        @JvmStatic
        fun intentFor(context: Context): Intent {
            // intentFor only delegates to createIntent, so both return the same explicit intent
            // with no extras.
            val createIntent = createIntent(context)
            return createIntent
        }

        @JvmStatic
        fun start(context: Context) {
            launch(context)
        }

        fun createIntent(context: Context): Intent {
            return Intent(context, SelectAreaCodeActivity::class.java)
        }

        fun launch(context: Context) {
            // This builds the same intent as createIntent, but inline, so a change to one must be
            // repeated in the other.
            context.startActivity(Intent(context, SelectAreaCodeActivity::class.java))
        }
    }
}
