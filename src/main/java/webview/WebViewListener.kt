/*
 * Callback contract for a web view wrapper's page and browser events: implementers override only
 * what they need, and each Boolean method reports whether the implementer took that event over.
 */
package webview

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

/**
 * Page and browser events of a [com.io.galvafen.webview.WebViewWrapLayout]. Every method has a
 * default body; the Boolean ones return false (not handled, the WebView's default applies).
 */
interface WebViewListener {
    fun onStarted(url: String?, favicon: Bitmap?) {}

    fun onFinished(url: String?) {}

    fun onError(code: Int?, description: String?, url: String?) {}

    fun onProgressChanged(progress: Int) {}

    fun onReceivedTitle(title: String?) {}

    fun shouldOverrideUrlLoading(url: String?): Boolean = false

    /**
     * By WebChromeClient's rules, a handler that returns true must answer result itself by
     * confirming or cancelling it.
     */
    fun onJsAlert(url: String?, text: String?, result: JsResult?): Boolean = false

    fun onJsConfirm(url: String?, text: String?, result: JsResult?): Boolean = false

    fun onJsPrompt(url: String?, text: String?, defaultValue: String?, result: JsPromptResult?): Boolean = false

    /**
     * By WebChromeClient's rules, returning true means callback must later receive the chosen
     * Uris, or null if nothing is chosen.
     */
    fun onShowFileChooser(
        callback: ValueCallback<Array<Uri>>?,
        params: WebChromeClient.FileChooserParams?
    ): Boolean = false

    fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {}
}
