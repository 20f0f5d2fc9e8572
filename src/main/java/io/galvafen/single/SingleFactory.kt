/*
 * Starts a system picker or the camera through the activity-result registry and turns the outcome
 * into an Observable that emits at most one file and then completes. Both entry points go through
 * launch, which registers a one-time result callback, starts the request, and maps the raw result
 * to a File. A cancelled pick, a photo that was not taken, or a failed conversion completes the
 * Observable without a value.
 */
package io.galvafen.single

import android.app.Activity
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import io.galvafen.utils.ImageUriCreator
import io.galvafen.utils.getFileFromUri
import io.reactivex.rxjava3.core.Observable
import java.io.File

/** Picks a photo from the album or takes one with the camera; emits the file, or nothing when cancelled. */
object SingleFactory {

    fun createAlbumSingle(activity: Activity): Observable<File> =
        launch(activity, ActivityResultContracts.GetContent(), "image/*") { uri: Uri? ->
            getFileFromUri(uri, activity)
        }

    /** The photo goes to a new media-store image; [path] is the caller's preferred file, unused here. */
    @Suppress("UNUSED_PARAMETER")
    fun createCameraSingle(activity: Activity, path: String): Observable<File> {
        // When no media-store Uri can be created, the Observable completes at once and the camera
        // is never opened.
        val uri = ImageUriCreator.createImageUri(activity) ?: return Observable.empty()
        return launch(activity, ActivityResultContracts.TakePicture(), uri) { taken: Boolean ->
            if (taken) getFileFromUri(uri, activity) else null
        }
    }

    /**
     * The activity must be a ComponentActivity, or the cast inside throws when the Observable is
     * subscribed.
     */
    private fun <I, O> launch(activity: Activity, contract: ActivityResultContract<I, O>, input: I, toFile: (O) -> File?): Observable<File> =
        Observable.create { emitter ->
            val registry = (activity as ComponentActivity).activityResultRegistry
            // Declared before registering so that the callback can unregister its own launcher;
            // the key includes nanoTime so that each subscription registers under a new key.
            var launcher: ActivityResultLauncher<I>? = null
            launcher = registry.register("single-" + System.nanoTime(), contract) { output ->
                launcher?.unregister()
                // A null file emits nothing, so the subscriber only sees completion.
                toFile(output)?.let { emitter.onNext(it) }
                emitter.onComplete()
            }
            // Disposing before the result arrives unregisters the launcher, so a late result
            // reaches no one.
            emitter.setCancellable { launcher.unregister() }
            launcher.launch(input)
        }
}
