/*
 * Backs one coupon row that can optionally be selected. The constructor copies the coupon's
 * usability, name and combined limit text into observable fields for the layout, and marks the row
 * selected when its id matches selectedId. A tap handled by toggleSelected flips the selection and
 * reports the chosen id, or null on deselect, through onSelected. Diffing treats two rows as the
 * same when their coupon responses are equal.
 */
package com.fenverex.hippo.viewmodel.common

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import appres.LayoutId
import appres.OrderType2
import com.fenverex.hippo.http.response.CouponResponse
import diff.DiffableItem
import app.toast.Toaster
import app.viewmodel.StyledViewModel

class ItemCouponVModel(
    private val coupon: CouponResponse,
    private val selectable: Boolean = false,
    private val selectedId: String? = null,
    private val onSelected: ((id: String?) -> Unit)? = null
) : StyledViewModel(), DiffableItem<CouponResponse> {
    private val layoutIdLazy: Lazy<Int> = lazy { LayoutId.item_coupon }
    override val layoutId: Int
        get() = layoutIdLazy.value
    
    private val canUse = ObservableBoolean()
    private val title = ObservableField<String>()
    private val description = ObservableField<String>()
    private val selected = ObservableBoolean()

    init {
        // A null canUse counts as not usable here, which dims the row in getDisabledAlpha when the
        // row is selectable.
        canUse.set(coupon.canUse == true)
        this.title.set(coupon.name)
        // General limits come first, then the store and product limit descriptions, one per line.
        // For limits A and B plus a store description S, the text is A, B and S on three lines.
        // With no limits at all, the no-limit string is shown.
        val descriptionList = arrayListOf<String>()
        coupon.limits?.let { descriptionList.addAll(it) }
        coupon.storeLimits?.description?.let { descriptionList.add(it) }
        coupon.productLimits?.description?.let { descriptionList.add(it) }
        this.description.set(
            if (descriptionList.isNotEmpty()) descriptionList.joinToString("\n")
            else getString(OrderType2.coupon_no_limit)
        )
        selected.set(coupon.id == selectedId)
    }

    override fun onViewCreated(view: View) {
    }

    fun toggleSelected() {
        if (!selectable) return
        // Only an explicit false blocks toggling and shows the reason as a toast; a null canUse
        // still lets the row toggle.
        if (coupon.canUse == false) {
            Toaster.showMessage(coupon.cantUseReason?:"")
            return
        }
        selected.set(!selected.get())
        val id = if (selected.get()) coupon.id else null
        onSelected?.invoke(id)
    }

    fun getDisabledAlpha(): Float = if (selectable && !canUse.get()) 0.5f else 1f

    fun getDescription(): ObservableField<String> {
        return this.description
    }

    fun getTitle(): ObservableField<String> {
        return this.title
    }

    fun getSelected(): ObservableBoolean {
        return this.selected
    }

    fun isSelectable(): Boolean {
        return this.selectable
    }

    override val item: CouponResponse get() {
        return this.coupon
    }

    override fun itemEquals(t: CouponResponse): Boolean {
        return item == t
    }
}
