/*
 * Shows either a remote page or a supplied HTML string, chosen from the launching intent.
 * startHtml puts the content in the "data" extra and start puts the address in "url".
 * createViewModel reads both extras and passes one of them, with its content type, to the view
 * model.
 */
package com.fenverex.hippo.view.common

import android.content.Context
import android.content.Intent
import com.fenverex.hippo.viewmodel.common.ActivityWebViewVModel
import app.databinding2.ActivityWebViewBinding
import io.galvafen.core.view.common.AppCoreVModelActivity
import io.galvafen.core.viewmodel.common.component.WebViewModel
import kotlin.jvm.JvmStatic

/**
 * 用于显示网络
 */
class WebViewActivity : AppCoreVModelActivity<ActivityWebViewBinding, ActivityWebViewVModel>() {

    companion object {
        @JvmStatic
        fun startHtml(context: Context, data: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): ActivityWebViewVModel {
        // Missing extras become empty strings, so the isBlank checks below never see null.
        val url = intent.getStringExtra("url") ?: ""
        val data = intent.getStringExtra("data") ?: ""

        val type: WebViewModel.ContentType
        // A non-blank url always wins. For example, if both extras are set, the page at url loads
        // and data is ignored; if neither is set, the type is TYPE_HTML with empty content.
        if (url.isBlank()) {
            type = WebViewModel.ContentType.TYPE_HTML
        } else {
            type = WebViewModel.ContentType.TYPE_URL
        }

        return ActivityWebViewVModel(data = if (url.isBlank()) data else url, type = type)
    }

    override fun onViewAttached(viewModel: ActivityWebViewVModel) {

    }


}
