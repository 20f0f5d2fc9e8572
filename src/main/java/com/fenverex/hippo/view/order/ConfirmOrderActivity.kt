/*
 * Opens an order confirmation screen: start puts a product type string and a
 * CreateOrderDetailResponse into the Intent under "type" and "data", and createViewModel reads
 * those same keys back to build ActivityConfirmOrderVModel. Both sides must use matching keys.
 * onCreate sets the window background colour before the base class runs.
 */
package com.fenverex.hippo.view.order

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.fenverex.hippo.http.response.CreateOrderDetailResponse
import com.fenverex.hippo.viewmodel.order.ActivityConfirmOrderVModel
import app.databinding.ViewStubsBinding
import io.galvafen.core.view.common.AppCoreVModelActivity
import res.ColorRes

class ConfirmOrderActivity : AppCoreVModelActivity<ViewStubsBinding, ActivityConfirmOrderVModel>() {


    companion object {

        @JvmStatic
        fun start(context: Context, productType: String, createOrderIdResponse: CreateOrderDetailResponse) {
            val intent = Intent(context, ConfirmOrderActivity::class.java)
            intent.putExtra("type", productType)
            intent.putExtra("data", createOrderIdResponse)
            context.startActivity(intent)
        }

    }

    override fun createViewModel(): ActivityConfirmOrderVModel {
        // A missing type becomes an empty string rather than failing.
        val type = intent.getStringExtra("type") ?: ""
        // API 33 added the typed getParcelableExtra, while older releases use the untyped call
        // plus a safe cast, so a value of the wrong type also ends up null. A null from either
        // branch throws at the !! below.
        val data = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("data", CreateOrderDetailResponse::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("data") as? CreateOrderDetailResponse
        }!!
        return ActivityConfirmOrderVModel(type, data)
    }

    override fun onViewAttached(viewModel: ActivityConfirmOrderVModel) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the colour is already applied when the base onCreate runs.
        window.decorView.setBackgroundColor(getColor(ColorRes.windowBackground))
        super.onCreate(savedInstanceState)
    }

}
