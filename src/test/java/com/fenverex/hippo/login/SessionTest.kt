/*
 * Covers session paths. These are the hidden token login, refusal of an unknown token, logout when
 * the server rejects the stored token, and the version check dialogs. enterToken drives the hidden
 * dialog: three long presses on the title open a text field, and the positive button submits the
 * token. The backend's version state is shared by later tests, so the version test sets it back
 * inside finally.
 */
package com.fenverex.hippo.login

import android.app.AlertDialog
import android.os.Looper
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.databinding2.ActivityLoginBinding
import com.fenverex.hippo.*
import com.fenverex.hippo.database.table.UserInfoTable
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.view.main.LoginActivity
import com.fenverex.hippo.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Token login, session refresh and version check, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionTest : BackendTest() {
    private fun enterToken(login: LoginActivity, token: String) {
        val title = DataBindingUtil.getBinding<ActivityLoginBinding>(
            login.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.titleView
        // Exactly three long presses on the title open the hidden token dialog.
        repeat(3) { title.performLongClick() }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText(token)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun hiddenTokenLoginOpensMain() {
        // register creates an account and returns its token, which is then entered by hand.
        val token = register("91240001").token!!
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        enterToken(login, token)

        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // The entered token becomes the stored session token.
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
        // A user is stored locally with a token the server does not know, so the main screen
        // starts as if signed in.
        LocalUser.instance.saveUser(UserInfoTable(id = "u1", token = "revoked-token"))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The rejected token first clears the local session. Only then is the login screen
        // started.
        waitFor { !LocalUser.instance.isLogin() }
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun versionCheckAsksOnlyWhenAnUpgradeIsDue() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        // The test checks that no dialog appears, so it has no condition to wait for. Instead it
        // runs the looper 100 times with 20 ms sleeps, about 2 s, and then expects no dialog.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(ShadowDialog.getLatestDialog())

        try {
            BackendRule.post("_stub/version?latest=2.0&recommended=2.0")
            Robolectric.buildActivity(LoginActivity::class.java).setup()
            waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
            val optional = ShadowAlertDialog.getLatestAlertDialog()
            // A recommended upgrade shows a dialog the user can cancel.
            assertTrue(shadowOf(optional).isCancelable)
            optional.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Resetting the shadow makes the next wait see only the dialog from the next start.
            ShadowAlertDialog.reset()

            BackendRule.post("_stub/version?latest=2.0&required=2.0")
            Robolectric.buildActivity(LoginActivity::class.java).setup()
            waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
            val required = ShadowAlertDialog.getLatestAlertDialog()
            // A required upgrade shows a dialog that cannot be cancelled.
            assertFalse(shadowOf(required).isCancelable)
            required.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // The versions are set back so that later tests see no upgrade due, even when an
            // assertion above fails.
            BackendRule.post("_stub/version?latest=1.0.0&recommended=1.0.0&required=1.0.0")
        }
    }
}
