/*
 * Resolves a content Uri to a File by reading the MediaStore DATA column from the first row of a
 * query.
 */
package io.galvafen.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

fun getFileFromUri(uri: Uri?, context: Context): File? {
  val projection = arrayOf(MediaStore.MediaColumns.DATA)

  if (uri == null) {
    return null
  }

  val cursor = context.contentResolver.query(uri, projection, null, null, null) ?: return null

  // The finally block closes the cursor even on the early return for an empty result.
  val filePath = try {
    if (!cursor.moveToFirst()) {
      return null
    }
    cursor.getString(cursor.getColumnIndex(projection[0]))
  } finally {
    cursor.close()
  }

  filePath ?: return null


  if (filePath.isEmpty()) {
    return null
  }

  return File(filePath)
}
