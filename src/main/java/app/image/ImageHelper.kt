/*
 * ImageHelper implements ImageEngine by forwarding every display, download, size, pause and resume
 * call unchanged to the engine taken from its Builder. One shared instance lives in the companion
 * object. initialize builds and stores it, and getInstance returns it. Callers must run initialize
 * first, because getInstance fails until then. The placeholder and errorDrawable are read once
 * from the builder when the helper is constructed.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import image.request.ImageRequestBuilder
import io.image.engine.ImageEngine

/**
 * 1. 设置[ImageEngine]
 */
class ImageHelper private constructor(builder: Builder) : ImageEngine {
    private val engine: ImageEngine = builder.engine
    val placeholder: Drawable? = builder.placeholder
    val errorDrawable: Drawable? = builder.errorDrawable
    private val builder: Builder = builder

    companion object {
        /**
         * Holds the helper from the latest initialize call and stays null until the first one.
         */
        private var instance: ImageHelper? = null
        fun getInstance(): ImageHelper {
            // check throws IllegalStateException with this message when initialize has not run
            // yet.
            check(instance != null) { "Please initialize ImageHelper in Application" }
            return instance!!
        }

        fun initialize(builder: Builder): ImageHelper {
            // Each call replaces the stored helper. Anyone who fetched the earlier one through
            // getInstance keeps using the old engine.
            instance = builder.build()
            return instance!!
        }
    }

    /**
     * 显示图片
     */
    override fun displayImage(view: ImageView?, param: ImageRequestBuilder) {
        engine.displayImage(view, param)
    }


    /**
     * 显示正方形图片
     */
    override fun displaySquareImage(view: ImageView?, param: ImageRequestBuilder) {
        engine.displaySquareImage(view, param)
    }

    /**
     * 显示本地视频帧
     */
    override fun displayVideoFrame(view: ImageView?, param: ImageRequestBuilder) {
        engine.displayVideoFrame(view, param)
    }

    /**
     * 下载图片
     */
    override fun downloadImage(context: Context?, param: ImageRequestBuilder): Bitmap? {
        // Passes back whatever the engine returns, null included.
        return engine.downloadImage(context, param)

    }

    /**
     * 显示圆形图片
     */
    override fun displayCircleImage(view: ImageView?, param: ImageRequestBuilder) {
        engine.displayCircleImage(view, param)
    }

    /**
     * Callback form: the engine hands the loaded Drawable to callback instead of putting it into
     * an ImageView.
     */
    override fun displayImage(context: Context, param: ImageRequestBuilder, callback: (Drawable) -> Unit) {
        engine.displayImage(context, param, callback)
    }

    override fun displaySquareImage(context: Context, param: ImageRequestBuilder, callback: (Drawable) -> Unit) {
        engine.displaySquareImage(context, param, callback)
    }

    /**
     * 显示原始大小的image
     */
    override fun loadOriginalSize(context: Context, url: String, callback: (Pair<Int, Int>) -> Unit) {
        // The engine's result reaches the caller only through callback, as a Pair of two ints.
        engine.loadOriginalSize(context, url, callback)
    }

    /**
     * 暂停加载图片
     */
    override fun pauseLoadImage(context: Context?) {
        engine.pauseLoadImage(context)
    }

    /**
     * 继续加载图片
     */
    override fun resumeLoadImage(context: Context?) {
        engine.resumeLoadImage(context)
    }

    /**
     * 显示圆角图片
     */
    override fun displayRoundImage(view: ImageView?, param: ImageRequestBuilder) {
        engine.displayRoundImage(view, param)
    }

    /**
     * The engine is required to construct a builder. placeholder and errorDrawable start as null,
     * and their setters are private.
     */
    class Builder(engine: ImageEngine) {
        var engine: ImageEngine = engine
            private set
        var placeholder: Drawable? = null
            private set
        var errorDrawable: Drawable? = null
            private set

        fun build(): ImageHelper {
            return ImageHelper(this)
        }

    }
}
