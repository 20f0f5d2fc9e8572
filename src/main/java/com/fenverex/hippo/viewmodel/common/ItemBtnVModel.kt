/*
 * Configures a centered, full-width text button with the app's padding, text size, text color,
 * background and left drawable. It shows the given title resource and passes each click to the
 * supplied callback.
 */
package com.fenverex.hippo.viewmodel.common

import android.view.Gravity
import android.view.ViewGroup
import appres.Drawables
import coreres.DimenRes
import coreres.ImageResources
import io.galvafen.core.viewmodel.common.widget.TextViewModel

class ItemBtnVModel(
    titleRes: Int,
    clickCallback: () -> Unit
) : TextViewModel() {

    /**
     * All styling is fixed at construction; only the title and the click action differ between
     * instances.
     */
    init {
        setTextGravity(Gravity.CENTER)
        setTextRes(titleRes)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setPaddingHorizontalDimen(DimenRes.space_normal)
        setPaddingVerticalDimen(DimenRes.button_padding_vertical)
        setTextSizeDimen(DimenRes.button_text_size)
        setTextColor(DimenRes.button_text_color)
        setBackgroundResource(ImageResources.button_background)
        setDrawableLeft(Drawables.button_drawable)
        setOnClickCallback { clickCallback() }
    }
}
