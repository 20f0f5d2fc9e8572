/*
 * Backs one tab entry with a fixed title, an observable icon and an observable selected flag that
 * starts false.
 */
package com.fenverex.hippo.viewmodel.main.item

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.LayoutId

class ItemMainTabVModel(
    drawableLeft: Int,
    val title: String,
) : BaseViewModel() {

    override val layoutId: Int by lazy { LayoutId.item_main_tab }

    val drawable = ObservableField<Drawable>()
    val selected = ObservableBoolean()

    init {
        // The resource id is resolved once here and is not kept.
        drawable.set(getDrawable(drawableLeft))
        selected.set(false)
    }

    override fun onViewCreated(view: View) {
    }
}
