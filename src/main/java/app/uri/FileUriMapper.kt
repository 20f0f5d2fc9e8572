package app.uri

import android.content.ContentResolver
import android.net.Uri
import coil.map.Mapper
import coil.request.Options
import coil.util.k_2
import java.io.File

/**
 * 扩展指定uri为file
 *
 * <pre>
 *     @see ResourceUriMapper2
 * </pre>
 */
class FileUriMapper : Mapper<Uri, File> {

    override fun map(data: Uri, options: Options): File? = toFile(data, options)

    fun toFile(data: Uri, options: Options): File? {
        // Returns null rather than throwing for URIs that are not local files.
        if (!isLocalFile(data)) return null
        // A null scheme reaches the else branch, where the whole string, e.g. "/sdcard/a.png",
        // becomes the path.
        return if (data.scheme == ContentResolver.SCHEME_FILE) {
            // Handle URIs in the form of file:///path.
            data.path?.let(::File)
        } else {
            // Assume all other file URIs can be safely converted to a File.
            File(data.toString())
        }
    }

    /**
     * 判断是否为本地文件uri
     */
    private fun isLocalFile(data: Uri): Boolean {
        return when {
            // Checked before the scheme test; a true result rejects the URI whatever its scheme.
            k_2.q(data) -> false
            (data.scheme == ContentResolver.SCHEME_FILE || data.scheme == null) -> {
                val path = data.path.orEmpty()
                // An empty or relative path fails, and k_2.h must also return non-null.
                path.startsWith('/') && k_2.h(data) != null
            }
            else -> false
        }
    }

}
