/*
 * Inserts a new row into the external images MediaStore collection, titled with the current time,
 * and returns that row's content Uri, or null when the resolver's insert yields none.
 */
package io.galvafen.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageUriCreator {
    @JvmStatic
    fun createImageUri(context: Context): Uri? {
        val contentValues = ContentValues().apply {
            // Titles have one-second resolution, so two calls within the same second get identical
            // titles.
            val sdf = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
            put(MediaStore.Images.ImageColumns.TITLE, sdf.format(Date()))
        }
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    }
}
