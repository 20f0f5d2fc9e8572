/*
 * Binds a SmartRefresh layout and, in onViewCreated, binds the included list under it to the given
 * RecyclerVModel. The refresh mode can be set at any time; it is applied to the layout at once
 * when it exists, otherwise when its view is created.
 */
package io.galvafen.core.viewmodel.common.frame

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.galvafen.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import res.LayoutRes

/**
 * A SmartRefresh layout around a list. The layout's root is the refresh layout and its child
 * the included list (SmartRefreshBinding's refreshLayout and recyclerBinding).
 */
open class SmartRefreshVModel(val content: RecyclerVModel) : BaseViewModel() {

    override val layoutId: Int
        get() = LayoutRes.widget_smart_refresh_layout

    /**
     * Null until onViewCreated; refreshLayout throws before then.
     */
    private var layout: RefreshLayout? = null
    private var refreshMode = MODE_REFRESH_AND_LOAD_MORE

    val refreshLayout: RefreshLayout
        get() = checkNotNull(layout) { "refresh layout is not created yet" }

    /** One of the MODE_ constants. */
    fun setRefreshMode(mode: Int) {
        refreshMode = mode
        layout?.let { applyMode(it) }
    }

    override fun onViewCreated(view: View) {
        // The root view must implement RefreshLayout, or this cast throws.
        layout = (view as RefreshLayout).also { applyMode(it) }
        val list = (view as ViewGroup).getChildAt(0)
        // Reuses the binding of the included list, or binds it now; a list that is not a data
        // binding layout throws.
        val listBinding = DataBindingUtil.getBinding<ViewDataBinding>(list) ?: checkNotNull(DataBindingUtil.bind<ViewDataBinding>(list))
        ViewModelHelper.bind(listBinding, this, content)
    }

    private fun applyMode(layout: RefreshLayout) {
        // MODE_LOAD_MORE (2) turns refresh off and load more on, MODE_NONE turns both off, and any
        // value outside 0 to 3 also turns both off.
        layout.setEnableRefresh(refreshMode == MODE_REFRESH_AND_LOAD_MORE || refreshMode == MODE_REFRESH)
        layout.setEnableLoadMore(refreshMode == MODE_REFRESH_AND_LOAD_MORE || refreshMode == MODE_LOAD_MORE)
    }

    companion object {
        const val MODE_NONE = 0
        const val MODE_REFRESH = 1
        const val MODE_LOAD_MORE = 2
        const val MODE_REFRESH_AND_LOAD_MORE = 3
    }
}
