package io.image.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import image.request.ImageRequestBuilder

/**
 * Loads images for the app; one implementation per image library (see CoilImageEngine).
 * "Square" means the image as it is, without a shape transformation.
 */
interface ImageEngine {

    fun displayImage(view: ImageView?, builder: ImageRequestBuilder) = displaySquareImage(view, builder)

    fun displaySquareImage(view: ImageView?, builder: ImageRequestBuilder)

    fun displayCircleImage(view: ImageView?, builder: ImageRequestBuilder)

    fun displayRoundImage(view: ImageView?, builder: ImageRequestBuilder)

    fun displayVideoFrame(view: ImageView?, builder: ImageRequestBuilder)

    /** Loads synchronously; null when nothing could be loaded. */
    fun downloadImage(context: Context?, builder: ImageRequestBuilder): Bitmap?

    fun displayImage(context: Context, builder: ImageRequestBuilder, callback: (Drawable) -> Unit) =
        displaySquareImage(context, builder, callback)

    fun displaySquareImage(context: Context, builder: ImageRequestBuilder, callback: (Drawable) -> Unit)

    /** Reports the image's own (width, height). */
    fun loadOriginalSize(context: Context, url: String, callback: (Pair<Int, Int>) -> Unit)

    fun pauseLoadImage(context: Context?) = Unit

    fun resumeLoadImage(context: Context?) = Unit
}
