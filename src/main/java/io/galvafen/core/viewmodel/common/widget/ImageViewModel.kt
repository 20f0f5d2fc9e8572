/*
 * Shows an image in an ImageView, either from a drawable resource or from a URL loaded through
 * ImageHelper. Each setter stores its value and pushes it to the view only once a view is known.
 * The URL path takes its view in onBindingReady and the resource path takes it in onViewCreated.
 * Values set before that are applied then.
 */
package io.galvafen.core.viewmodel.common.widget

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableInt
import app.image.ImageHelper
import image.request.ImageRequestBuilder
import io.galvafen.databinding.bean.CornerType
import app.viewmodel.StyledViewModel
import io.image.enums.ImageShapeType
import res.LayoutRes

/** An ImageView showing a drawable resource, in the shape [shapeType]. */
open class ImageViewModel internal constructor(internal val shapeType: ImageShapeType) : StyledViewModel() {

    override val layoutId: Int
        get() = LayoutRes.widget_image_view

    val imageRes = ObservableInt()

    /**
     * Read only inside apply, so a change takes effect at the next setImageRes or onViewCreated;
     * setting it alone leaves the view as it is.
     */
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE

    private var imageView: ImageView? = null

    /**
     * A value of 0 is stored, but apply skips it, so it never clears an image already shown.
     */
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

    // Image from a URL through ImageHelper, with optional rounded corners.
    private var imageUrl: String? = null
    private var cornerType: CornerType? = null
    private var cornerSize = 0f
    private var urlView: ImageView? = null

    fun im_cornerSize(type: CornerType, size: Float) {
        cornerType = type
        cornerSize = size
        loadUrl()
    }

    fun src(url: String?) {
        imageUrl = url
        loadUrl()
    }

    override fun onBindingReady(view: View) {
        super.onBindingReady(view)
        urlView = view as? ImageView
        loadUrl()
    }

    /**
     * Returns without touching the view while there is no view or the url is null. A set
     * cornerType picks displayRoundImage with that corner; without one, displayImage is used.
     */
    private fun loadUrl() {
        val view = urlView ?: return
        val url = imageUrl ?: return
        val request = ImageRequestBuilder(view.context, shapeType).fromUrl(url)
        if (cornerType != null) {
            ImageHelper.getInstance().displayRoundImage(view, request.corner(cornerType, cornerSize))
        } else {
            ImageHelper.getInstance().displayImage(view, request)
        }
    }
}
