/*
 * Opens a screen bound through AbstractActivitySettingBinding, paired with an
 * ActivitySettingVModel built with no arguments; nothing is passed in the intent.
 */
package com.fenverex.hippo.view.mine

import android.content.Context
import android.content.Intent
import app.databinding2.AbstractActivitySettingBinding
import com.fenverex.hippo.viewmodel.mine.ActivitySettingVModel
import io.galvafen.core.view.common.AppCoreVModelActivity

class SettingActivity : AppCoreVModelActivity<AbstractActivitySettingBinding, ActivitySettingVModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            launch(context)
        }

        fun launch(context: Context) {
            // Plain explicit intent without flags, so call this with an Activity context.
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): ActivitySettingVModel {
        return ActivitySettingVModel()
    }

    override fun onViewAttached(viewModel: ActivitySettingVModel) {
    }
}
