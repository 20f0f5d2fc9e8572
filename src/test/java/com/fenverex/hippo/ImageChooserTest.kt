package com.fenverex.hippo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import io.galvafen.single.ImageChooseMode
import io.galvafen.single.ImageChooserActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The picture chooser: camera and gallery answers as it gets them. No store is needed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImageChooserTest {
    @Test
    fun aPhotoWhoseFileCantBeFoundClosesTheChooser() {
        val intent = Intent().putExtra("choose_picker_mode", ImageChooseMode.TAKE_PHOTO)
        val chooser = Robolectric.buildActivity(ImageChooserActivity::class.java, intent).setup().get()
        val camera = shadowOf(chooser).nextStartedActivityForResult
        // The camera says it took the photo, but the picture's row is gone, so its file can't be found.
        chooser.contentResolver.delete(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!, null, null)
        shadowOf(chooser).receiveResult(camera.intent, Activity.RESULT_OK, null)
        repeat(100) { if (!chooser.isFinishing) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertTrue(chooser.isFinishing)
    }
}
