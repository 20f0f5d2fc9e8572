package com.fenverex.hippo.viewmodel.main.item

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.AppContextHolder
import io.galvafen.mvvm.viewmodel.a_2
import res.LayoutId

class ItemMainTabVModel(
    iconRes: Int,
    val title: String,
) : a_2() {

    override val layoutId: Int by lazy { LayoutId.item_main_tab }

    val drawable = ObservableField<Drawable>()
    val selected = ObservableBoolean()

    /**
     * Each tab loads its icon once at construction and starts unselected.
     */
    init {
        drawable.set(AppContextHolder.getDrawable(iconRes))
        selected.set(false)
    }

    override fun k(view: View) {
    }
}
