/*
 * A Compressor constraint that downsamples an image to the given bounds, corrects its rotation and
 * overwrites the file in the given format and quality, done once per instance.
 */
package image.compress

import android.graphics.Bitmap
import id.zelory.compressor.constraint.Constraint
import java.io.File

class CompressConstraint(
    private val maxWidth: Int,
    private val maxHeight: Int,
    private val format: Bitmap.CompressFormat,
    private val quality: Int
) :
    Constraint {
    private var satisfied = false

    override fun isSatisfied(imageFile: File): Boolean {
        return satisfied
    }

    override fun satisfy(imageFile: File): File {
        val compressFile = id.zelory.compressor.overWrite(
            imageFile, id.zelory.compressor.determineImageRotation(
                imageFile,
                id.zelory.compressor.decodeSampledBitmapFromFile(
                    imageFile,
                    maxWidth,
                    maxHeight
                )
            ), format, quality
        )
        // satisfied is never reset, so after one satisfy call isSatisfied reports true for any
        // file.
        satisfied = true
        return compressFile
    }
}
