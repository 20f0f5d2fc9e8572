package com.fenverex.hippo.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import api.ApiProvider
import api.OrderApi
import api.StoreApi
import com.fenverex.hippo.AppRule
import com.fenverex.hippo.BackendRule
import com.fenverex.hippo.R
import com.fenverex.hippo.http.request.CreateOrderRequest
import com.fenverex.hippo.http.request.SmsCodeLoginRequest
import com.fenverex.hippo.http.request.SmsCodeRequest
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.repository.LocateStore
import com.fenverex.hippo.view.common.WebViewActivity
import com.fenverex.hippo.view.laundry.LaundryFuncActivity
import com.fenverex.hippo.view.laundry.LaundryMachineDetailActivity
import com.fenverex.hippo.view.main.MainActivity
import com.fenverex.hippo.view.mine.MinePointActivity
import com.fenverex.hippo.view.mine.NotificationActivity
import com.fenverex.hippo.view.order.ConfirmOrderActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import io.component.banner.Banner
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
import java.time.Duration

/** The home page of the main screen, against the backend stand-in, on a phone tall enough to show its cards. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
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

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun <T : View> find(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    private fun texts(main: MainActivity) = find(main.window.decorView, TextView::class.java).map { it.text.toString() }

    private fun clickText(main: MainActivity, text: String) {
        var view: View = find(main.window.decorView, TextView::class.java).first { it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Answers the location request that the home page makes with a denial. */
    private fun denyLocation(main: MainActivity) {
        val request = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
    }

    private fun nextStarted(): Intent = shadowOf(context).nextStartedActivity

    @Test
    fun nearestShopShowsWithItsDistanceAndIsReusedOnTheNextStart() {
        signIn("91260001")
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 22.3190; longitude = 114.1690 })
        val main = startMain()
        val shown = texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Hillside Wash", "151 m", "852 91260001")))
        val entries = listOf(R.string.washer_service, R.string.dryer_service, R.string.vending_service).map { context.getString(it) }
        assertTrue(shown.containsAll(entries))
        // A new account has no unfinished orders, so no card for them.
        assertFalse(shown.any { it.startsWith("You have") })
        assertEquals("s2", LocateStore.instance.store?.id)

        clickText(main, entries[1])
        val laundry = nextStarted()
        assertEquals(LaundryFuncActivity::class.java.name, laundry.component?.className)
        assertEquals(1, laundry.getIntExtra("data", -1))
        clickText(main, context.getString(R.string.home_notifications))
        assertEquals(NotificationActivity::class.java.name, nextStarted().component?.className)

        // Without permission the nearest shop would be another one; the cached shop comes back.
        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(texts(startMain()).contains("Hillside Wash"))
    }

    @Test
    fun withoutPermissionTheListIsAskedWithoutCoordinatesAndPullToRefreshReloads() {
        signIn("91260002")
        ApiProvider.create<OrderApi>().createWasherOrder("s1", "wa1", "p30", CreateOrderRequest("wallet"), false).blockingFirst()
        val main = startMain()
        denyLocation(main)
        val shown = texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Harbour Laundry", "You have 1 unfinished orders")))
        // No coordinates, no distance.
        assertFalse(shown.any { it.endsWith(" m") || it.endsWith(" km") })
        assertEquals(1, find(main.window.decorView, Banner::class.java).size)

        clickText(main, "You have 1 unfinished orders")
        assertEquals(1, nextStarted().getIntExtra("index", -1))

        // Refresh reloads the cached shop, here switched to another one, and the header comes to rest.
        val detail = ApiProvider.create<StoreApi>().getStoreDetail("s2", null, null).blockingFirst().data!!
        LocateStore.instance.saveStore(detail)
        val refresh = find(main.window.decorView, SmartRefreshLayout::class.java).first()
        val pull = { refresh.autoRefresh(); repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); Thread.sleep(30) } }
        pull()
        assertTrue(texts(main).toString(), texts(main).contains("Hillside Wash"))
        assertEquals(RefreshState.None, refresh.state)
        // A pull whose request fails (the backend knows no such shop) ends too.
        LocateStore.instance.saveStore(detail.copy(store = detail.store.copy(id = "gone")))
        pull()
        assertEquals(RefreshState.None, refresh.state)
    }

    @Test
    fun bannerSlidesOpenTheirScreens() {
        signIn("91260003")
        val main = startMain()
        denyLocation(main)
        val banner = find(main.window.decorView, Banner::class.java).single()
        val pages = find(banner, ViewPager2::class.java).single().getChildAt(0) as RecyclerView
        // The seeded slides of the first shop, in order; real slide i is page i + 2.
        val opened = (0 until 6).map { slide ->
            banner.setCurrentItem(slide + 2, false)
            idle()
            var view = pages.findViewHolderForAdapterPosition(slide + 2)!!.itemView
            while (!view.hasOnClickListeners()) view = (view as ViewGroup).getChildAt(0)
            view.performClick()
            nextStarted()
        }
        val names = opened.map { it.component?.className }
        assertEquals(listOf(LaundryMachineDetailActivity::class.java.name, LaundryMachineDetailActivity::class.java.name,
            ConfirmOrderActivity::class.java.name, MinePointActivity::class.java.name, WebViewActivity::class.java.name, null), names)
        assertEquals("https://app-one.example/news", opened[4].getStringExtra("url"))
        assertEquals(Intent.ACTION_VIEW, opened[5].action)
        assertEquals("https://www.example.org/", opened[5].dataString)
    }
}
