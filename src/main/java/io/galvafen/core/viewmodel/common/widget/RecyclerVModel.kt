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
    /** Space in px below each item; 0 for no decoration. */
    fun setDecoration(spacePx: Int) {
        itemDecoration = if (spacePx <= 0) null else object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.bottom = spacePx
            }
        }
    }

    /** false: items that load lazily (LazyHelperProvider) load as soon as they are shown in the list. */
    fun setLazyLoadData(lazy: Boolean) {
        if (lazy) return
        val list = recyclerView
        if (list == null) {
            pendingEagerLoad = true
            return
        }
        list.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val position = list.getChildAdapterPosition(view)
                if (position in 0 until adapter.itemCount) {
                    (adapter.currentList[position] as? app.lazyload.LazyHelperProvider)?.lazyHelper?.load()
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    private var pendingEagerLoad = false

    /** Applies a setLazyLoadData(false) made before the view existed. */
    override fun onBindingReady(view: View) {
        super.onBindingReady(view)
        recyclerView = view as? RecyclerView
        if (pendingEagerLoad) {
            pendingEagerLoad = false
            setLazyLoadData(false)
        }
    }
}
