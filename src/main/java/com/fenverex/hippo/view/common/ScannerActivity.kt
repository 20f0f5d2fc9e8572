/*
 * Hosts the scanning screen as an activity bound to ActivityScannerBinding and driven by
 * ActivityScannerVModel, which createViewModel builds fresh each time. The companion offers an
 * Intent builder for callers that launch the screen themselves and a direct start helper. After
 * the base setup, onCreate only paints the window background.
 */
package com.fenverex.hippo.view.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenverex.hippo.viewmodel.common.ActivityScannerVModel
import app.databinding2.ActivityScannerBinding
import io.galvafen.core.view.common.AppCoreVModelActivity
import kotlin.jvm.JvmStatic
import res.ColorRes

/**
 * 扫码类
 */
class ScannerActivity : AppCoreVModelActivity<ActivityScannerBinding, ActivityScannerVModel>() {

    companion object {
        @JvmStatic
        fun intentFor(context: Context): Intent {
            return Intent(context, ScannerActivity::class.java)
        }

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ScannerActivity::class.java))
        }
    }

    override fun createViewModel(): ActivityScannerVModel {
        return ActivityScannerVModel()
    }

    /**
     * No view-model wiring is done here; the screen relies on the base class and binding.
     */
    override fun onViewAttached(viewModel: ActivityScannerVModel) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Colours the decor view behind the layout, so any area the layout leaves uncovered shows
        // the scanner background.
        window.decorView.setBackgroundColor(getColor(ColorRes.scanner_background))
    }


}
