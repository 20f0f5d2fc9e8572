/*
 * Runs a phone-number login screen. The phone number is checked against the selected country code,
 * and the user must pass a verification page in a WebView dialog before an SMS code is requested.
 * On submit, the server is asked whether the user exists, and the code is then sent to either the
 * login or the register endpoint. The page calls back through a JavaScript bridge, which starts
 * the SMS request and closes the dialog. A successful send starts a countdown whose live
 * Disposable blocks further requests. All network chains and the countdown are added to the
 * lifecycle composite, and returned tokens go into LocalUser before MainActivity starts.
 */
package com.fenverex.hippo.viewmodel.main

import android.app.Activity
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import api.ApiProvider
import com.fenverex.hippo.http.request.SmsCodeLoginRequest
import com.fenverex.hippo.http.request.SmsCodeRequest
import com.fenverex.hippo.http.request.UserExistsRequest
import com.fenverex.hippo.http.response.SmsCodeExpiredResponse
import com.fenverex.hippo.http.response.UserExistsResponse
import com.fenverex.hippo.http.response.UserTokenResponse
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.util.PhoneValidator
import com.fenverex.hippo.util.UserUtil
import com.fenverex.hippo.view.common.WebViewActivity
import com.fenverex.hippo.view.main.MainActivity
import com.fenverex.hippo.view.main.SelectAreaCodeActivity
import app.databinding2.ActivityLoginBinding
import host.ViewHost
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.rxresult.RxResult
import io.galvafen.utils.CountdownTimer
import io.galvafen.utils.runOnUiThread
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.galvafen.core.view.common.dialog.LoadingDialog
import logging.ErrorLogger
import res.Drawables
import res.Layouts
import res.Strings
import app.rx.TransferFactory
import rx.RxSchedulers
import app.toast.Toaster

class ActivityLoginVModel : BaseViewModel() {

    /**
     * Every reader strips "+" before validating or building a request, so a value such as "+44" is
     * sent as "44"; selectAreaCode replaces it with the picker's result.
     */
    private val countryCode = ObservableField<String>(getString(Strings.sg_area_code))
    private val phone = ObservableField<String>()
    /**
     * Recomputed by refreshPhoneInvalid and by onLoginClick. onRequestCodeClick reads it without
     * recomputing, so there it reflects the last edit, focus loss or area-code change.
     */
    private val phoneInvalid = ObservableBoolean()
    private val errorMessage = ObservableField<String>()
    /**
     * Starts checked and is flipped only by toggleAgreement.
     */
    private val agreementChecked = ObservableBoolean(true)
    private val hintText = ObservableField<String>(getString(Strings.login_welcome))
    /**
     * Stays null until the first successful SMS send. While it is not disposed, onRequestCodeClick
     * returns early, and requestSmsCode disposes the old one before replacing it.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Counts calls to actionEnterUserToken; it is reset only after the token dialog has been
     * shown.
     */
    private var tapCount = 0

    override val layoutId: Int by lazy { Layouts.activity_login }

    override fun onViewCreated(view: View) {
        bindInputListeners()
    }

    fun getCountryCode(): ObservableField<String> = countryCode

    fun getPhone(): ObservableField<String> = phone

    fun getErrorMessage(): ObservableField<String> = errorMessage

    fun getAgreementChecked(): ObservableBoolean = agreementChecked

    fun getHintText(): ObservableField<String> = hintText

    fun toggleAgreement() {
        agreementChecked.set(!agreementChecked.get())
    }

