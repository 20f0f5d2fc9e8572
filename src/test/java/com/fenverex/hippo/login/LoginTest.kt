/*
 * Checks the login screen, started directly with Robolectric. The tests cover local input checks,
 * the SMS-code flow through a captcha dialog's JavaScript bridge, login with an existing account,
 * the server's error toast, the terms link and the area-code picker round trip. Each test types
 * and clicks on the same views the activity binds, reached through binding(). Asynchronous steps
 * are awaited with waitFor, and SMS codes are read back from the backend with BackendRule.smsCode.
 */
package com.fenverex.hippo.login

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import app.databinding2.ActivityLoginBinding
import com.fenverex.hippo.*
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.view.common.WebViewActivity
import com.fenverex.hippo.view.main.LoginActivity
import com.fenverex.hippo.view.main.MainActivity
import com.fenverex.hippo.view.main.SelectAreaCodeActivity
import androidx.databinding.DataBindingUtil
import api.ApiProvider
import com.fenverex.hippo.http.request.SmsCodeLoginRequest
import com.fenverex.hippo.http.request.SmsCodeRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The login screen as the splash opens it on a fresh install, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : BackendTest() {
    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private fun open(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * The binding is the one attached to the first child of the content view. The !! fails the
     * test if the layout was not inflated through data binding.
     */
    private fun LoginActivity.binding(): ActivityLoginBinding =
        DataBindingUtil.getBinding(findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun localChecksShowTheirMessages() {
        val login = open()
        val binding = login.binding()

        // With the phone field empty, asking for a code only shows a toast.
        binding.requestCodeView.performClick()
        assertEquals(string(R.string.login_error_phone_empty), ShadowToast.getTextOfLatestToast())

        // A four-digit number is refused as invalid.
        binding.phoneEditText.setText("1234")
        binding.requestCodeView.performClick()
        assertEquals(string(R.string.login_error_phone_invalid), ShadowToast.getTextOfLatestToast())

        binding.phoneEditText.setText("91234567")
        // hintTextView acts as the login button. With a valid phone but no code, it asks for the
        // code.
        binding.hintTextView.performClick()
        assertEquals(string(R.string.auth_code_input_hint), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun smsCodeThenRegisterOpensMain() {
        val login = open()
        val binding = login.binding()
        binding.phoneEditText.setText("91230001")

        // Asking for a code opens a dialog that holds a WebView for the captcha.
        binding.requestCodeView.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val web = shadowOf(dialog).view as WebView
        // The interface registered under the name "Hippo" is fetched from the WebView's shadow.
        val bridge = shadowOf(web).getJavascriptInterface("Hippo")
        // tokenHandler is called by reflection with a captcha token, as the captcha page would
        // call it. setAccessible allows the call even if the method is not public.
        bridge.javaClass.getMethod("tokenHandler", String::class.java).apply { isAccessible = true }.invoke(bridge, "captcha-token")
        val code = run {
            var c: String? = null
            // smsCode throws until the backend has a code for this number. runCatching turns that
            // into null, so waitFor keeps polling.
            waitFor { c = runCatching { BackendRule.smsCode("852", "91230001") }.getOrNull(); c != null }
            c!!
        }

        // The request button switches to its disabled drawable once the code is sent.
        waitFor { shadowOf(binding.requestCodeView.background).createdFromResId == R.drawable.btn_green_disabled }
        binding.requestCodeView.performClick()
        // Tapping the disabled button opens no new dialog, so the latest dialog is still the first
        // one.
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog())

        binding.codeEditText.setText(code)
        binding.hintTextView.performClick()
        // A new number with a valid code takes the user to the main screen, and the session is
        // kept locally.
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(LocalUser.instance.isLogin())
    }

    @Test
    fun existingAccountLogsIn() {
        ApiProvider.sessionApi.sendSmsCode(SmsCodeRequest("852", "91230003", "captcha")).blockingFirst()
        ApiProvider.sessionApi.register(SmsCodeLoginRequest("852", "91230003", BackendRule.smsCode("852", "91230003"))).blockingFirst()
        // A second code is requested for the login itself, after the first code was used for
        // registration.
        ApiProvider.sessionApi.sendSmsCode(SmsCodeRequest("852", "91230003", "captcha")).blockingFirst()
        val login = open()
        val binding = login.binding()
        binding.phoneEditText.setText("91230003")
        binding.codeEditText.setText(BackendRule.smsCode("852", "91230003"))

        binding.hintTextView.performClick()

        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // Once the request ends, the button text is back to the login title.
        assertEquals(string(R.string.login_title), binding.hintTextView.text.toString())
    }

    @Test
    fun wrongCodeShowsTheServerMessage() {
        val login = open()
        val binding = login.binding()
        binding.phoneEditText.setText("91230002")
        binding.codeEditText.setText("000000")

        binding.hintTextView.performClick()

        // waitFor keeps polling until the server's message arrives as a toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "The verification code is incorrect" }
    }

    @Test
    fun termsOpenTheWebScreen() {
        val login = open()
        login.binding().termsView.performClick()

        // The terms link opens a screen synchronously, so it is read without waiting.
        val next = shadowOf(login).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals("https://www.partner-service.example/terms", next.getStringExtra("url"))
    }

    @Test
    fun areaCodeChoiceComesBack() {
        val login = open()
        login.binding().countryCodeView.performClick()
        // The picker's request intent is kept so the result can be delivered against it later.
        val request = shadowOf(login).nextStartedActivity
        assertEquals(SelectAreaCodeActivity::class.java.name, request.component!!.className)

        val picker = Robolectric.buildActivity(SelectAreaCodeActivity::class.java, request).setup().get()
        // The area-code list loads asynchronously, so the test waits for an entry with "853".
        waitFor { allTexts(picker).any { it.contains("853") } }
        click(find(picker.window.decorView, android.widget.TextView::class.java).first { it.text.contains("853") })
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)

        // receiveResult hands the picker's result back to the login screen. The idle() call then
        // runs the screen's result handling.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        // The field shows exactly the "data" extra that the picker returned.
        assertEquals(shadowOf(picker).resultIntent.getStringExtra("data"), login.binding().countryCodeView.text.toString())
        assertTrue(login.binding().countryCodeView.text.contains("853"))
    }
}
