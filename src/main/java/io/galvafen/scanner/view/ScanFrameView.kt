package io.galvafen.scanner.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The square that marks where to hold the code; [setScanningFrameSize] sizes it in px. */
class ScanFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    fun setScanningFrameSize(width: Int, height: Int) {
        val params = layoutParams
        if (params != null) {
            params.width = width
            params.height = height
            layoutParams = params
        } else {
            minimumWidth = width
            minimumHeight = height
        }
    }
}
