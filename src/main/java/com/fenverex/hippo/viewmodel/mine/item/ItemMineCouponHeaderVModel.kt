/*
 * Tracks the selected coupon header tab and reports each selection to selectCallback.
 */
package com.fenverex.hippo.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableInt
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.LayoutId

class ItemMineCouponHeaderVModel(private val selectCallback: (Int) -> Unit) : BaseViewModel() {
    override val layoutId: Int by lazy { LayoutId.item_mine_coupon_header }

    val selectedIndex = ObservableInt(0)

    override fun onViewCreated(view: View) = Unit

    fun selectIndex(index: Int) {
        // The index is stored before the callback runs, so the callback sees the new value; the
        // initial 0 is never reported.
        selectedIndex.set(index)
        selectCallback(index)
    }

    companion object
}
