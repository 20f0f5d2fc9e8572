/*
 * Loads images through a Coil ImageLoader that each engine builds lazily from its Config flags on
 * first use. View requests go through displayOnView and enqueueOnView, and callback requests go
 * through displayWithLoader and enqueueRequest. Both paths copy the data, placeholder, error
 * drawable, cache flag and size from the ImageRequestBuilder, then run the caller's lambda last so
 * that lambda can add transformations or a dispatcher. downloadImage instead blocks the calling
 * thread until the request finishes and draws the result into a new bitmap. loadOriginalSize
 * reports the decoded width and height through a callback.
 */
package io.image.coil

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import coil.ImageLoader
import coil.ComponentRegistry
import kotlinx.coroutines.runBlocking
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.decode.VideoFrameDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import image.target.ImageTarget
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation as CornerRadii
import io.galvafen.databinding.bean.CornerType
import io.image.engine.ImageEngine
import kotlinx.coroutines.Dispatchers
import image.request.ImageRequestBuilder

/**
 * Coil 图片加载引擎实现。
 *
 * 支持可选的 GIF、SVG、视频帧解码器，普通图片的内存/磁盘缓存默认启用。
 *
 * ```kotlin
 * val engine = CoilImageEngine.Config(application)
 *     .apply {
 *         gifEnabled = true
 *         svgEnabled = true
 *         videoEnabled = true
 *     }
 *     .build()
 * ```
 *
 * @property config 引擎配置
 */
