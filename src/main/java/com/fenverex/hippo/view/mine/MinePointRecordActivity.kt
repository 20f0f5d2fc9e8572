/*
 * Opens a points record screen for a required wallet record: launch stores it under "data", and
 * createViewModel reads it back into a PointRecordVModel. Unlike the points screen, a null record
 * is not accepted here.
 */
package com.fenverex.hippo.view.mine

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import app.databinding.ViewStubsBinding
import com.fenverex.hippo.http.response.WalletResponse
import com.fenverex.hippo.viewmodel.mine.PointRecordVModel
import io.galvafen.core.view.common.AppCoreVModelActivity

class MinePointRecordActivity : AppCoreVModelActivity<ViewStubsBinding, PointRecordVModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, response: WalletResponse) {
            launch(context, response)
        }

        fun launch(context: Context, response: WalletResponse) {
            val intent = Intent(context, MinePointRecordActivity::class.java)
            intent.putExtra("data", response)
            context.startActivity(intent)
        }
    }

    @Suppress("DEPRECATION")
    override fun createViewModel(): PointRecordVModel {
        // Typed lookup from API 33; before that, the deprecated call with a safe cast.
        val response =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("data", WalletResponse::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("data") as? WalletResponse
            }
        // !! throws if the extra is missing or of another type.
        return PointRecordVModel(response!!)
    }

    override fun onViewAttached(viewModel: PointRecordVModel) {
    }
}
