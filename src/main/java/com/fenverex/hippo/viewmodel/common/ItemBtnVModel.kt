package com.fenverex.hippo.viewmodel.common

import android.view.Gravity
import android.view.ViewGroup
import appres.Drawables
import coreres.DimenRes
import coreres.ImageResources
import io.galvafen.core.viewmodel.common.widget.TextViewModel

/**
 * Full-width button whose height wraps its text.
 */
class ItemBtnVModel(
    titleRes: Int,
    clickCallback: () -> Unit
) : TextViewModel() {

    init {
        gravity = Gravity.CENTER
        textRes = titleRes
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        paddingLeftRight = DimenRes.space_normal
        paddingTopBottom = DimenRes.button_padding_vertical
        textSize = DimenRes.button_text_size
        textColor = DimenRes.button_text_color
        background = ImageResources.button_background
        drawableRes = Drawables.button_drawable
        // Each click calls clickCallback with no arguments.
        setOnClickCallback { clickCallback() }
    }
}
