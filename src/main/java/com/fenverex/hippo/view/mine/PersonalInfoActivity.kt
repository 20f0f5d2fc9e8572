/*
 * Opens a screen bound through ActivityPersonalInfoBinding rather than the generic stub binding,
 * with an ActivityPersonalInfoVModel created without arguments.
 */
package com.fenverex.hippo.view.mine

import android.content.Context
import android.content.Intent
import app.databinding2.ActivityPersonalInfoBinding
import com.fenverex.hippo.viewmodel.mine.ActivityPersonalInfoVModel
import io.galvafen.core.view.common.AppCoreVModelActivity

class PersonalInfoActivity :
    AppCoreVModelActivity<ActivityPersonalInfoBinding, ActivityPersonalInfoVModel>() {

    companion object {
        /**
         * Java callers use start; it forwards to launch.
         */
        @JvmStatic
        fun start(context: Context) {
            launch(context)
        }

        fun launch(context: Context) {
            val intent = Intent(context, PersonalInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * No intent data is read; the view model gets no input from the caller.
     */
    override fun createViewModel(): ActivityPersonalInfoVModel {
        return ActivityPersonalInfoVModel()
    }

    override fun onViewAttached(viewModel: ActivityPersonalInfoVModel) {
    }
}
