package io.galvafen.utils

import android.content.Intent
import android.provider.MediaStore

/** Intents that open the gallery for one photo or video. */
object IntentUtils {
    fun getPickPhotoIntent(): Intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

    fun getPickVideoIntent(): Intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
}
