/*
 * Shows one PlanResponse as a selectable charge option inside a RecyclerView and reports a
 * selection through the onSelect callback. The init block formats the title, description and both
 * prices once. The original price is left blank when the plan has none. A click on an unselected
 * item passes its adapter position to onSelect and then sets selected. toggleSelected is public
 * and flips the flag without calling onSelect.
 */
package com.fenverex.hippo.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.fenverex.hippo.http.response.PlanResponse
import diff.DiffableItem
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.LayoutId
import res.OrderType2

class ItemWalletChargeValueVModel(
    val plan: PlanResponse,
    private val onSelect: (Int) -> Unit
) : BaseViewModel(), DiffableItem<PlanResponse> {
    override val layoutId: Int
        get() = LayoutId.item_wallet_charge_value

    override val item: PlanResponse get() {
        return plan
    }

    override fun itemEquals(t: PlanResponse): Boolean {
        return item == t
    }

    override fun onViewCreated(view: View) {
    }

    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val originalPrice = ObservableField<String>()
    val price = ObservableField<String>()
    val selected = ObservableBoolean()

    init {
        title.set("${plan.title}")
        description.set("${plan.description}")
        // A null originalPrice gives an empty string instead of a formatted price.
        originalPrice.set(
            plan.originalPrice?.let {
                getString(
                    OrderType2.price_format, it
                )
            } ?: ""
        )
        price.set(
            getString(
                OrderType2.price_format,
                "${plan.price}"
            )
        )
    }

    /**
     * Reports this item's adapter position and selects it; ignored when already selected.
     */
    fun onItemClick() {
        if (selected.get()) {
            return
        }
        val root = getViewInterface().binding.root
        // The cast throws if the root's parent is not a RecyclerView. A view that is no longer an
        // attached child gives RecyclerView.NO_POSITION.
        onSelect((root.parent as RecyclerView).getChildAdapterPosition(root))
        // onSelect runs before the flag flips, so the callback still sees this item as unselected.
        toggleSelected()
    }

    fun toggleSelected() {
        selected.set(!selected.get())
    }
}
