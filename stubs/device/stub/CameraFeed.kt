// Camera stand-in for tests: the camera is a device, and under Robolectric no preview frames
// come. This hands a CameraView one preview frame of a picture, as its camera engine does: an
// NV21 frame from cameraview's own frame pool, dispatched through the view's engine callback, so
// the view's frame processors run on its frame-processing executor.
package stub

import android.graphics.ImageFormat
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.engine.CameraEngine
import com.otaliastudios.cameraview.engine.offset.Angles
import com.otaliastudios.cameraview.frame.ByteBufferFrameManager
import com.otaliastudios.cameraview.size.Size

object CameraFeed {
    /**
     * Shows [luminance] (one grey byte a pixel, row by row, [width] x [height]) as the next
     * preview frame of every CameraView under [root].
     */
    fun show(root: View, luminance: ByteArray, width: Int, height: Int) {
        for (camera in cameraViews(root)) {
            val frames = ByteBufferFrameManager(1, null)
            frames.setUp(ImageFormat.NV21, Size(width, height), Angles())
            // NV21: the grey plane, then neutral chroma.
            val nv21 = luminance.copyOf(frames.frameBytes).also { it.fill(128.toByte(), width * height, it.size) }
            val frame = frames.getFrame(nv21, SystemClock.elapsedRealtime())!!
            engineCallback(camera).dispatchFrame(frame)
        }
    }

    private fun engineCallback(camera: CameraView) = CameraView::class.java.getDeclaredField("mCameraCallbacks")
        .apply { isAccessible = true }.get(camera) as CameraEngine.Callback

    private fun cameraViews(view: View): List<CameraView> = when (view) {
        is CameraView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { cameraViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
