/*
 * Drives a data-bound WebView screen. It loads the URL or HTML given at construction and mirrors
 * progress, loading and error state into observable fields for the layout. It also exposes a
 * JavaScript bridge named HIPPO, through which the page can open native alert and confirm dialogs,
 * resize its container, report its load result and ask the host to reload. onViewCreated must run
 * before anything that reads webViewWrap, because that property reads the bound layout on each
 * access. As the WebViewListener, the model writes the token and language into local storage only
 * on listed hosts, and hands phone links and links to other hosts to external apps.
 */
package io.galvafen.core.viewmodel.common.component

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import permission.requestLocationPermission
import com.io.galvafen.webview.WebViewWrapLayout
import webview.WebViewListener
import io.galvafen.app.helper.activity.ActivityHelper
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.utils.runOnUiThread
import layout.LayoutRes
import color.ImageResources
import app.databinding.WebViewDataBinding
import org.json.JSONObject

/**
 * data is read as a URL or as HTML markup, depending on type.
 */
class WebViewModel(
    private val data: String,
    private val type: ContentType
) : BaseViewModel(), WebViewListener {
    override val layoutId: Int get() = LayoutRes.webView

    /**
     * Private with no setter, so bindProgressTint always applies this default tint.
     */
    private var progressColor = ImageResources.progressTint
    private var titleListener: ((title: String?) -> Unit)? = null

    val progressStyle = ObservableField<ProgressStyle>()
    val progress = ObservableInt(0)
    val loading = ObservableBoolean(true)
    /**
     * Starts true with the message "Loading...", so that message shows until the page calls
     * pageLoaded. Only pageLoaded changes showError and showContent.
     */
    val showError = ObservableBoolean(true)
    val showContent = ObservableBoolean(false)
    val message = ObservableField<String>("Loading...")

    /**
     * Given in dp. It is applied once in onViewCreated, and only when autoHeight is true. For
     * example, 200 at density 2.75 gives 550 px.
     */
    var height: Int? = null
    /**
     * Controls both the starting height and the page's later heightUpdate calls. It is read when
     * each call runs, so turning it off stops further resizing.
     */
    var autoHeight = true
    /**
     * token and language are read in onStarted on every navigation, so they should be set before
     * the first page starts.
     */
    var token: String? = null
    var language: String? = null

    /**
     * Run on the UI thread when the page calls reloadWallet. The page's params are ignored.
     */
    var reloadCallback: (() -> Unit)? = null

    init {
        progressStyle.set(ProgressStyle.NONE)
    }

    /**
     * Casts the binding on each access, so it throws ClassCastException if the view binding is not
     * WebViewDataBinding.
     */
    private val webViewWrap: WebViewWrapLayout
        get() = (getViewInterface().binding as WebViewDataBinding).webViewLayout

    /**
     * Returns null while detached, so JS evaluation in callJsCallback and onStarted is skipped.
     */
    val webView: WebView?
        get() = if (!isAttached()) null else webViewWrap.getWebView()

    /**
     * One tint serves both bars: progressBar2 gets it as its progress tint, and progressBar1 as
     * its indeterminate tint.
     */
    private fun bindProgressTint() {
        val tintList = ColorStateList.valueOf(getColor(progressColor))
        (getViewInterface().binding as WebViewDataBinding).progressBar2.progressTintList = tintList
        (getViewInterface().binding as WebViewDataBinding).progressBar1.indeterminateTintList = tintList
    }

    private fun loadContent() {
        // Any type other than TYPE_URL is loaded as HTML markup.
        if (type == ContentType.TYPE_URL) {
            webViewWrap.loadUrl(data)
        } else {
            webViewWrap.loadHtml(data)
        }
    }

    override fun onViewCreated(view: View) {
        // Registers the wrapper as an observer so it follows the owner's lifecycle events.
        lifecycleOwner.lifecycle.addObserver(webViewWrap)

        bindProgressTint()


        webView?.setBackgroundColor(getColor(ImageResources.webBackground))

        height?.let {
            if (autoHeight) {
                updateHeight(it)
            }
        }

        // The bridge and listener are registered before loadContent, so the first page can already
        // call HIPPO and its events reach this model.
        addJsInterface("HIPPO", HippoJsInterface())
        webViewWrap.setUpWebViewListener(this)
        loadContent()
    }

    /**
     * Takes dp and resizes the wrapper's parent container, not the WebView itself. The parent must
     * already have layout params.
     */
    fun updateHeight(newHeight: Int) {
        val density = getContext().resources.displayMetrics.density
        val webViewContainer = webViewWrap.parent as ViewGroup
        webViewContainer.layoutParams.height = (newHeight * density).toInt()
        webViewContainer.requestLayout()
    }

    /**
     * WebView calls these methods on its own background thread, not the main thread. For that
     * reason every UI change is posted with runOnUiThread.
     */
    private inner class HippoJsInterface {

        @JavascriptInterface
        fun ShowAlert(jsonParams: String) {
            try {
                // Malformed JSON throws here; it is caught and printed, and no dialog appears.
                // Missing keys fall back to defaults, so {"content":"Hi"} gives an empty title and
                // an "OK" button.
                val json = JSONObject(jsonParams)
                val title = json.optString("title", "")
                val content = json.optString("content", "")
                val button = json.optString("button", "OK")

                val alertParams = AlertDialogParams(title, content, button)

                runOnUiThread {
                    showAlertDialog(alertParams)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun ShowConfirm(jsonParams: String) {
            try {
                val json = JSONObject(jsonParams)
                val title = json.optString("title", "")
                val content = json.optString("content", "")
                val okButton = json.optString("okButton", "OK")
                val cancelButton = json.optString("cancelButton", "Cancel")
                // This name is handed back to the page when a button is pressed. An empty name
                // means the page gets no useful reply.
                val callback = json.optString("callback", "")
                val okButtonDestructive = json.optBoolean("okButtonDestructive", false)

                val confirmParams = ConfirmDialogParams(
                    title, content, okButton, cancelButton, callback, okButtonDestructive
                )

                runOnUiThread {
                    showConfirmDialog(confirmParams)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun heightUpdate(newHeight: Int) {
            runOnUiThread {
                if (autoHeight) {
                    updateHeight(newHeight)
                }
            }
        }

        @JavascriptInterface
        fun pageLoaded(error: String?) {
            runOnUiThread {
                // A null or empty error counts as success and reveals the content.
                if (error != null && error.isNotEmpty()) {
                    message.set(error)
                    showError.set(true)
                    showContent.set(false)
                } else {
                    showError.set(false)
                    showContent.set(true)

                }
            }
        }

        @JavascriptInterface
        fun reloadWallet(params: String) {
            // If no callback is set, the call does nothing.
            reloadCallback?.let {
                runOnUiThread {
                    it.invoke()
                }
            }
        }

        private fun showAlertDialog(params: AlertDialogParams) {
            val builder = AlertDialog.Builder(getContext())

            builder.setTitle(params.title)
                .setMessage(params.content)
                .setPositiveButton(params.button) { dialog, which ->
                }

            val dialog = builder.create()
            dialog.show()
        }

        private fun showConfirmDialog(params: ConfirmDialogParams) {
            val builder = AlertDialog.Builder(getContext())

            builder.setTitle(params.title)
                .setMessage(params.content)
                .setPositiveButton(params.okButton) { dialog, which ->
                    callJsCallback(params.callback, true)
                }
                .setNegativeButton(params.cancelButton) { dialog, which ->
                    callJsCallback(params.callback, false)
                }

            val dialog = builder.create()

            if (params.okButtonDestructive) {
                // The colour is set in the show listener because AlertDialog creates its buttons
                // only when shown. Before that, getButton returns null.
                dialog.setOnShowListener {
                    val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    positiveButton?.setTextColor(
                        getContext().getColor(ImageResources.destructiveText)
                    )
                }
            }

            dialog.show()
        }

        /**
         * For the name "onDone" and result true, this runs window["onDone"](true), and only if
         * that global is a function. Nothing runs while the view is detached.
         */
        private fun callJsCallback(callbackName: String, result: Boolean) {
            webView?.let { webView ->
                // The name comes from the page, so it is quoted as a JS string literal
                val quotedName = JSONObject.quote(callbackName)
                val javascriptCode =
                    "if (typeof window[$quotedName] === 'function') { window[$quotedName]($result); }"

                webView.evaluateJavascript(javascriptCode, null)
            }
        }
    }

    fun addJsInterface(name: String, jsInterface: Any) {
        webViewWrap.addJavascriptInterface(name, jsInterface)
    }

    override fun onError(code: Int?, description: String?, url: String?) {
        // An error only stops the loading indicator. What the page shows comes from pageLoaded.
        loading.set(false)
    }

    override fun onFinished(url: String?) {
        loading.set(false)
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        // If no activity is current, the callback is never invoked. Passing false for retain means
        // the decision is not remembered for the origin.
        ActivityHelper.currentActivity()?.let {
            it.requestLocationPermission { result ->
                callback?.invoke(origin, result.isGranted, false)
            }
        }
    }

    override fun onJsAlert(url: String?, text: String?, result: JsResult?): Boolean {
        return super.onJsAlert(url, text, result)
    }

    override fun onJsConfirm(url: String?, text: String?, result: JsResult?): Boolean {
        return super.onJsConfirm(url, text, result)
    }

    override fun onJsPrompt(
        url: String?,
        text: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        return super.onJsPrompt(url, text, defaultValue, result)
    }

    override fun onProgressChanged(progress: Int) {
        // Stores the WebView's load progress for the layout's progress bar.
        this.progress.set(progress)
    }

    override fun onReceivedTitle(title: String?) {
        super.onReceivedTitle(title)
        titleListener?.invoke(title)
    }

    override fun onShowFileChooser(
        callback: ValueCallback<Array<Uri>>?,
        params: WebChromeClient.FileChooserParams?
    ): Boolean {
        return super.onShowFileChooser(callback, params)
    }

    /**
     * Matches a listed host exactly or any subdomain of it, ignoring case. "m.Shop-One.example"
     * matches, but "xshop-one.example" does not, because the leading dot is required.
     */
    private fun isAppHost(host: String?): Boolean {
        if (host == null) return false
        return listOf("shop-one.example", "shop-two.example", "shop-three.example").any {
            host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true)
        }
    }

    /**
     * Runs at the start of every page, so each listed-host page gets the current token and
     * language. Other hosts never get them.
     */
    override fun onStarted(url: String?, favicon: Bitmap?) {
        if (url != null) {
            val uri = Uri.parse(url)
            // Only the app's own pages receive the session token and language
            if (isAppHost(uri.host)) {
                webView?.evaluateJavascript(
                    "window.localStorage.token = '${token ?: ""}'",
                    null
                )
                webView?.evaluateJavascript(
                    "window.localStorage.lang = '${language ?: ""}'",
                    null
                )
            }
        }
        loading.set(true)
    }

    /**
     * Phone links, and any URL whose host is not listed, open in another app and are cancelled
     * here by returning true. URLs without a host stay in the WebView. If no app can handle the
     * link, the exception is printed and the navigation is still cancelled.
     */
    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        if (url != null) {
            val uri = Uri.parse(url)
            // Phone links and foreign hosts are handed to other apps
            if (uri.scheme == "tel" ||
                (uri.host != null && !isAppHost(uri.host))
            ) {
                try {
                    getContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                return true
            }
        }
        return super.shouldOverrideUrlLoading(url)
    }

    enum class ProgressStyle {
        HORIZONTAL, CIRCLE, NONE
    }

    enum class ContentType {
        TYPE_URL,
        TYPE_HTML
    }

    /**
     * Carries the parsed bridge arguments from the bridge thread to the UI thread.
     */
    data class AlertDialogParams(
        val title: String,
        val content: String,
        val button: String
    )

    data class ConfirmDialogParams(
        val title: String,
        val content: String,
        val okButton: String,
        val cancelButton: String,
        val callback: String,
        val okButtonDestructive: Boolean
    )
}
