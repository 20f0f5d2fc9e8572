/*
 * Backs one selectable list row; onSelect resolves the row's string resource to text and passes it
 * to the owner's callback.
 */
package com.fenverex.hippo.viewmodel.main.item

import android.view.View
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.LayoutId

class ItemSelectAreaCodeVModel(
    val position: Int,
    val textResId: Int,
    private val callBack: (String) -> Any?
) : BaseViewModel() {
    override val layoutId: Int by lazy { LayoutId.item_select_area_code }

    override fun onViewCreated(view: View) {
    }

    fun onSelect() {
        callBack(getString(textResId))
    }
}