    // Hidden entry: every third call opens a dialog to log in with a raw user token
    fun actionEnterUserToken(): Boolean {
        // Pre-increment: the first and second calls make tapCount 1 and 2 and return, and the
        // third makes it 3 and goes on to build the dialog.
        if (++tapCount < 3) {
            return true
        }
        val editText = EditText(getContext())
        editText.hint = "User Token"
        editText.inputType = InputType.TYPE_CLASS_TEXT
        val alertDialog = AlertDialog.Builder(getContext())
            .setTitle("Enter User Token")
            .setView(editText)
            .setPositiveButton("Submit") { _, _ ->
                LocalUser.instance.setToken(editText.text.toString())
                UserUtil.fetchUserInfo(getLifecycleComposite()) {
                    if (it.user != null) {
                        LocalUser.instance.saveTokenKeepName(it)
                        MainActivity.start(getContext())
                    } else {
                        LocalUser.instance.setToken(null)
                        Toaster.showMessage("Invalid token")
                    }
                }
            }
            .setNegativeButton("Cancel", null)
            .create()
        alertDialog.show()
        // Reset after showing, so the next dialog again needs three calls.
        tapCount = 0
        return true
    }

    fun openTerms() {
        WebViewActivity.start(getContext(), "https://www.partner-service.example/terms")
    }

    fun onSkip() {

    }

