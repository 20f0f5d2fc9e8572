package gl

import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min

abstract class VertexBoundsBase : VertexBase() {
    final override val componentCount: Int = 2

    /**
     * Computes the bounding box of the vertices in device coordinates.
     */
    fun computeBounds(outBox: RectF) {
        // Sentinels start inverted, so any first vertex replaces them. With no vertices the box
        // keeps these values and left exceeds right.
        var left = Float.MAX_VALUE
        var right = -Float.MAX_VALUE
        var top = -Float.MAX_VALUE
        var bottom = Float.MAX_VALUE

        // Values alternate between x (even index) and y (odd index)
        var i = 0
        while (vertexBuffer.hasRemaining()) {
            val value = vertexBuffer.get()
            if (i % 2 == 0) {
                left = min(left, value)
                right = max(right, value)
            } else {
                // Y grows upward in device coordinates, so top is the largest y. For the
                // full-screen quad the box is (-1, 1, 1, -1).
                top = max(top, value)
                bottom = min(bottom, value)
            }
            i++
        }

        // Reading moved the buffer position to the end, so it is rewound for later readers.
        vertexBuffer.rewind()
        outBox[left, top, right] = bottom
    }
}
