/*
 * Draws a text range at the size of a dimension resource, with the text's vertical center on the
 * line's center. getSize and draw both measure with a copy of the line's paint, so the width
 * reserved for the span matches the text that is drawn.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan
import app.AppContextHolder

/**
 *
 * <pre>
 * @Description spannable字体大小 Span, 确保垂直居中
 * </pre>
 */
class TextSizeSpan(private val sizeRes: Int) : ReplacementSpan() {
    /**
     * 根据尺寸资源创建新的 TextPaint
     */
    private fun createTextPaint(paint: Paint): TextPaint {
        val textPaint = TextPaint(paint)
        // getDimension returns the resource value converted to pixels.
        textPaint.textSize = AppContextHolder.resources.getDimension(sizeRes)
        return textPaint
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val singleText = text.subSequence(start, end)
        val textPaint = createTextPaint(paint)//创建一个textPaint,防止污染，对原始的paint造成影响
        val fontMetricsInt = textPaint.fontMetricsInt
        // Example: baseline y 100, ascent -40 and descent 10 give a text center of 85; top 60 and
        // bottom 120 give a line center of 90, so the text is drawn at baseline 105.
        val transformationMethodTextY = (y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2 //计算y方向的中心位置
        val lineCenterY: Int = (bottom + top) / 2 //当前绘制区域的中心位置

        //竖方向上居中对齐
        canvas.drawText(
            singleText.toString(),
            x,
            (y - (transformationMethodTextY - lineCenterY)).toFloat(),
            textPaint
        )
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?,
    ): Int {
        val singleText = text.subSequence(start, end)
        val textPaint = createTextPaint(paint)
        // toInt truncates, so a measured width of 20.7 reserves 20 pixels.
        return textPaint.measureText(singleText.toString()).toInt() //  measureText 宽度是浮点型的
    }
}
