/*
 * Shows the detail screen for one washer or dryer. The launch helpers pack a product type and a
 * parcelable WasherDryerResponse into the intent under the "type" and "data" keys. createViewModel
 * unpacks both values under the same keys to build the view model, so the keys must match on both
 * sides.
 */
package com.fenverex.hippo.view.laundry

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import app.databinding.ViewStubsBinding
import com.fenverex.hippo.enum_.ProductType
import com.fenverex.hippo.http.response.WasherDryerResponse
import com.fenverex.hippo.viewmodel.laundry.ActivityLaundryMachineDetailVModel
import io.galvafen.core.view.common.AppCoreVModelActivity

class LaundryMachineDetailActivity :
    AppCoreVModelActivity<ViewStubsBinding, ActivityLaundryMachineDetailVModel>() {
    override fun createViewModel(): ActivityLaundryMachineDetailVModel {
        return ActivityLaundryMachineDetailVModel(
            intent.getStringExtra("type") ?: "",
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("data", WasherDryerResponse::class.java)!!
            } else {
                (intent.getParcelableExtra<Parcelable>("data") as? WasherDryerResponse)!!
            }
        )
    }

    override fun onViewAttached(viewModel: ActivityLaundryMachineDetailVModel) {
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            type: ProductType,
            response: WasherDryerResponse
        ) {
            launch(context, type, response)
        }

        fun launch(
            context: Context,
            productType: ProductType,
            response: WasherDryerResponse
        ) {
            context.startActivity(
                Intent(
                    context,
                    LaundryMachineDetailActivity::class.java
                ).apply {
                    putExtra("type", productType.type)
                    putExtra("data", response)
                })
        }
    }
}
