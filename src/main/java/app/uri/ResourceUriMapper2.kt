package app.uri

import android.content.ContentResolver
import android.net.Uri
import coil.map.Mapper
import coil.request.Options

/**
 * Resource url mapper
 *
 * <pre>
 *     处理自定义的资源uri：
 *
 *      @see ResourceUriMapper2.isAndroidResourceUri
 *
 *      获取uri资源id
 *      @see Resources.getIdentifier
 *
 *     @see  FileUriMapper
 * </pre>
 */
class ResourceUriMapper2 : Mapper<Uri, Uri> {

    override fun map(data: Uri, options: Options): Uri? = toResourceUri(data, options)

    fun toResourceUri(data: Uri, options: Options): Uri? {
        if (!isAndroidResourceUri(data)) return null
        val authority = data.authority.orEmpty()
        val resources = options.context.packageManager.getResourcesForApplication(authority)
        // getIdentifier takes name, type, then package, so for drawable/icon the name is icon and
        // the type is drawable.
        val baseResId = resources.getIdentifier(
            data.pathSegments[1],
            data.pathSegments[0], authority
        )
        // An unknown name yields 0, which check turns into IllegalStateException.
        check(baseResId != 0) { "Invalid android.resource URI: $data" }

        return Uri.parse("android.resource://$authority/$baseResId")
    }

    /**
     * 判断是否为资源uri
     *
     * @see Resources.getIdentifier
     */
    private fun isAndroidResourceUri(data: Uri): Boolean {
        return data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE && data.authority?.isNotBlank() == true && data.pathSegments.size == 2
    }
}
