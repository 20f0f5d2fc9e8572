package com.fenverex.hippo.shop

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiProvider
import com.fenverex.hippo.AppRule
import com.fenverex.hippo.BackendRule
import com.fenverex.hippo.R
import com.fenverex.hippo.http.response.StoreResponse
import com.fenverex.hippo.http.request.SmsCodeLoginRequest
import com.fenverex.hippo.http.request.SmsCodeRequest
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.repository.LocateStore
import com.fenverex.hippo.view.home.SwitchLocateShopActivity
import com.fenverex.hippo.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.time.Duration

/** Switching the home page's shop from the switch-shop screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SwitchShopTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rules: TestRule = RuleChain.outerRule(AppRule.nativeLibrary()).around(BackendRule())
    }

    @get:Rule
    val app = AppRule()

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun logout() = LocalUser.instance.logout()

    private fun signIn(phone: String) {
        ApiProvider.sessionApi.sendSmsCode(SmsCodeRequest("852", phone, "captcha")).blockingFirst()
        val code = BackendRule.smsCode("852", phone)
        LocalUser.instance.saveToken(ApiProvider.sessionApi.register(SmsCodeLoginRequest("852", phone, code)).blockingFirst().data!!)
    }

    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun <T : View> find(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    private fun texts(activity: Activity) = find(activity.window.decorView, TextView::class.java)
        .filter { it.isShown }.map { it.text.toString() }

    private fun clickText(activity: Activity, text: String) {
        var view: View = find(activity.window.decorView, TextView::class.java).first { it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** The home page as the app starts it, location denied: it shows the first shop of the list. */
    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Without a cached shop it asks for the location first.
        shadowOf(main).lastRequestedPermission?.let { request ->
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            idle()
        }
        return main
    }

    /** Opens the switch-shop screen from the shop card, as a user would. */
    private fun openSwitch(main: MainActivity, shop: String): SwitchLocateShopActivity {
        clickText(main, shop)
        val intent = shadowOf(main).nextStartedActivityForResult
        assertEquals(SwitchLocateShopActivity::class.java.name, intent.intent.component?.className)
        return Robolectric.buildActivity(SwitchLocateShopActivity::class.java, intent.intent).setup().get().also { idle() }
    }

    /** Picks the row of [shop]: the screen closes with it, and the home page gets the result. */
    private fun pick(main: MainActivity, screen: SwitchLocateShopActivity, shop: String) {
        clickText(screen, shop)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(shop, shadowOf(screen).resultIntent.getParcelableExtra("data", StoreResponse::class.java)?.name)
        shadowOf(main).receiveResult(SwitchLocateShopActivity.intentFor(main), shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    private fun rows(screen: SwitchLocateShopActivity) = find(screen.window.decorView, RecyclerView::class.java).single().adapter!!.itemCount

    @Test
    fun pickAShopFromTheListAndTheHomePageKeepsIt() {
        signIn("91310001")
        val main = startMain()
        assertTrue(texts(main).toString(), texts(main).contains("Harbour Laundry"))
        val screen = openSwitch(main, "Harbour Laundry")
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("Harbour Laundry", "1 Harbour Road", "Hillside Wash", "8 Hill Street")))
        // The current shop is marked, once.
        assertEquals(1, shown.count { it == context.getString(R.string.switch_shop_current) })

        pick(main, screen, "Hillside Wash")
        assertTrue(texts(main).toString(), texts(main).contains("Hillside Wash"))
        // No location, no distance.
        assertFalse(texts(main).toString(), texts(main).any { it.endsWith(" m") || it.endsWith(" km") })
        assertEquals("s2", LocateStore.instance.store?.id)
        // The next start shows the chosen shop.
        assertTrue(texts(startMain()).contains("Hillside Wash"))
    }

    @Test
    fun aKeywordSearchReloadsTheListAndNoMatchShowsTheEmptyState() {
        signIn("91310002")
        val main = startMain()
        val screen = openSwitch(main, "Harbour Laundry")
        val search = find(screen.window.decorView, EditText::class.java).single()
        search.setText("zzz")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals(0, rows(screen))
        assertTrue(texts(screen).contains(context.getString(R.string.empty_state_text)))

        search.setText("bay")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals(1, rows(screen))
        assertFalse(texts(screen).contains(context.getString(R.string.empty_state_text)))
        pick(main, screen, "Bay Laundromat")
        assertTrue(texts(main).toString(), texts(main).contains("Bay Laundromat"))
    }

    @Test
    fun nearMeSortsByTheDeviceLocationAndLoadMoreAppendsTheNextPage() {
        signIn("91310003")
        // The seeded shops and 21 more: two pages of 20.
        val total = Regex("\"Count\":(\\d+)").find(BackendRule.post("_stub/stores?count=21"))!!.groupValues[1].toInt()
        try {
            val main = startMain()
            shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 22.3190; longitude = 114.1690 })
            val screen = openSwitch(main, "Harbour Laundry")
            assertEquals(20, rows(screen))
            val locate = ArrayList<View>()
            screen.window.decorView.findViewsWithText(locate, context.getString(R.string.switch_shop_locate), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            locate.single().performClick()
            idle()
            val list = find(screen.window.decorView, RecyclerView::class.java).single()
            assertEquals(20, rows(screen))
            // Nearest first, with its distance.
            val first = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertTrue(find(first, TextView::class.java).map { it.text.toString() }.containsAll(listOf("Hillside Wash", "151 m")))

            find(screen.window.decorView, SmartRefreshLayout::class.java).single().autoLoadMore()
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); Thread.sleep(30) }
            assertEquals(total, rows(screen))
        } finally {
            BackendRule.post("_stub/stores?count=0")
        }
    }
}
