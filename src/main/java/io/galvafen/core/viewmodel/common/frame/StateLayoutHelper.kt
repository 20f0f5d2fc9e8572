/*
 * Keeps one creator per state key and caches the view each creator makes. show removes the current
 * state view and adds the new one over the container's content. Until a container is bound, show
 * only records the key, and bindStateLayout shows it. Replacing a creator drops its cached view,
 * and a visible state is shown again with the new one.
 */
package io.galvafen.core.viewmodel.common.frame

import android.view.View
import android.view.ViewGroup
import ui.state.StateLayoutController
import ui.state.StateViewCreator

/**
 * Shows one state view (loading, empty, error...) at a time on top of a container's content.
 * A state asked for before the container is bound is shown once it is.
 */
class StateLayoutHelper : StateLayoutController {
    /**
     * One creator per key; adding again under a key replaces it.
     */
    private val creators = LinkedHashMap<String, StateViewCreator>()
    /**
     * Views are made once per creator and reused on every later show.
     */
    private val views = HashMap<String, View>()
    private var container: ViewGroup? = null
    /**
     * The state whose view is in the container now.
     */
    private var shownKey: String? = null
    /**
     * The last state asked for while no container was bound.
     */
    private var pendingKey: String? = null

    val currentState: String?
        get() = shownKey ?: pendingKey

    override fun bindStateLayout(layout: ViewGroup?) {
        container = layout
        // A null layout leaves the helper unbound, so later calls to show are only recorded.
        pendingKey?.let { pendingKey = null; show(it) }
    }

    override fun addCreator(key: String, creator: StateViewCreator) {
        // A visible state is taken down first, so the old view leaves the container before the new
        // creator makes a view.
        val wasShown = key == shownKey
        if (wasShown) show(null)
        creators[key] = creator
        views.remove(key)
        if (wasShown) show(key)
    }

    override fun addErrorViewCreator(creator: StateViewCreator) = addCreator(ERROR, creator)

    override fun addEmptyViewCreator(creator: StateViewCreator) = addCreator(EMPTY, creator)

    override fun addLoadingViewCreator(creator: StateViewCreator) = addCreator(LOADING, creator)

    override fun addNetworkErrorViewCreator(creator: StateViewCreator) = addCreator(NETWORK_ERROR, creator)

    override fun showErrorView() = show(ERROR)

    override fun showEmptyView() = show(EMPTY)

    override fun showContentView() = show(null)

    override fun showLoadingView() = show(LOADING)

    override fun hideLoadingView() {
        // Also clears a pending loading state; any other state stays.
        if (currentState == LOADING) show(null)
    }

    override fun hideStateLayout() = show(null)

    /** Shows the state view of [key]; null (or a state without creator) shows the content. */
    fun show(key: String?) {
        val layout = container
        if (layout == null) {
            pendingKey = key
            return
        }
        // Showing the current state again does nothing.
        if (shownKey == key) return
        shownKey?.let { old ->
            views[old]?.let { layout.removeView(it) }
            creators[old]?.onStateViewVisibleChanged(false)
        }
        // Cleared before the lookups, so a missing creator or a null view leaves only the content
        // visible.
        shownKey = null
        val creator = key?.let { creators[it] } ?: return
        // A creator returning null shows the content, and nothing is cached, so the next show asks
        // it again.
        val view = views[key] ?: creator.createStateView(layout.context)?.also { views[key] = it } ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        layout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        shownKey = key
        creator.onStateViewVisibleChanged(true)
    }

    companion object {
        const val LOADING = "loading"
        const val EMPTY = "empty"
        const val ERROR = "error"
        const val NETWORK_ERROR = "network_error"
    }
}
