/*
 * Lays out tab views in a row and draws an indicator bar over the bottom edge, after the children
 * are drawn. moveIndicator stores a position and an offset toward the next tab. dispatchDraw reads
 * them to place the bar, interpolating its edges between the two tabs. TabLayout sets the
 * indicator fields once per model and calls moveIndicator on selection and on pager scrolling.
 */
package io.galvafen.tab.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout

/** Horizontal row of tab views; draws the indicator under the selected tab. */
class TabStrip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var position = 0
    private var offset = 0f

    var indicatorVisible = false
    var indicatorHeight = 0f
    var indicatorWidth = 0f
    var indicatorRadius = 0f
    var indicatorWrapContent = false
    var indicatorColor: Int
        get() = paint.color
        set(value) { paint.color = value }

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    /** Moves the indicator to [position] plus [offset] (0..1) of the way to the next tab. */
    fun moveIndicator(position: Int, offset: Float) {
        this.position = position
        this.offset = offset
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // A position with no child, such as before tabs are added, draws nothing.
        val tab = getChildAt(position) ?: return
        if (!indicatorVisible || indicatorHeight <= 0f) return
        var left = tab.left.toFloat()
        var right = tab.right.toFloat()
        // For example, a tab at 0..100 and the next at 100..250 with offset 0.5 give a bar from 50
        // to 175.
        getChildAt(position + 1)?.takeIf { offset > 0f }?.let { next ->
            left += (next.left - left) * offset
            right += (next.right - right) * offset
        }
        // A fixed width keeps the bar centred: width 40 around centre 112.5 gives 92.5 to 132.5.
        if (!indicatorWrapContent && indicatorWidth > 0f) {
            val center = (left + right) / 2
            left = center - indicatorWidth / 2
            right = center + indicatorWidth / 2
        }
        // The bar is indicatorHeight tall, with its bottom on the strip's bottom edge.
        rect.set(left, height - indicatorHeight, right, height.toFloat())
        canvas.drawRoundRect(rect, indicatorRadius, indicatorRadius, paint)
    }
}
