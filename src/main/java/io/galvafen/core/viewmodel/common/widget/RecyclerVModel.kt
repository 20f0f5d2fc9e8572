package io.galvafen.core.viewmodel.common.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.DiffListAdapter
import app.viewmodel.StyledViewModel
import res.LayoutRes

/** A RecyclerView showing the view models of [adapter]. */
open class RecyclerVModel(val adapter: DiffListAdapter) : StyledViewModel() {

    override val layoutId: Int
        get() = LayoutRes.widget_recycler_view

    /** Makes the layout manager; a vertical list by default. */
    var layoutManagerCreator: (Context) -> RecyclerView.LayoutManager = { LinearLayoutManager(it) }

    var itemDecoration: RecyclerView.ItemDecoration? = null

    var hasFixedSize: Boolean = false

    private var recyclerView: RecyclerView? = null

    override fun onViewCreated(view: View) {
        val list = view as RecyclerView
        recyclerView = list
        list.setHasFixedSize(hasFixedSize)
        list.layoutManager = layoutManagerCreator(list.context)
        itemDecoration?.let { list.addItemDecoration(it) }
        list.adapter = adapter
    }

    /** Scrolls item [position] to the top of the list. */
    fun scrollItemToTop(position: Int, smooth: Boolean) {
        val list = recyclerView ?: return
        val manager = list.layoutManager as? LinearLayoutManager
        when {
            smooth -> list.smoothScrollToPosition(position)
            manager != null -> manager.scrollToPositionWithOffset(position, 0)
            else -> list.scrollToPosition(position)
        }
    }
}
