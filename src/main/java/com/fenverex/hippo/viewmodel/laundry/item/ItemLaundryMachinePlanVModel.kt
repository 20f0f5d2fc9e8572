/*
 * Wraps one PlanResponse as a selectable list row. init splits the plan name into a title and a
 * bracketed subtitle, and copies the description and prices into observables the layout binds to.
 * select() finds the row's adapter position from its bound view, reports it through onSelect and
 * then marks the row selected. The DiffableItem members let a diffing list compare rows by their
 * PlanResponse with equals.
 */
package com.fenverex.hippo.viewmodel.laundry.item

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.fenverex.hippo.http.response.PlanResponse
import io.galvafen.mvvm.viewmodel.BaseViewModel
import diff.DiffableItem
import res.LayoutId
import res.OrderType2
import androidx.recyclerview.widget.RecyclerView

class ItemLaundryMachinePlanVModel(
    private val plan: PlanResponse,
    private val onSelect: ((Int) -> Unit)
) :
    BaseViewModel(), DiffableItem<PlanResponse> {
    override val item: PlanResponse
        get() = plan

    override fun itemEquals(t: PlanResponse): Boolean {
        return this.item == t
    }

    override val layoutId: Int by lazy {
        LayoutId.item_laundry_machine_plan
    }

    private val name = ObservableField<String>()
    private val subtitle = ObservableField<String>()
    private val description = ObservableField<String>()
    private val price = ObservableField<String>()
    private val originalPrice = ObservableField<String>()
    private val selected = ObservableBoolean()

    init {
        val name = plan.name ?: ""
        var subTitle = ""

        var displayName = name
        //处理带中括号的情况, 洗护 UI [supports 120 items]. 处理成 洗护 UI, supports 120 items
        if (name.contains("[") && name.endsWith("]")) {
            // The name must contain a '[' and end with ']', and indexOf takes the first '['. For
            // "Wash [supports 120 items]" the index is 5, so displayName is "Wash" after trim and
            // subTitle is "supports 120 items".
            val index = name.indexOf("[")
            displayName = name.substring(0, index).trim()
            subTitle = name.substring(startIndex = index + 1, endIndex = name.length - 1)
        }

        this.name.set(displayName)
        this.subtitle.set(subTitle)
        this.description.set(plan.description)
        this.price.set(plan.price)
        this.originalPrice.set(plan.originalPrice)
    }

    override fun onViewCreated(view: View) {

    }

    //通知外部数据, 当前选择的下标
    fun select() {
        // Once a row is selected, tapping it again does nothing, so onSelect is not reported a
        // second time for that row.
        if (selected.get()) {
            return
        }

        val root = getViewInterface().binding.root
        // The position comes from the RecyclerView that directly parents the bound root view. The
        // cast requires that parent to be a RecyclerView.
        val selectedPosition = (root.parent as RecyclerView).getChildAdapterPosition(root)
        onSelect.invoke(selectedPosition)

        // In this class this is the only place the flag changes, and it only ever becomes true.
        selected.set(true)
    }

    fun getName(): ObservableField<String> {
        return name
    }

    fun getSubtitle(): ObservableField<String> {
        return subtitle
    }

    fun getDescription(): ObservableField<String> {
        return description
    }

    fun getPrice(): ObservableField<String> {
        return price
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

    fun getOriginalPrice(): ObservableField<String> {
        return originalPrice
    }

    /**
     * Unlike the price, a missing original price gives an empty string, so nothing is shown in its
     * place.
     */
    fun getFormattedOriginalPrice(): String {
        return if ((originalPrice.get() ?: "").isNotEmpty()) getString(
            OrderType2.price_format,
            originalPrice.get()!!
        ) else ""
    }

    fun getPlanResponse(): PlanResponse {
        return plan
    }

    fun getSelectedState(): ObservableBoolean {
        return selected
    }
}