class CoilImageEngine private constructor(
    val config: Config
) : ImageEngine {

    /**
     * Coil 图片引擎配置类。
     *
     * @property context 应用级上下文。
     * @property gifEnabled 是否对 GIF 解码器进行支持。默认关闭。
     * @property svgEnabled 是否对 SVG 解码器进行支持。默认关闭。
     * @property videoEnabled 是否对视频帧解码器支持。默认关闭。
     */
    class Config(val context: Application) {

        /**
         * 是否使用 [GifDecoder] 或 [ImageDecoderDecoder] 解码器解码 gif 图片。
         */
        var gifEnabled: Boolean = false

        /**
         * 是否使用 [SvgDecoder] 解码器解码 svg 矢量图。
         */
        var svgEnabled: Boolean = false

        /**
         * 是否使用 [VideoFrameDecoder] 解码器获取视频帧。
         */
        var videoEnabled: Boolean = false

        /**
         * Each call makes a new engine, and each engine creates its own ImageLoader the first time
         * it loads, so two builds give two separate loaders.
         */
        fun build() = CoilImageEngine(this)
    }

    /**
     * The Config flags are read only here, on first access to loader.value. Changing gifEnabled,
     * svgEnabled or videoEnabled after the first load has no effect on that engine.
     */
    private val loader: Lazy<ImageLoader> = lazy {
        val context = config.context
        val builder = ImageLoader.Builder(context)
        val componentBuilder = ComponentRegistry.Builder()
        if (config.svgEnabled) {
            componentBuilder.add(SvgDecoder.Factory())
        }
        if (config.videoEnabled) {
            componentBuilder.add(VideoFrameDecoder.Factory())
        }
        if (config.gifEnabled) {
            // On API 28 and above the platform ImageDecoder-based decoder handles GIFs. Older
            // devices fall back to GifDecoder.
            componentBuilder.add(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ImageDecoderDecoder.Factory()
                else GifDecoder.Factory()
            )
        }
        val componentRegistry = componentBuilder.build()
        builder.components(componentRegistry).build()
    }

    /**
     * 按参数配置请求，加载结果通过回调返回。
     */
    private fun displayWithLoader(
        context: Context,
        onCreated: (Drawable) -> Unit,
        builder: ImageRequestBuilder,
        asVideoFrame: Boolean = false,
        setupCallback: ImageRequest.Builder.() -> ImageRequest.Builder,
    ) {
        // Results reach onCreated through DrawableCallback rather than a view, so this path works
        // with just a Context.
        enqueueRequest(context, onCreated, loader.value, asVideoFrame) {
            // Memory and disk caches follow the builder's cache flag.
            val cachePolicy = if (builder.isCacheEnabled()) CachePolicy.ENABLED else CachePolicy.DISABLED
            data(builder.getData())
                .placeholder(builder.placeholder())
                .error(builder.getErrorDrawable())
                .memoryCachePolicy(cachePolicy)
                .diskCachePolicy(cachePolicy)
                .networkCachePolicy(CachePolicy.ENABLED)

            // A size is set only when both dimensions are positive. For example, width 300 with
            // height 0 sets no size, and the request keeps Coil's default size resolution.
            if (builder.getWidth() > 0 && builder.getHeight() > 0) {
                size(builder.getWidth(), builder.getHeight())
            }

            // The caller's settings run after the shared ones, so a value set in the lambda
            // replaces the same setting made above.
            setupCallback()
        }
    }

    /**
     * 构建 RequestBuilder 并发起异步请求。
     */
    private fun enqueueRequest(
        context: Context,
        onCreated: (Drawable) -> Unit,
        realLoader: ImageLoader,
        asVideoFrame: Boolean,
        setupCallback: ImageRequest.Builder.() -> ImageRequest.Builder
    ) {
        // The target is attached before setupCallback runs, so the caller's lambda can still
        // change any request option.
        val request = ImageRequest.Builder(context)
            .target(DrawableCallback(onCreated))
            .setupCallback()
        realLoader.enqueue(request.build())
    }

    /**
     * View 版本 - 通过 target 绑定到 ImageView 并发起异步请求。
     */
    private fun enqueueOnView(
        view: ImageView?,
        realLoader: ImageLoader,
        asVideoFrame: Boolean,
        setupCallback: ImageRequest.Builder.() -> ImageRequest.Builder
    ) {
        // A null view, or a view without a context, ends the call silently and enqueues no
        // request.
        if (view == null) return
        val context = view.context ?: return
        val request = ImageRequest.Builder(context)
            .target(view)
            .setupCallback()
        realLoader.enqueue(request.build())
    }

    /**
     * [ImageRequestBuilder] 构建和异步请求。
     */
    private fun displayOnView(
        view: ImageView?,
        builder: ImageRequestBuilder,
        asVideoFrame: Boolean = false,
        setupCallback: ImageRequest.Builder.() -> ImageRequest.Builder,
    ) {
        // This mirrors displayWithLoader, except the request binds to the ImageView so Coil
        // delivers the placeholder, result and error drawable to it directly.
        enqueueOnView(view, loader.value, asVideoFrame) {
            // Memory and disk caches follow the builder's cache flag.
            val cachePolicy = if (builder.isCacheEnabled()) CachePolicy.ENABLED else CachePolicy.DISABLED
            data(builder.getData())
                .placeholder(builder.placeholder())
                .error(builder.getErrorDrawable())
                .memoryCachePolicy(cachePolicy)
                .diskCachePolicy(cachePolicy)
                .networkCachePolicy(CachePolicy.ENABLED)

            if (builder.getWidth() > 0 && builder.getHeight() > 0) {
                size(builder.getWidth(), builder.getHeight())
            }

            setupCallback()
        }
    }

    override fun displayImage(
        view: ImageView?,
        builder: ImageRequestBuilder
    ) = super.displayImage(view, builder)

    override fun displayCircleImage(
        view: ImageView?,
        builder: ImageRequestBuilder,
    ) = displayOnView(view, builder) {
        transformations(CircleCropTransformation())
        dispatcher(Dispatchers.IO)
    }

    override fun displayRoundImage(
        view: ImageView?,
        builder: ImageRequestBuilder,
    ) {
        // Round images load only into a visible view. A gone or invisible view, or a null view,
        // returns without enqueuing anything.
        if (view == null || view.visibility != View.VISIBLE) return
        displayOnView(view, builder) {
            // The corner radii are taken from the builder's cornerType and cornerRadius at the
            // moment the request is built.
            transformations(builder.toCornerRadii())
            dispatcher(Dispatchers.IO)
        }
    }

    override fun displaySquareImage(
        view: ImageView?,
        builder: ImageRequestBuilder,
    ) = displayOnView(view, builder) {
        dispatcher(Dispatchers.IO)
    }

    override fun displaySquareImage(
        context: Context,
        builder: ImageRequestBuilder,
        onCreated: (Drawable) -> Unit,
    ) {
        // The Drawable is delivered only on success. A failed load never invokes onCreated.
        displayWithLoader(context, onCreated, builder) {
            dispatcher(Dispatchers.IO)
        }
    }

    override fun downloadImage(
        context: Context?,
        builder: ImageRequestBuilder,
    ): Bitmap? {
        // An empty or missing url returns null before any request is made. A null context or a
        // null result drawable also yields null.
        if (builder.url.isNullOrEmpty()) return null
        return context?.let {
            // Hardware bitmaps are turned off so the resulting drawable can be drawn onto the
            // software Canvas created below.
            val request = ImageRequest.Builder(it)
                .allowHardware(false)
                .data(builder.getData())
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .networkCachePolicy(CachePolicy.ENABLED)
                .build()
            // runBlocking holds the calling thread until execute returns, whether the image comes
            // from cache or network.
            val target = runBlocking { loader.value.execute(request) }.drawable
            target?.let { drawable ->
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                // The bitmap matches the drawable's intrinsic size. For example, a 640×480 image
                // yields a 640×480 ARGB_8888 bitmap with the drawable drawn at full bounds.
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.draw(canvas)
                bitmap
            }
        }
    }

    override fun displayVideoFrame(view: ImageView?, builder: ImageRequestBuilder) = displayOnView(view, builder, true) {
        dispatcher(Dispatchers.IO)
    }

    override fun loadOriginalSize(
        context: Context,
        url: String,
        onResourceReady: (Pair<Int, Int>) -> Unit,
    ) {
        // Size.ORIGINAL asks for the image at its source dimensions. The memory cache is skipped
        // for this request, while the disk and network caches stay enabled.
        val request = ImageRequest.Builder(context)
            .data(url)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
            .size(Size.ORIGINAL)
            .target(SizeCallback(onResourceReady))
            .build()
        loader.value.enqueue(request)
    }

    override fun pauseLoadImage(context: Context?) = super.pauseLoadImage(context)

    override fun resumeLoadImage(context: Context?) = super.resumeLoadImage(context)

    /**
     * 将 [ImageRequestBuilder] 中的圆角配置转换为 [CornerRadii] 对应的值
     */
    private fun ImageRequestBuilder.toCornerRadii(): CornerRadii = when (cornerType) {
        // Arguments follow Coil's order: top-left, top-right, bottom-left, bottom-right. For
        // example, LEFT with radius 8f gives (8, 0, 8, 0), which rounds only the left-hand
        // corners.
        CornerType.ALL ->
            CornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        CornerType.TOP ->
            CornerRadii(cornerRadius, cornerRadius, 0f, 0f)
        CornerType.BOTTOM ->
            CornerRadii(0f, 0f, cornerRadius, cornerRadius)
        CornerType.LEFT ->
            CornerRadii(cornerRadius, 0f, cornerRadius, 0f)
        CornerType.RIGHT ->
            CornerRadii(0f, cornerRadius, 0f, cornerRadius)
        CornerType.TOP_LEFT ->
            CornerRadii(cornerRadius, 0f, 0f, 0f)
        CornerType.TOP_RIGHT ->
            CornerRadii(0f, cornerRadius, 0f, 0f)
        CornerType.BOTTOM_LEFT ->
            CornerRadii(0f, 0f, cornerRadius, 0f)
        CornerType.BOTTOM_RIGHT ->
            CornerRadii(0f, 0f, 0f, cornerRadius)
        else ->
            CornerRadii(0f, 0f, 0f, 0f)
    }

    /**
     * 加载成功后，将 Drawable 回调出去
     */
    private class DrawableCallback(
        private val callback: (Drawable) -> Unit
    ) : ImageTarget {
        /**
         * Start and error events are ignored, so the wrapped callback fires only when a load
         * succeeds.
         */
        override fun onStart(placeholder: Drawable?) {}

        override fun onSuccess(result: Drawable) {
            callback(result)
        }

        override fun onError(error: Drawable?) {}
    }

    /**
     * 拿到加载原尺寸结果后，回调出去
     */
    private class SizeCallback(
        private val callback: (Pair<Int, Int>) -> Unit
    ) : ImageTarget {
        override fun onStart(placeholder: Drawable?) {}

        override fun onSuccess(result: Drawable) {
            // The pair is (width, height) of the decoded drawable. For example, a 1920×1080 source
            // reports 1920 to 1080.
            callback(result.intrinsicWidth to result.intrinsicHeight)
        }

        override fun onError(error: Drawable?) {}
    }
}
