/*
 * Shows toast messages at the bottom centre of the screen through one process-wide Toaster held by
 * the companion. init or attach must run before any display call, or checkInitialized throws
 * IllegalStateException. Each new message cancels the previous toast and builds a fresh one, so
 * only the latest stays on screen.
 */
package app.toast

import android.app.Application
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows toasts through a single instance created by [ToastHelper.init].
 */
class Toaster private constructor(
    private val application: Application
) {
    /**
     * The last toast shown, kept so the next message can cancel it; it is null until the first
     * message.
     */
    private var toast: Toast? = null

    private fun showResourceMessage(resId: Int, duration: Int, x: Int, y: Int) {
        val text = application.getString(resId)
        showMessage(text, duration, x, y)
    }

    private fun showMessage(text: CharSequence, duration: Int, x: Int, y: Int) {
        toast?.cancel()
        val toast = Toast.makeText(application, "", Toast.LENGTH_SHORT)
        this.toast = toast
        toast.duration = duration
        toast.setText(text)
        // x and y are pixel offsets from the bottom-centre position. The defaults 0 and 100 lift
        // the toast 100 pixels above the bottom edge.
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, x, y)
        toast.show()
    }

    companion object ToastHelper {
        private lateinit var toasts: Toaster

        private fun checkInitialized() {
            check(::toasts.isInitialized) { "Please initialize in Application" }
        }

        fun init(context: Application) {
            // A second init throws; attach is the call that replaces an existing instance.
            check(!::toasts.isInitialized) { "Already initialized" }
            toasts = Toaster(context)
        }

        fun displayResource(@StringRes resId: Int, duration: Int = Toast.LENGTH_LONG, x: Int = 0, y: Int = 100) {
            checkInitialized()
            toasts.showResourceMessage(resId, duration, x, y)
        }

        fun displayMessage(charSequence: CharSequence, duration: Int = Toast.LENGTH_LONG, x: Int = 0, y: Int = 100) {
            checkInitialized()
            toasts.showMessage(charSequence, duration, x, y)
        }

        /**
         * Like init, but a later call (a new Application, as in tests) replaces the instance.
         */
        fun attach(application: Application) {
            toasts = Toaster(application)
        }

        // Short forms with the default duration and place; null or empty text shows nothing.
        fun showMessage(text: CharSequence?) {
            if (!text.isNullOrEmpty()) displayMessage(text)
        }

        fun showResourceMessage(@StringRes resId: Int) = displayResource(resId)
    }
}
