/*
 * Stores indicator settings and applies them to the IndicatorLayout of the bound layout when the
 * view is created. setIndicator must be called before that, or onViewCreated throws. Once bound,
 * setCurrentPosition moves the selection, and calls made while unbound are dropped.
 */
package io.galvafen.core.viewmodel.common.component

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ComponentIndicatorBinding as IndicatorBinding
import io.solritec.indicator.IndicatorAdapter
import io.solritec.indicator.IndicatorLayout
import resources.LayoutRes
import app.viewmodel.StyledViewModel

class IndicatorVModel : StyledViewModel() {
    override val layoutId: Int get() {
        return LayoutRes.indicator
    }

    private var indicatorSpace: Int= 0
    private var indicator: IndicatorAdapter? = null
    private var pageCount: Int= 0
    private var orientation: Int = 0

    /**
     * Casts the holder's binding on every read, so it works only while bound.
     */
    private val indicatorLayout : IndicatorLayout
        get() = (holder.binding as IndicatorBinding).indicator

    fun setIndicator(indicator: IndicatorAdapter): IndicatorVModel {
        this.indicator = indicator
        return this
    }

    override fun onViewCreated(view: View) {
        indicatorLayout.setOrientation(orientation)
        indicatorLayout.setIndicatorSpace(indicatorSpace)
        // Orientation and spacing are already applied when this check throws
        // IllegalStateException.
        check(indicator != null) { "Indicators must be set" }
        indicator?.let { indicatorLayout.setIndicator(it, pageCount) }

    }

    fun setIndicatorSpace2(indicatorSpace: Int): IndicatorVModel {
        this.indicatorSpace = indicatorSpace
        return this
    }

    /**
     * The annotation limits the value to RecyclerView.HORIZONTAL or RecyclerView.VERTICAL.
     */
    fun setOrientation2(@RecyclerView.Orientation orientation: Int): IndicatorVModel {
        this.orientation = orientation
        return this
    }

    /**
     * The position is not stored, so a call made before binding is lost.
     */
    fun setCurrentPosition(position: Int) {
        if (!isBound) {
            return
        }
        indicatorLayout.setSelectedPosition(position)
    }
}
