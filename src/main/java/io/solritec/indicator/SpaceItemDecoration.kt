/*
 * Adds spacing on the leading side of every item except the first, so the spacing falls only
 * between items.
 */
package io.solritec.indicator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts [space] pixels between items along [orientation] (none before the first). */
class SpaceItemDecoration(private val orientation: Int, private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0, and views whose adapter position is unknown (-1), get no offset.
        if (parent.getChildAdapterPosition(view) <= 0) return
        // Any orientation other than HORIZONTAL is treated as vertical and offsets the top.
        if (orientation == RecyclerView.HORIZONTAL) outRect.left = space else outRect.top = space
    }
}
