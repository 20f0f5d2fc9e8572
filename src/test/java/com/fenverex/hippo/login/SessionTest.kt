package com.fenverex.hippo.login

import android.app.AlertDialog
import android.os.Looper
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import api.ApiProvider
import app.databinding2.ActivityLoginBinding
import com.fenverex.hippo.AppRule
import com.fenverex.hippo.BackendRule
import com.fenverex.hippo.database.table.UserInfoTable
import com.fenverex.hippo.http.request.SmsCodeLoginRequest
import com.fenverex.hippo.http.request.SmsCodeRequest
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.view.main.LoginActivity
import com.fenverex.hippo.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Token login, session refresh and version check, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rules: TestRule = RuleChain.outerRule(AppRule.nativeLibrary()).around(BackendRule())
    }

    @get:Rule
    val app = AppRule()

    @After
    fun logout() = LocalUser.instance.logout()

    private fun waitFor(condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    private fun registeredToken(phone: String): String {
        ApiProvider.sessionApi.sendSmsCode(SmsCodeRequest("852", phone, "captcha")).blockingFirst()
        val code = BackendRule.smsCode("852", phone)
        return ApiProvider.sessionApi.register(SmsCodeLoginRequest("852", phone, code)).blockingFirst().data!!.token!!
    }

    private fun enterToken(login: LoginActivity, token: String) {
        val title = DataBindingUtil.getBinding<ActivityLoginBinding>(
            login.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.titleView
        repeat(3) { title.performLongClick() }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText(token)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun hiddenTokenLoginOpensMain() {
        val token = registeredToken("91240001")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        enterToken(login, token)

        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals(token, LocalUser.instance.getToken())
    }

    @Test
    fun unknownTokenIsRefused() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        enterToken(login, "not-a-token")

        waitFor { ShadowToast.getTextOfLatestToast() == "Invalid token" }
        assertFalse(LocalUser.instance.isLogin())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun tokenTheServerNoLongerKnowsLogsOut() {
        LocalUser.instance.saveUser(UserInfoTable(id = "u1", token = "revoked-token"))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        waitFor { !LocalUser.instance.isLogin() }
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun versionCheckAsksOnlyWhenAnUpgradeIsDue() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(ShadowDialog.getLatestDialog())

        try {
            BackendRule.post("_stub/version?latest=2.0&recommended=2.0")
            Robolectric.buildActivity(LoginActivity::class.java).setup()
            waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
            val optional = ShadowAlertDialog.getLatestAlertDialog()
            assertTrue(shadowOf(optional).isCancelable)
            optional.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            ShadowAlertDialog.reset()

            BackendRule.post("_stub/version?latest=2.0&required=2.0")
            Robolectric.buildActivity(LoginActivity::class.java).setup()
            waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
            val required = ShadowAlertDialog.getLatestAlertDialog()
            assertFalse(shadowOf(required).isCancelable)
            required.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            BackendRule.post("_stub/version?latest=1.0.0&recommended=1.0.0&required=1.0.0")
        }
    }
}
