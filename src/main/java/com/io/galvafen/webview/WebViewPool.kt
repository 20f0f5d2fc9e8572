package com.io.galvafen.webview

import android.app.Application
import android.content.MutableContextWrapper
import android.os.Looper
import android.webkit.WebView

/**
 * Keeps a few WebViews made ahead of time, so the first web page does not pay for the WebView
 * start-up.
 */
class WebViewPool private constructor() {

    companion object {
        val instance: WebViewPool by lazy { WebViewPool() }
    }

    private var poolSize = 1
    private val pool = ArrayDeque<WebView>()

    /** Must be set before [init]. */
    fun setPoolSize(size: Int) {
        poolSize = size.coerceAtLeast(1)
    }

    /** Fills the pool on the main thread once it is idle. */
    fun init(application: Application) {
        Looper.myQueue().addIdleHandler {
            while (pool.size < poolSize) {
                // The wrapper lets a pooled view be moved to an activity context later.
                pool.addLast(WebView(MutableContextWrapper(application)))
            }
            false
        }
    }
}
