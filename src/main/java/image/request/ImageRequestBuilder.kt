/*
 * Collects the source and display options for one image load. Each from* call records its value
 * and sets resourceType, so the last one called decides what getData returns; earlier sources stay
 * stored but are ignored. Placeholder and error drawables start from ImageHelper's instance and
 * fall back to a bundled default drawable when null. Setters return the builder so calls can be
 * chained.
 */
package image.request

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.res.ResourcesCompat
import app.image.ImageHelper
import image.res.ImageConstants
import image.res.ImageResources
import io.galvafen.databinding.bean.CornerType
import io.image.enums.ImageResourceType
import io.image.enums.ImageShapeType
import java.io.File

/**
 * to create image request
 */
class ImageRequestBuilder(private val context: Context, val shapeType: ImageShapeType) {
    /**
     * cornerType and cornerRadius stay null and 0 until corner is called.
     */
    var cornerType: CornerType? = null
        private set
    var cornerRadius = 0f
        private set
    /**
     * Chooses the branch in getData; NO_SET_DATA makes getData return null.
     */
    var resourceType: ImageResourceType = ImageResourceType.NO_SET_DATA
        private set

    var url: String = ""
        private set
    private var uri: Uri? = null
    private var filePath: String = ""
    private var file: File? = null
    private var resId = ImageConstants.DEFAULT_RES_ID
    private var bitmap: Bitmap? = null
    private var drawable: Drawable? = null

    /**
     * Taken from ImageHelper when the builder is constructed; a null here is covered by
     * getDefaultDrawable when read.
     */
    private var placeholderValue: Drawable? = ImageHelper.getInstance().placeholder
    private var errorDrawableValue: Drawable? = ImageHelper.getInstance().errorDrawable

    /**
     * Both stay -1 until setWidth or setHeight is called.
     */
    private var widthValue: Int = -1
    private var heightValue: Int = -1
    /**
     * No method of this class assigns it, so isCacheEnabled returns true.
     */
    private var cacheEnabled: Boolean = true

    fun setWidth(width: Int): ImageRequestBuilder {
        this.widthValue = width
        return this
    }

    fun getWidth(): Int {
        return widthValue
    }

    fun setHeight(height: Int): ImageRequestBuilder {
        this.heightValue = height
        return this
    }

    fun getHeight(): Int {
        return heightValue
    }

    private fun getDefaultDrawable(): Drawable {
        // The !! throws a NullPointerException if ResourcesCompat returns null for the default
        // drawable.
        return ResourcesCompat.getDrawable(
            context.resources,
            ImageResources.DEFAULT_DRAWABLE,
            null
        )!!
    }

    /**
     * load from Bitmap
     */
    fun fromBitmap(bitmap: Bitmap?): ImageRequestBuilder {
        this.bitmap = bitmap
        resourceType = ImageResourceType.BITMAP
        return this
    }

    /**
     * load from Drawable
     */
    fun fromDrawable(drawable: Drawable?): ImageRequestBuilder {
        this.drawable = drawable
        resourceType = ImageResourceType.DRAWABLE
        return this
    }

    /**
     * load from drawable resource id
     */
    fun fromDrawableRes(resId: Int?): ImageRequestBuilder {
        // A null id is stored as 0, not as ImageConstants.DEFAULT_RES_ID.
        this.resId = resId ?: 0
        resourceType = ImageResourceType.DRAWABLE_RES
        return this
    }

    fun isCacheEnabled(): Boolean {
        return cacheEnabled
    }

    /**
     * set placeholder Drawable
     */
    fun placeholder(drawable: Drawable?): ImageRequestBuilder {
        // A null argument keeps the current placeholder, so it cannot be cleared through this
        // method.
        drawable?.let {
            this.placeholderValue = it
        }
        return this
    }

    fun placeholder(): Drawable {
        return placeholderValue ?: getDefaultDrawable()
    }

    /**
     * @param file File
     */
    fun fromFile(file: File?): ImageRequestBuilder {
        this.file = file
        resourceType = ImageResourceType.FILE
        return this
    }

    /**
     * @param filePath file path
     */
    fun fromFilePath(filePath: String): ImageRequestBuilder {
        this.filePath = filePath
        resourceType = ImageResourceType.FILE_PATH
        return this
    }

    /**
     * set error Drawable.
     */
    fun error(drawable: Drawable?): ImageRequestBuilder {
        drawable?.let {
            this.errorDrawableValue = it
        }
        return this
    }


    fun getErrorDrawable(): Drawable {
        return errorDrawableValue ?: getDefaultDrawable()
    }

    fun corner(type: CornerType?, radius: Float?): ImageRequestBuilder {
        // Null arguments fall back to CornerType.ALL and radius 0f; for example corner(null, 8f)
        // gives ALL with radius 8f.
        this.cornerType = type ?: CornerType.ALL
        this.cornerRadius = radius ?: 0f
        return this
    }

    /**
     * @param url image url
     */
    fun fromUrl(url: String): ImageRequestBuilder {
        this.url = url
        resourceType = ImageResourceType.URL
        return this
    }

    /**
     * Returns data of load image, for example: type [File]
     */
    fun getData(): Any? {
        // For example fromUrl("a") followed by fromFile(f) returns f, while url still holds "a".
        // The URI branch returns uri, which nothing in this class sets, so it is null.
        var data: Any? = null
        when (resourceType) {
            ImageResourceType.URL -> data = url
            ImageResourceType.BITMAP -> data = bitmap
            ImageResourceType.DRAWABLE -> data = drawable
            ImageResourceType.DRAWABLE_RES -> data = resId
            ImageResourceType.FILE -> data = file
            ImageResourceType.FILE_PATH -> data = filePath
            ImageResourceType.URI -> data = uri
            ImageResourceType.NO_SET_DATA -> {}
        }
        return data
    }
}
