/*
 * Builds one order-list row from an OrderResponse. Every text field is filled once in the
 * constructor with empty-text fallbacks, the icon is picked by product type, and the amount is
 * formatted or shown as a dash. The list diff compares rows by the wrapped order's equality. A tap
 * opens the order detail when the order has an id.
 */
package com.fenverex.hippo.viewmodel.order.item

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.viewmodel.StyledViewModel
import com.fenverex.hippo.enum_.ProductType
import com.fenverex.hippo.http.response.OrderResponse
import com.fenverex.hippo.util.DateUtil
import com.fenverex.hippo.util.OrderUtil
import diff.DiffableItem
import res.Drawables
import res.LayoutId
import res.OrderType2

/** One row of the order list; a tap opens the order's detail. */
class ItemOrderVModel(
    private val order: OrderResponse,
    private val refresh: () -> Unit
) : StyledViewModel(), DiffableItem<OrderResponse> {

    override val item: OrderResponse
        get() = order

    override fun itemEquals(t: OrderResponse): Boolean = order == t

    override val layoutId: Int
        get() = LayoutId.item_order

    private val icon = ObservableField<Drawable>()
    private val iconUrl = ObservableField<String>(order.picture.orEmpty())
    private val title = ObservableField<String>(order.name.orEmpty())
    private val status = ObservableField<String>(order.status.orEmpty())
    /**
     * A blank or missing creation time gives empty text without calling DateUtil; otherwise
     * DateUtil formats the UTC time.
     */
    private val time = ObservableField<String>(order.createdAt?.takeIf { it.isNotBlank() }?.let { DateUtil.utcToMinuteString(it) }.orEmpty())
    /**
     * The trade number is preferred; without one the order id is shown, or empty text.
     */
    private val orderNo = ObservableField<String>(order.tradeNo ?: order.id.orEmpty())
    private val amount = ObservableField<String>()
    private val count = ObservableInt(1)
    private val actionLabel = ObservableField<String>("")

    init {
        icon.set(
            getDrawable(
                when (order.productType) {
                    ProductType.WASHER.type -> Drawables.ic_washer
                    ProductType.DRYER.type -> Drawables.ic_dryer
                    ProductType.VENDER.type -> Drawables.ic_vender
                    ProductType.LOCKER.type -> Drawables.ic_locker
                    ProductType.WALLET.type -> Drawables.ic_wallet
                    else -> Drawables.ic_machine_default
                }
            )
        )
        // The payment amount wins unless it is null or empty, then the total amount. For example,
        // paymentAmount "" and totalAmount "12.50" gives "12.50", and both missing gives the dash.
        val value = order.paymentAmount?.takeIf { it.isNotEmpty() } ?: order.totalAmount.orEmpty()
        amount.set(if (value.isNotEmpty()) getString(OrderType2.price_format, value) else "-")
    }

    override fun onViewCreated(view: View) {}

    /** Top margin from a dimension resource (the first row of the list). */
    fun setTopMargin(@DimenRes id: Int) = setMarginTop(getDimensionPixelOffset(id))

    fun onItemClick() {
        // Without an id nothing happens; a missing product type is passed as empty text.
        val id = order.id ?: return
        OrderUtil.toOrderDetail(getContext(), id, order.productType.orEmpty(), lifecycleComposite)
    }

    fun getIcon(): ObservableField<Drawable> = icon
    fun getIconUrl(): ObservableField<String> = iconUrl
    fun getTitle(): ObservableField<String> = title
    fun getStatus(): ObservableField<String> = status
    fun getTime(): ObservableField<String> = time
    fun getOrderNo(): ObservableField<String> = orderNo
    fun getAmount(): ObservableField<String> = amount
    fun getCount(): ObservableInt = count
    fun getActionLabel(): ObservableField<String> = actionLabel
}
