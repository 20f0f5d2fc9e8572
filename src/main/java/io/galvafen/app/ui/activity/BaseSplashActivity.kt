/*
 * In onCreate, posts a runnable to the main looper that opens the next page and finishes after
 * delayMilliseconds. onDestroy removes it, so a splash closed early opens nothing.
 */
package io.galvafen.app.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the window for [delayMilliseconds], then opens the next page and closes.
 */
abstract class BaseSplashActivity : AppCompatActivity() {
    private val handler = Handler(Looper.getMainLooper())
    private val next = Runnable {
        // The next page is started before this activity finishes.
        starNextPage()
        finish()
    }

    abstract fun delayMilliseconds(): Long

    abstract fun starNextPage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler.postDelayed(next, delayMilliseconds())
    }

    override fun onDestroy() {
        handler.removeCallbacks(next)
        super.onDestroy()
    }
}
