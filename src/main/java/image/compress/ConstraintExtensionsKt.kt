/*
 * Appends a CompressConstraint to the holder, defaulting to 612 by 816 bounds, JPEG and quality
 * 80.
 */
package image.compress

import android.graphics.Bitmap

fun ConstraintHolder.addCompressConstraint(
    maxWidth: Int = 612,
    maxHeight: Int = 816,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 80,
) {
    addConstraint(
        CompressConstraint(maxWidth, maxHeight, format, quality)
    )
}
