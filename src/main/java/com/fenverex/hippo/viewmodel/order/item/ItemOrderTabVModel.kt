/*
 * Holds the selected tab index and the status bar height for an order tab bar. It forwards tab
 * selections made through selectTab to the callback given at construction.
 */
package com.fenverex.hippo.viewmodel.order.item

import android.view.View
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.BarUtils
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.LayoutId

class ItemOrderTabVModel(
    private val selectCallback: (Int) -> Unit
) : BaseViewModel() {
    override val layoutId: Int by lazy { LayoutId.item_order_tab }

    /**
     * Read once at construction, so a later change in bar height is not picked up.
     */
    private val topInset = ObservableInt(BarUtils.getStatusBarHeight())
    private val selectedIndex = ObservableInt(0)

    override fun onViewCreated(view: View) {

    }

    fun selectTab(index: Int) {
        selectedIndex.set(index)
        selectCallback.invoke(index)
    }

    fun getTopInset(): ObservableInt {
        return topInset
    }

    fun getSelectedIndex(): ObservableInt {
        return selectedIndex
    }

    /**
     * Changes the highlighted tab without calling selectCallback, unlike selectTab. A selection
     * made elsewhere can be mirrored here without firing the callback again.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex.set(index)
    }

    companion object
}
