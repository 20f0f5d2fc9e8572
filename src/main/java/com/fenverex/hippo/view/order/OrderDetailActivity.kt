/*
 * Opens an order detail screen. Unlike the confirm screen, start nests the title, product type and
 * an OrderDetailResponse in one Bundle stored under the "data" extra. createViewModel unpacks that
 * Bundle to build ActivityOrderDetailVModel.
 */
package com.fenverex.hippo.view.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenverex.hippo.enum_.ProductType
import com.fenverex.hippo.http.response.OrderDetailResponse
import com.fenverex.hippo.viewmodel.order.ActivityOrderDetailVModel
import app.databinding.ViewStubsBinding
import io.galvafen.core.view.common.AppCoreVModelActivity

class OrderDetailActivity : AppCoreVModelActivity<ViewStubsBinding, ActivityOrderDetailVModel>() {


    companion object {

        @JvmStatic
        fun start(context: Context, disableIM: Boolean, title: String, productType: String, response: OrderDetailResponse) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("type", productType)
            bundle.putParcelable("data", response)
            intent.putExtra("data", bundle)
            context.startActivity(intent)
        }

    }

    override fun createViewModel(): ActivityOrderDetailVModel {
        // The nested Bundle is required, and a missing "data" extra throws here.
        val bundle = intent.getBundleExtra("data")!!
        // A missing title becomes an empty string.
        val title = bundle.getString("title")?:""
        // An absent "type" key falls back to ProductType.WASHER.type.
        val productType = bundle.getString("type", ProductType.WASHER.type)
        // The response must have been stored with putParcelable under "data", and a null here
        // throws.
        val data: OrderDetailResponse = bundle.getParcelable("data")!!
        return ActivityOrderDetailVModel(title!!, productType!!, data!!)
    }

    override fun onViewAttached(viewModel: ActivityOrderDetailVModel) {

    }
}