    /**
     * The host binding is cast to ActivityLoginBinding, so this throws ClassCastException if the
     * host uses another binding. It must run after the view exists, which is why onViewCreated
     * calls it.
     */
    private fun bindInputListeners() {
        val binding = getViewHost<ViewHost>().binding as ActivityLoginBinding
        binding.phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Validity is refreshed after every edit, so phoneInvalid tracks the text as it is
                // typed.
                refreshPhoneInvalid()
            }
        })
        binding.phoneEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                refreshPhoneInvalid()
            }
        }
        // Done or Next on the phone field requests a code only when the phone field's value is
        // non-blank.
        binding.phoneEditText.setOnEditorActionListener { _, actionId, _ ->
            if (phone.get().orEmpty().isNotBlank() && (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT)) {
                onRequestCodeClick()
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs after the request.
            false
        }
        // On the code field, Done or Go submits the login and is consumed by returning true; other
        // actions are left to the default handling.
        binding.codeEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                onLoginClick()
                true
            } else {
                false
            }
        }
    }

    /**
     * The checks run in order: blank text, cached invalid flag, then a running countdown. Only
     * when all three pass is the verification dialog opened.
     */
    fun onRequestCodeClick() {
        val binding = getViewHost<ViewHost>().binding as ActivityLoginBinding
        val phoneNumber = binding.phoneEditText.text.toString()
        if (phoneNumber.isBlank()) {
            Toaster.showResourceMessage(Strings.login_error_phone_empty)
            return
        }
        if (phoneInvalid.get()) {
            Toaster.showResourceMessage(Strings.login_error_phone_invalid)
            return
        }
        // True only when a countdown exists and has not finished. A null field compares as not
        // equal to false, so the request goes ahead.
        if (countdownDisposable?.isDisposed == false) {
            return
        }
        showVerifyDialog(phoneNumber)
    }

    /**
     * Bridge object exposed to the verification page. It holds the dialog, WebView and phone
     * number of one verification, so each dialog gets its own instance.
     */
    private inner class WebAppInterface(
        private val dialog: AlertDialog,
        private val webView: WebView,
        private val phone: String,
    ) {

        /**
         * Methods marked JavascriptInterface are called on a WebView background thread, which is
         * why the work is moved onto the UI thread. The page's token becomes the third field of
         * SmsCodeRequest.
         */
        @JavascriptInterface
        fun tokenHandler(token: String) {
            runOnUiThread {
                requestSmsCode(phone, token)
                // The dialog is dismissed and its WebView destroyed 1000 ms after the SMS request
                // starts. The WebView is destroyed here, or on cancel, after dismissal, because it
                // is the dialog's content.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        dialog.dismiss()
                        webView.destroy()
                    },
                    1000, // Delay in milliseconds
                )
            }

        }
    }

    /**
     * Unlike onRequestCodeClick, this recomputes validity instead of trusting the cached flag. A
     * blank phone or a blank code shows its toast and stops before any network call.
     */
    fun onLoginClick() {
        val cUrl = countryCode.get().orEmpty().replace("+", "")
        val binding = getViewHost<ViewHost>().binding as ActivityLoginBinding
        val phoneNumber = binding.phoneEditText.text.toString()
        val code = binding.codeEditText.text.toString()
        if (phoneNumber.isBlank()) {
            Toaster.showResourceMessage(Strings.login_error_phone_empty)
            return
        }
        if (code.isBlank()) {
            Toaster.showResourceMessage(Strings.auth_code_input_hint)
            return
        }
        phoneInvalid.set(!PhoneValidator.isValidPhone(cUrl, phoneNumber))
        if (phoneInvalid.get()) {
            Toaster.showResourceMessage(Strings.login_error_phone_invalid)
            return
        }
        checkUserExists(phoneNumber, code)
    }

    /**
     * Shows the loading dialog that loginWithCode, registerWithCode or any error handler later
     * dismisses; the dialog stays up across both requests.
     */
    private fun checkUserExists(phoneNumber: String, code: String) {
        val cUrl = countryCode.get().orEmpty().replace("+", "")
        val request = UserExistsRequest(
            cUrl,
            phoneNumber,
        )
        LoadingDialog.show(getContext(), getString(Strings.loading_dialog_loading_text))
        // doOnError dismisses the loading dialog and toasts the message. The error consumer passed
        // to subscribe then logs it, so an error does not reach RxJava's missing-handler path.
        ApiProvider.sessionApi.userExists(request).compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<UserExistsResponse>())
            .observeOn(AndroidSchedulers.mainThread()).doOnNext {
                // The flag is nullable: only true logs in, while false or null registers with the
                // same phone and code.
                if (it.exists == true) {
                    hintText.set(getString(Strings.login_title))
                    loginWithCode(cUrl, phoneNumber, code)
                } else {
                    hintText.set(getString(Strings.login_intro_register))
                    registerWithCode(cUrl, phoneNumber, code)
                }
            }.doOnError { LoadingDialog.dismiss(); Toaster.showMessage(it.message.toString()) }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---userExists---"))
            .addTo(getLifecycleComposite())
    }

    /**
     * Shared by login and register: the token is saved before the loading dialog closes and
     * MainActivity starts, so the next screen can read it.
     */
    private fun onLoginResponse(it: UserTokenResponse) {
        LocalUser.instance.saveToken(it)
        LoadingDialog.dismiss()
        MainActivity.start(getContext())
    }

    /**
     * Same pipeline as registerWithCode; only the endpoint and the log tag differ.
     */
    private fun loginWithCode(cUrl: String, phoneNumber: String, code: String) {
        val request = SmsCodeLoginRequest(
            cUrl,
            phoneNumber,
            code,
        )
        ApiProvider.sessionApi.codeLogin(request).compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<UserTokenResponse>())
            .observeOn(AndroidSchedulers.mainThread()).doOnNext {
                onLoginResponse(it)
            }.doOnError { LoadingDialog.dismiss(); Toaster.showMessage(it.message.toString()) }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---codeLogin---"))
            .addTo(getLifecycleComposite())
    }

    /**
     * Sends the same SmsCodeLoginRequest as loginWithCode, but to the register endpoint.
     */
    private fun registerWithCode(cUrl: String, phoneNumber: String, code: String) {
        val request = SmsCodeLoginRequest(
            cUrl,
            phoneNumber,
            code,
        )
        ApiProvider.sessionApi.register(request).compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<UserTokenResponse>())
            .observeOn(AndroidSchedulers.mainThread()).doOnNext {
                onLoginResponse(it)
            }.doOnError { LoadingDialog.dismiss(); Toaster.showMessage(it.message.toString()) }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---register---"))
            .addTo(getLifecycleComposite())
    }

    /**
     * The second argument is the token that the verification page handed to tokenHandler.
     */
    private fun requestSmsCode(phoneNumber: String, smsCode: String) {
        val cUrl = countryCode.get().orEmpty().replace("+", "")
        val request = SmsCodeRequest(
            cUrl,
            phoneNumber,
            smsCode,
        )
        ApiProvider.sessionApi.sendSmsCode(request).compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<SmsCodeExpiredResponse>())
            .observeOn(AndroidSchedulers.mainThread()).doOnNext {
                val binding = getViewHost<ViewHost>().binding as ActivityLoginBinding
                // The button shows the disabled background until the countdown completes.
                binding.requestCodeView.background = getDrawable(Drawables.btn_green_disabled)
                // Any earlier timer is disposed first, so two countdowns can't both restore the
                // background.
                countdownDisposable?.dispose()
                // Counts from 60 with an empty tick callback. Only completion restores the rounded
                // background, which ends the block in onRequestCodeClick.
                countdownDisposable = CountdownTimer.startCountdown(
                    60,
                    { _ -> },
                    {
                        binding.requestCodeView.background = getDrawable(Drawables.btn_green_rounded)
                    },
                ).addTo(getLifecycleComposite())
            }.doOnError { LoadingDialog.dismiss(); Toaster.showMessage(it.message.toString()) }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---sendSmsCode---"))
            .addTo(getLifecycleComposite())

    }

    /**
     * Builds a cancelable dialog whose only content is a WebView showing the verification page. It
     * closes either through tokenHandler's delayed dismiss or through a user cancel.
     */
    private fun showVerifyDialog(phoneNumber: String) {
        val dialog = AlertDialog.Builder(getContext()).setCancelable(true).create()
        val window: Window? = dialog.window
        window?.setBackgroundDrawableResource(Drawables.bg_white_rounded)
        val dialogWrv = WebView(getContext())
        val webAppInterface = WebAppInterface(dialog, dialogWrv, phoneNumber)
        dialogWrv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWrv.webChromeClient = WebChromeClient()
        dialogWrv.webViewClient = object : WebViewClient() {}
        dialogWrv.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        dialogWrv.isVerticalScrollBarEnabled = false // Disable vertical scrolling bar
        dialogWrv.isHorizontalScrollBarEnabled = false // Disable horizontal scrolling bar
        // Registered before loadUrl so the interface is already in place when the page first
        // loads.
        dialogWrv.addJavascriptInterface(webAppInterface, "Hippo")
        dialogWrv.loadUrl("https://service-app.example/verify")
        dialog.setView(dialogWrv)
        // Only a cancel triggers this listener, not dismiss(), so the success path destroys the
        // WebView itself in tokenHandler.
        dialog.setOnCancelListener { dialogWrv.destroy() }
        // Size the dialog to 350 x 100 dp once it is shown
        dialog.setOnShowListener {
            // dp are converted to pixels with the display density; at density 2.0 the dialog
            // becomes 700 x 200 px.
            val SCREEN_SCALE = getContext().resources.displayMetrics.density
            val width = (350 * SCREEN_SCALE).toInt()
            val height = (100 * SCREEN_SCALE).toInt()
            dialog?.window?.setLayout(width, height)
        }

        dialog.show()

    }

    /**
     * Only RESULT_OK results get through the filter. The "data" extra becomes the country code, or
     * an empty string if it is missing.
     */
    fun selectAreaCode() {
        RxResult.startForResult(getViewHost<ViewHost>().activity, SelectAreaCodeActivity.intentFor(getContext()))
            .filter { it.resultCode == Activity.RESULT_OK }
            .doOnNext {
                if (it.isOk) {
                    countryCode.set(it.intent?.getStringExtra("data").orEmpty())
                }
                // The phone is revalidated against the new code only when the phone field's value
                // is non-blank.
                if (phone.get().orEmpty().isNotBlank()) {
                    refreshPhoneInvalid()
                }
            }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--selectAreaCode--"))
            .addTo(getLifecycleComposite())
    }

    /**
     * A null phone value is checked as an empty string, and the validator's answer is negated to
     * set the invalid flag.
     */
    private fun refreshPhoneInvalid() {
        val cUrl = countryCode.get().orEmpty().replace("+", "")
        phoneInvalid.set(!PhoneValidator.isValidPhone(cUrl, phone.get() ?: ""))
    }

}
