package io.galvafen.core.viewmodel.common.widget

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableInt
import app.viewmodel.StyledViewModel
import io.image.enums.ImageShapeType
import res.LayoutRes

/** An ImageView showing a drawable resource, in the shape [shapeType]. */
open class ImageViewModel internal constructor(internal val shapeType: ImageShapeType) : StyledViewModel() {

    override val layoutId: Int
        get() = LayoutRes.widget_image_view

    val imageRes = ObservableInt()

    var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE

    private var imageView: ImageView? = null

    fun setImageRes(@DrawableRes res: Int) {
        imageRes.set(res)
        apply()
    }

    override fun onViewCreated(view: View) {
        imageView = view as? ImageView
        apply()
    }

    private fun apply() {
        val view = imageView ?: return
        view.scaleType = scaleType
        if (imageRes.get() != 0) view.setImageResource(imageRes.get())
    }
}
