/*
 * A RecyclerView that lays out indicator views in one row or column, with orientation and spacing
 * read from XML attributes before its LinearLayoutManager is built. setIndicator wraps an
 * IndicatorAdapter in IndicatorRecyclerAdapter and applies the selected position later through
 * post. Spacing is a single SpaceItemDecoration, rebuilt whenever the orientation or spacing
 * changes.
 */
package io.solritec.indicator

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class IndicatorLayout : RecyclerView {

    private var orientation = 0

    private var indicatorSpace = 0

    private var indicator: IndicatorAdapter? = null

    /**
     * Created on first use inside initLayout, so it picks up the orientation that readAttributes
     * stored.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(context, orientation, false)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Must run before initLayout, or the lazy layout manager would be built with orientation
        // 0.
        readAttributes(context, attrs)
        initLayout()
    }

    private fun clearItemDecorations() {
        // Remove from the end so the remaining indices stay valid.
        for (count in itemDecorationCount - 1 downTo 0) {
            removeItemDecorationAt(count)
        }
    }

    private fun initLayout() {
        setOrientation(orientation)
        setIndicatorSpace(indicatorSpace)
        setLayoutManager(layoutManager)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        attrs ?: return

        val array = context.obtainStyledAttributes(attrs, IndicatorStyleable.attributes)
        // Horizontal is used when the attribute is absent.
        orientation = array.getInt(IndicatorStyleable.orientationIndex, LinearLayoutManager.HORIZONTAL)
        indicatorSpace = array.getDimensionPixelOffset(IndicatorStyleable.spaceIndex, 0)
        array.recycle()
    }

    fun setSelectedPosition(position: Int) {
        indicator?.updateSelectedViewState(position)
    }

    fun setIndicator(indicator: IndicatorAdapter, selectedPosition: Int) {
        this.indicator = indicator
        adapter = IndicatorRecyclerAdapter(indicator)
        adapter!!.notifyDataSetChanged()
        // The selection is deferred to a later main-loop run, giving the new adapter a chance to
        // create its views first.
        post {
            setSelectedPosition(selectedPosition)
        }
    }

    fun setIndicatorSpace(value: Int) {
        // Zero leaves any existing decoration as it is, so spacing can't be reset to nothing this
        // way.
        if (value == 0)
            return

        indicatorSpace = value
        clearItemDecorations()
        // The decoration is built with the current orientation, and a later setOrientation
        // rebuilds it.
        addItemDecoration(SpaceItemDecoration(orientation, value))
    }

    fun setOrientation(value: Int) {
        orientation = value
        layoutManager.orientation = value
        setIndicatorSpace(indicatorSpace)
    }

}
