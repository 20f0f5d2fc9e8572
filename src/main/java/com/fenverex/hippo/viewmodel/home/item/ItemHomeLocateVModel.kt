package com.fenverex.hippo.viewmodel.home.item

import androidx.databinding.ObservableField
import com.fenverex.hippo.http.response.StoreResponse
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.LayoutId
import java.util.Locale

/** Home card of the current shop: name, distance and a switch-shop click. */
class ItemHomeLocateVModel(
    info: StoreResponse,
    private val actionSwitch: () -> Unit,
) : BaseViewModel() {
    override val layoutId: Int get() = LayoutId.item_home_locate

    private val storeName = ObservableField(info.name.orEmpty())
    private val distanceText = ObservableField(distanceText(info.distance))

    fun getStoreName(): ObservableField<String> = storeName
    fun getDistanceText(): ObservableField<String> = distanceText

    fun switchLocation() = actionSwitch()

    companion object {
        /** Distance in metres as "850 m" / "1.2 km"; empty (hidden) when unknown. */
        fun distanceText(meters: Long?): String = when {
            meters == null || meters < 0 -> ""
            meters < 1000 -> "$meters m"
            else -> String.format(Locale.US, "%.1f km", meters / 1000.0)
        }
    }
}
