/*
 * Creates one view per indicator item through the subclass's createView and keeps each view keyed
 * by its view type. It tracks the selected index, so it can restyle every kept view when the
 * selection changes or is cleared. Width and height in pixels are stored and given to each view as
 * it is created.
 */
package io.solritec.indicator

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

/** Indicator of [count] items; keeps the views it created so it can restyle them. */
abstract class BaseIndicator(private val count: Int) : IndicatorAdapter {
    /**
     * Keys are view types, which IndicatorRecyclerAdapter makes equal to item positions.
     */
    private val views = SparseArray<View>()
    private var width = 0
    private var height = 0
    /**
     * -1 means no item is selected, so every view is created unselected.
     */
    private var selected = -1

    override fun getCount(): Int = count

    override fun getView(index: Int): View? = views[index]

    override fun createHolderView(parent: ViewGroup, viewType: Int): View =
        createView(parent, viewType).also { view ->
            views.put(viewType, view)
            // Uses the size at creation time, so setWidthPx and setHeightPx only affect views
            // created later.
            view.layoutParams = ViewGroup.LayoutParams(width, height)
            // A view created after updateSelectedViewState still shows the current selection.
            setViewState(view, viewType == selected)
        }

    override fun updateSelectedViewState(position: Int) {
        selected = position
        // Only views already created are restyled; for example, with views 0 to 4 and position 2,
        // only view 2 is styled as selected.
        for (i in 0 until views.size()) setViewState(views.valueAt(i), views.keyAt(i) == position)
    }

    override fun resetAllViewState() {
        selected = -1
        for (i in 0 until views.size()) setViewState(views.valueAt(i), false)
    }

    /** Styles one item view as selected or not. */
    protected abstract fun setViewState(view: View, selected: Boolean)

    override fun getWidthPx(): Int = width

    /**
     * The argument, named count, is the item width in pixels.
     */
    override fun setWidthPx(count: Int) {
        width = count
    }

    override fun getHeightPx(): Int = height

    override fun setHeightPx(count: Int) {
        height = count
    }
}
