/*
 * Binds one shop of the switch-shop list. Name, address and picture fall back to empty text when
 * absent, and ItemHomeLocateVModel formats the distance. The marked state is fixed when the item
 * is built, by comparing the shop id with the current one.
 */
package com.fenverex.hippo.viewmodel.home.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.fenverex.hippo.http.response.StoreResponse
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.LayoutId

/** One shop of the switch-shop list; the current shop is marked, a click selects it. */
class ItemSwitchLocateShopVModel(
    private val store: StoreResponse,
    currentLocateId: String,
    private val select: (StoreResponse) -> Unit,
) : BaseViewModel() {
    override val layoutId: Int get() = LayoutId.item_switch_locate_shop

    private val storeName = ObservableField(store.name.orEmpty())
    private val storeAddress = ObservableField(store.address.orEmpty())
    private val storePicture = ObservableField(store.picture.orEmpty())
    private val distanceText = ObservableField(ItemHomeLocateVModel.distanceText(store.distance))

    /** True for the shop that is current now. */
    val toggle = ObservableBoolean(store.id == currentLocateId)

    fun getStoreName(): ObservableField<String> = storeName
    fun getStoreAddress(): ObservableField<String> = storeAddress
    fun getStorePicture(): ObservableField<String> = storePicture
    fun getDistanceText(): ObservableField<String> = distanceText
    fun getSelected(): ObservableBoolean = toggle

    /**
     * Hands the wrapped shop to the caller's callback; this item does not change toggle itself.
     */
    fun onSelect() = select(store)
}
