package io.galvafen.core.viewmodel.common.component

import android.content.Context
import android.view.View
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import res.LayoutRes
import ui.state.StateViewCreator

/** The loading state view of a page: a progress bar, bound under [parent]. */
open class PageLoadingVModel(private val parent: BaseViewModel) : BaseViewModel(), StateViewCreator {

    override val layoutId: Int
        get() = LayoutRes.component_page_loading

    override fun createStateView(context: Context): View = ViewModelHelper.create(context, parent, this)

    override fun onStateViewVisibleChanged(isVisible: Boolean) {}
}
