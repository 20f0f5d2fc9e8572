/*
 * Checks where the splash screen leads. With no stored user it opens login; with a stored user
 * holding a token it opens the main screen. Each test starts the manifest's launcher activity and
 * then runs the main looper for half a second.
 */
package com.fenverex.hippo

import com.fenverex.hippo.database.table.UserInfoTable
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.view.main.LoginActivity
import com.fenverex.hippo.view.main.MainActivity
import com.fenverex.hippo.view.main.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val nativeLibrary = AppRule.nativeLibrary()
    }

    @get:Rule
    val app = AppRule()

    @After
    fun logout() = LocalUser.instance.logout()

    private fun launchSplash(): SplashActivity {
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // Fails at once if the manifest's launcher activity is not the splash screen.
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
    }

    @Test
    fun freshInstallOpensLogin() {
        val splash = launchSplash()
        // Nothing has started yet, so the move on happens only once the main looper runs.
        assertNull(shadowOf(splash).peekNextStartedActivity())

        // Half a second of main-looper time must be enough for the splash to move on in both
        // tests.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun storedUserWithTokenOpensMain() {
        // A saved row with a token is what sends the splash to the main screen instead of login.
        LocalUser.instance.saveUser(UserInfoTable(id = "u1", token = "token-1"))

        val splash = launchSplash()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
