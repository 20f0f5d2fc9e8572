/*
 * Draws each item as an oval filled with one of two colors, and the base class decides when each
 * color applies.
 */
package io.solritec.indicator

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

/** Round dots: [selectedColor] for the current page, [normalColor] for the others. */
class CircleIndicator(count: Int, private val selectedColor: Int, private val normalColor: Int) : BaseIndicator(count) {

    /**
     * The drawable has no fill of its own until setViewState sets one.
     */
    override fun createView(parent: ViewGroup, viewType: Int): View = View(parent.context).apply {
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
    }

    /**
     * Views whose background is no longer a GradientDrawable are left unchanged.
     */
    override fun setViewState(view: View, selected: Boolean) {
        (view.background as? GradientDrawable)?.setColor(if (selected) selectedColor else normalColor)
    }
}
