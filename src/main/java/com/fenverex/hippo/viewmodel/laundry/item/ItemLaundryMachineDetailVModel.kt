/*
 * Feeds a machine detail row with an icon picked from a product type string, a cover image URL and
 * the machine name, all fixed when the object is built.
 */
package com.fenverex.hippo.viewmodel.laundry.item

import android.graphics.drawable.Drawable
import android.view.View
import com.fenverex.hippo.enum_.ProductType
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.Drawables
import res.LayoutId

class ItemLaundryMachineDetailVModel(
    private val productType: String,
    private val cover: String,
    private val machineName: String
) : BaseViewModel() {
    override val layoutId: Int by lazy {
        LayoutId.item_laundry_machine_detail
    }

    override fun onViewCreated(view: View) {}

    /**
     * Compares the string with each ProductType's type value. A string that matches none of them,
     * such as an unknown or empty type, falls back to the default machine icon.
     */
    fun getProductDrawable(): Drawable? {
        return getDrawable(
            when (productType) {
                ProductType.WASHER.type -> Drawables.ic_washer
                ProductType.DRYER.type -> Drawables.ic_dryer
                ProductType.VENDER.type -> Drawables.ic_vender
                ProductType.LOCKER.type -> Drawables.ic_locker
                ProductType.WALLET.type -> Drawables.ic_wallet
                else -> Drawables.ic_machine_default
            }
        )
    }

    /**
     * Gives the layout an empty URL so it can treat the server's placeholder as no cover. Any
     * other URL is returned unchanged.
     */
    fun getCoverUrl(): String {
        //服务端如果没有图片,会返回含 /images/default/ 的默认图片地址, 需要去掉
        return if (cover.contains("/images/default/")) {
            ""
        } else {
            cover
        }
    }

    fun getMachineName(): String {
        return machineName
    }
}
