package com.fenverex.hippo.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import api.ApiProvider
import com.fenverex.hippo.AppRule
import com.fenverex.hippo.BackendRule
import com.fenverex.hippo.R
import com.fenverex.hippo.http.request.SmsCodeLoginRequest
import com.fenverex.hippo.http.request.SmsCodeRequest
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen a signed-in user lands on, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rules: TestRule = RuleChain.outerRule(AppRule.nativeLibrary()).around(BackendRule())
    }

    @get:Rule
    val app = AppRule()

    @After
    fun logout() = LocalUser.instance.logout()

    private fun signIn(phone: String) {
        ApiProvider.sessionApi.sendSmsCode(SmsCodeRequest("852", phone, "captcha")).blockingFirst()
        val code = BackendRule.smsCode("852", phone)
        LocalUser.instance.saveToken(ApiProvider.sessionApi.register(SmsCodeLoginRequest("852", phone, code)).blockingFirst().data!!)
    }

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun <T : View> find(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun tabsSwitchPagesAndDeepLinkOpensOrders() {
        signIn("91250001")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        idle()
        val root = main.window.decorView
        val titles = find(root, TextView::class.java).map { it.text.toString() }
        val context = RuntimeEnvironment.getApplication()
        val tabTitles = listOf(R.string.tab_home, R.string.tab_order, R.string.tab_mine).map { context.getString(it) }
        assertTrue(titles.toString(), titles.containsAll(tabTitles))
        val pager = find(root, ViewPager2::class.java).first()
        assertEquals(0, pager.currentItem)

        var tab: View = find(root, TextView::class.java).first { it.text == tabTitles[2] }
        while (!tab.hasOnClickListeners()) tab = tab.parent as View
        tab.performClick()
        idle()
        assertEquals(2, pager.currentItem)

        controller.newIntent(Intent(main, MainActivity::class.java).putExtra("index", 1).putExtra("data", -1))
        idle()
        assertEquals(1, pager.currentItem)

        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
