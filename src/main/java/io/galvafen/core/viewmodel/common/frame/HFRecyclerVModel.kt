package io.galvafen.core.viewmodel.common.frame

import android.view.View
import app.list.DiffListAdapter
import io.galvafen.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.viewmodel.BaseViewModel

/**
 * Header, footer and a list as content. Loading ends with [finishLoad], which shows the empty
 * view when the list has no item.
 */
abstract class HFRecyclerVModel : HeaderContentFooterVModel() {

    /** The list; made by [createRecyclerVModel] on first use. */
    val recyclerVModel: RecyclerVModel by lazy { createRecyclerVModel() }

    override val contentViewModel: BaseViewModel?
        get() = recyclerVModel

    val adapter: DiffListAdapter
        get() = recyclerVModel.adapter

    /** Builds the content list; override to change its adapter or layout manager. */
    protected open fun createRecyclerVModel(): RecyclerVModel =
        RecyclerVModel(DiffListAdapter(getContext(), this))

    override fun onBindingReady(view: View) {
        super.onBindingReady(view)
        showLoadingView()
    }

    /** Ends a load: hides the loading view, then shows the list or, when it is empty, the empty view. */
    open fun finishLoad() {
        hideLoadingView()
        if (adapter.currentList.isEmpty()) showEmptyView() else showContentView()
    }
}
