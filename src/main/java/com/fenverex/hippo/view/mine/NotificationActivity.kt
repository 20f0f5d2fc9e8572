/*
 * Opens a screen whose MessageListVModel is created with no arguments; nothing is read from the
 * intent.
 */
package com.fenverex.hippo.view.mine

import android.content.Context
import android.content.Intent
import app.databinding.ViewStubsBinding
import com.fenverex.hippo.viewmodel.mine.MessageListVModel
import io.galvafen.core.view.common.AppCoreVModelActivity

class NotificationActivity : AppCoreVModelActivity<ViewStubsBinding, MessageListVModel>() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            launch(context)
        }

        fun launch(context: Context) {
            val intent = Intent(context, NotificationActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): MessageListVModel {
        return MessageListVModel()
    }

    override fun onViewAttached(viewModel: MessageListVModel) {
    }
}
