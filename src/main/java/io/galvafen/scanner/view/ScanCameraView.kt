/*
 * Wraps a CameraView that fills this layout and decodes QR codes from its preview frames with
 * ZXing. startScan binds the camera to a lifecycle owner, installs the frame processor and turns
 * scanning on. Each decoded text goes to one shared subject and turns scanning off until the next
 * startScan. release stops scanning and destroys the camera.
 */
package io.galvafen.scanner.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Camera preview (cameraview) that decodes QR codes from its preview frames with ZXing.
 */
class ScanCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val cameraView = CameraView(context)
    /**
     * One subject serves every startScan call; as a PublishSubject, it gives a subscriber only the
     * texts decoded after it subscribed.
     */
    private val results = PublishSubject.create<String>()
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }
    // Decoding pauses after a hit until the next startScan.
    @Volatile
    private var scanning = false

    private val processor = FrameProcessor { frame -> decode(frame) }

    init {
        // Scanning records no sound (Audio.ON would need RECORD_AUDIO).
        cameraView.audio = Audio.OFF
        addView(cameraView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    var isPlaySounds: Boolean
        get() = cameraView.playSounds
        set(value) {
            cameraView.playSounds = value
        }

    /** Opens the camera with [owner]'s lifecycle; emits each decoded text (main-thread delivery is the caller's). */
    fun startScan(owner: LifecycleOwner): Observable<String> {
        cameraView.setLifecycleOwner(owner)
        // Removing first keeps repeated startScan calls from adding the processor twice.
        cameraView.removeFrameProcessor(processor)
        cameraView.addFrameProcessor(processor)
        scanning = true
        return results.hide()
    }

    fun release() {
        scanning = false
        cameraView.removeFrameProcessor(processor)
        cameraView.destroy()
    }

    private fun decode(frame: Frame) {
        // Decodes only frames whose data is a byte array and skips frames with any other data
        // class.
        if (!scanning || frame.dataClass != ByteArray::class.java) return
        val data: ByteArray = frame.getData()
        val size = frame.size
        // Uses the whole frame as the luminance area, taking width and height from the frame size.
        val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
        try {
            val text = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
            // Scanning is turned off before emitting, so later frames showing the same code emit
            // nothing more.
            scanning = false
            results.onNext(text)
        } catch (e: ReaderException) {
            // no code in this frame
        } finally {
            // Resets the reader after every frame, hit or miss, before the next decode.
            reader.reset()
        }
    }
}
