/*
 * Wraps one full-size WebView made with the layout's context. It forwards page and browser-chrome
 * callbacks to an optional WebViewListener, which can be replaced or cleared at any time. Each
 * boolean callback returns false when no listener is set, so the WebView keeps its default
 * handling. Once registered as a lifecycle observer, it pauses and resumes the WebView with its
 * owner and tears it down on destroy.
 */
package com.io.galvafen.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import webview.WebViewListener

/**
 * A FrameLayout holding one WebView (JavaScript and DOM storage on). Page and browser events go to
 * the listener; as a lifecycle observer it pauses, resumes and destroys the WebView.
 */
class WebViewWrapLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DefaultLifecycleObserver {

    private val webView: WebView = WebView(context)
    private var listener: WebViewListener? = null

    init {
        addView(webView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        configure()
    }

    fun getWebView(): WebView = webView

    fun loadUrl(url: String) = webView.loadUrl(url)

    /**
     * Loads the string as a text/html page in UTF-8 with no base URL, so relative links inside it
     * have no page address to resolve against.
     */
    fun loadHtml(html: String) = webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    fun addJavascriptInterface(name: String, jsInterface: Any) = webView.addJavascriptInterface(jsInterface, name)

    fun setUpWebViewListener(listener: WebViewListener?) {
        this.listener = listener
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configure() {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                listener?.onStarted(url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                listener?.onFinished(url)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only the main page's errors are reported.
                if (request?.isForMainFrame != false) {
                    listener?.onError(error?.errorCode, error?.description?.toString(), request?.url?.toString())
                }
            }

            // True from the listener stops the WebView from loading the URL; with no listener it
            // loads as usual.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                listener?.shouldOverrideUrlLoading(request?.url?.toString()) ?: false
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                listener?.onProgressChanged(newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                listener?.onReceivedTitle(title)
            }

            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean =
                listener?.onJsAlert(url, message, result) ?: false

            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean =
                listener?.onJsConfirm(url, message, result) ?: false

            override fun onJsPrompt(
                view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?
            ): Boolean = listener?.onJsPrompt(url, message, defaultValue, result) ?: false

            // False tells the WebView no chooser is shown; a listener that returns true takes on
            // calling the callback with the result.
            override fun onShowFileChooser(
                view: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?
            ): Boolean = listener?.onShowFileChooser(callback, params) ?: false

            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                listener?.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) = webView.onResume()

    override fun onPause(owner: LifecycleOwner) = webView.onPause()

    override fun onDestroy(owner: LifecycleOwner) {
        // The observer is removed first and the listener cleared so no late callback reaches it.
        // The view is detached from this layout before destroy, as WebView expects to be out of
        // the view tree when destroyed.
        owner.lifecycle.removeObserver(this)
        listener = null
        removeView(webView)
        webView.destroy()
    }
}
