/*
 * Shows one vending product from a VenderResponse as a list row and starts checkout for it. init
 * copies the picture, name, stock text and prices into observables. The formatted price getters
 * build display strings from those observables. confirmOrder builds a CreateOrderDetailResponse
 * from the same data and opens the confirm order screen.
 */
package com.fenverex.hippo.viewmodel.laundry.item

import android.view.View
import androidx.databinding.ObservableField
import com.fenverex.hippo.enum_.ProductType
import com.fenverex.hippo.http.response.CreateOrderDetailResponse
import com.fenverex.hippo.http.response.VenderResponse
import com.fenverex.hippo.view.order.ConfirmOrderActivity
import io.galvafen.mvvm.viewmodel.BaseViewModel
import diff.DiffableItem
import res.LayoutId
import res.OrderType2

class ItemShopProductVModel(private val vender: VenderResponse) :
    BaseViewModel(), DiffableItem<VenderResponse> {
    override val item: VenderResponse
        get() = vender

    override fun itemEquals(t: VenderResponse): Boolean {
        return this.item == t
    }

    override val layoutId: Int by lazy {
        LayoutId.item_shop_product
    }

    private val picture = ObservableField<String>()
    private val name = ObservableField<String>()
    private val stockText = ObservableField<String>()
    private val price = ObservableField<String>()
    private val originalPrice = ObservableField<String>()

    init {
        picture.set(vender.picture)
        name.set(vender.name)
        // A missing totalStock is formatted as 0, so the row shows zero stock.
        stockText.set(getString(OrderType2.stock_format, vender.totalStock ?: 0))
        price.set(vender.price)
        originalPrice.set(vender.originalPrice)
    }

    override fun onViewCreated(view: View) {
    }

    fun getPicture(): ObservableField<String> {
        return picture
    }

    fun getName(): ObservableField<String> {
        return name
    }

    fun getStockText(): ObservableField<String> {
        return stockText
    }

    /**
     * Applies price_format to a non-empty price. A null or empty price shows "-".
     */
    fun getFormattedPrice(): String {
        return if ((price.get() ?: "").isNotEmpty()) getString(
            OrderType2.price_format,
            price.get()!!
        ) else "-"
    }

    /**
     * A missing original price gives an empty string instead of a placeholder.
     */
    fun getFormattedOriginalPrice(): String {
        return if ((originalPrice.get() ?: "").isNotEmpty()) getString(
            OrderType2.price_format,
            originalPrice.get()!!
        ) else ""
    }

    fun confirmOrder() {
        // Null text fields become empty strings. The prices are read from the observables, which
        // hold the values init copied from vender.
        val createOrderDetailResponse = CreateOrderDetailResponse(
            picture = vender.picture ?: "",
            name = vender.name ?: "",
            desc = vender.description ?: "",
            originPrice = originalPrice.get() ?: "",
            payPrice = price.get() ?: "",
            productId = vender.id
        )

        // The order is identified by the VENDER type string, the same string form that ProductType
        // exposes through type.
        ConfirmOrderActivity.start(
            getContext(),
            ProductType.VENDER.type,
            createOrderDetailResponse
        )
    }
}
