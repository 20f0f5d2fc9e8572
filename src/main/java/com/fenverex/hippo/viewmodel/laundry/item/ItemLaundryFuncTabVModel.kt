/*
 * Keeps the selected tab index for the laundry tab bar row as an observable the layout can bind
 * to, and passes each new selection to the page through the constructor callback.
 */
package com.fenverex.hippo.viewmodel.laundry.item

import android.view.View
import androidx.databinding.ObservableInt
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.LayoutId

/**
 * 功能和列表切换item
 */
class ItemLaundryFuncTabVModel(private val selectCallback: ((Int) -> Unit)) : BaseViewModel() {

    companion object {
        const val TAB_TYPE_WASHING = 0
    }

    override val layoutId: Int by lazy {
        LayoutId.item_laundry_func_tab
    }

    private val selectedTab = ObservableInt(TAB_TYPE_WASHING)

    override fun onViewCreated(view: View) {

    }

    /**
     * Sets the observable before calling the callback, so bound views already show the new index
     * when the page reacts. The index is not range-checked.
     */
    fun select(index:Int) {
        selectedTab.set(index)

        //通知页面切换tab
        selectCallback.invoke(index)
    }

    fun getSelectedTab():ObservableInt {
        return selectedTab
    }
}
