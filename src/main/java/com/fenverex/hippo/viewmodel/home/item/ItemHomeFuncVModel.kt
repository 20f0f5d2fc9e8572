package com.fenverex.hippo.viewmodel.home.item

import com.fenverex.hippo.view.laundry.LaundryFuncActivity
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.LayoutId

/** Home function entries: the laundry screen opened on tab 0, 1 or 2 (washers, dryers, vending). */
class ItemHomeFuncVModel : BaseViewModel() {
    override val layoutId: Int get() = LayoutId.item_home_func

    fun openLaundryFuncZero() = LaundryFuncActivity.start(getContext(), 0)
    fun openLaundryFuncOne() = LaundryFuncActivity.start(getContext(), 1)
    fun openLaundryFuncTwo() = LaundryFuncActivity.start(getContext(), 2)
}
