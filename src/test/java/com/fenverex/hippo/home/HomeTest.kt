/*
 * Drives the main screen's home page through full activity starts. Each test signs in with its own
 * phone number, sets up location permission or provider state, starts the main screen, and then
 * checks the shown texts and the intents the screen started. LocateStore.instance is state shared
 * between starts. The first test relies on it keeping the shop chosen with coordinates for a later
 * start. The refresh test writes to it directly to choose which shop a pull reloads.
 */
package com.fenverex.hippo.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import api.ApiProvider
import api.OrderApi
import api.StoreApi
import com.fenverex.hippo.*
import com.fenverex.hippo.http.request.CreateOrderRequest
import com.fenverex.hippo.repository.LocateStore
import com.fenverex.hippo.view.common.WebViewActivity
import com.fenverex.hippo.view.laundry.LaundryFuncActivity
import com.fenverex.hippo.view.laundry.LaundryMachineDetailActivity
import com.fenverex.hippo.view.mine.MinePointActivity
import com.fenverex.hippo.view.mine.NotificationActivity
import com.fenverex.hippo.view.order.ConfirmOrderActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import io.component.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home page of the main screen, against the backend stand-in, on a phone tall enough to show its cards. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : BackendTest() {
    @Test
    fun nearestShopShowsWithItsDistanceAndIsReusedOnTheNextStart() {
        signIn("91260001")
        // Location is granted before the start so the shop list is asked with coordinates, which
        // is what produces the distance text "151 m".
        grantLocation()
        val main = startMain()
        val shown = allTexts(main)
        // The full list of texts is the failure message, so a failing run shows everything that
        // was on screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Hillside Wash", "151 m", "852 91260001")))
        // The entries are listed in the order washer, dryer, vending. Index 1 (dryer) is the one
        // tapped below.
        val entries = listOf(R.string.washer_service, R.string.dryer_service, R.string.vending_service).map { context.getString(it) }
        assertTrue(shown.containsAll(entries))
        // A new account has no unfinished orders, so no card for them.
        assertFalse(shown.any { it.startsWith("You have") })
        // With coordinates the nearest shop is s2, and it is kept as the current shop. The last
        // step of this test depends on this kept value.
        assertEquals("s2", LocateStore.instance.store?.id)

        clickText(main, entries[1])
        val laundry = nextStarted()
        assertEquals(LaundryFuncActivity::class.java.name, laundry.component?.className)
        // The extra "data" matches the tapped entry's index in the entries list (1 for dryer). The
        // default of -1 makes a missing extra fail.
        assertEquals(1, laundry.getIntExtra("data", -1))
        clickText(main, context.getString(R.string.home_notifications))
        assertEquals(NotificationActivity::class.java.name, nextStarted().component?.className)

        // Without permission the nearest shop would be another one; the cached shop comes back.
        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // A second main screen starts with permission denied. It must still show Hillside Wash,
        // the s2 shop kept in LocateStore.
        assertTrue(allTexts(startMain()).contains("Hillside Wash"))
    }

    @Test
    fun withoutPermissionTheListIsAskedWithoutCoordinatesAndPullToRefreshReloads() {
        signIn("91260002")
        // The order is created through the API before the screen starts, so the home page counts
        // exactly one unfinished order for this account.
        ApiProvider.create<OrderApi>().createWasherOrder("s1", "wa1", "p30", CreateOrderRequest("wallet"), false).blockingFirst()
        val main = startMain()
        // Permission is denied after the screen is up. The list is then asked without coordinates
        // and comes back with the first shop, Harbour Laundry.
        denyLocation(main)
        val shown = allTexts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Harbour Laundry", "You have 1 unfinished orders")))
        // No coordinates, no distance.
        assertFalse(shown.any { it.endsWith(" m") || it.endsWith(" km") })
        assertEquals(1, find(main.window.decorView, Banner::class.java).size)

        clickText(main, "You have 1 unfinished orders")
        // The card's tap starts a screen with "index" set to 1. Only the extra is checked here,
        // not the target class.
        assertEquals(1, nextStarted().getIntExtra("index", -1))

        // Refresh reloads the cached shop, here switched to another one, and the header comes to rest.
        val detail = ApiProvider.create<StoreApi>().getStoreDetail("s2", null, null).blockingFirst().data!!
        LocateStore.instance.saveStore(detail)
        val refresh = find(main.window.decorView, SmartRefreshLayout::class.java).first()
        // The pull is started in code rather than by a drag. settle() lets the reload finish
        // before its result is read.
        val pull = { refresh.autoRefresh(); settle() }
        pull()
        assertTrue(allTexts(main).toString(), allTexts(main).contains("Hillside Wash"))
        // RefreshState.None means the header has finished its refresh and is back at rest.
        assertEquals(RefreshState.None, refresh.state)
        // A pull whose request fails (the backend knows no such shop) ends too.
        LocateStore.instance.saveStore(detail.copy(store = detail.store.copy(id = "gone")))
        // copy() keeps the rest of the saved detail and changes only the store id, so only the
        // request itself fails.
        pull()
        assertEquals(RefreshState.None, refresh.state)
    }

    @Test
    fun withTheLocationOffAfterItsSettingsTheListIsAskedWithoutCoordinates() {
        signIn("91260004")
        grantLocation()
        // Permission is granted but the GPS provider is off. This makes the screen send the user
        // to location settings as soon as it starts.
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val main = startMain()
        val settings = nextStarted()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.action)
        // Returning RESULT_CANCELED acts as the user backing out of settings without turning
        // location on. settle() then lets the fallback request, made without coordinates, finish.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null)
        settle()
        val shown = texts(main)
        assertTrue(shown.toString(), shown.contains("Harbour Laundry"))
        assertFalse(shown.any { it.endsWith(" m") || it.endsWith(" km") })
    }

    @Test
    fun bannerSlidesOpenTheirScreens() {
        signIn("91260003")
        val main = startMain()
        denyLocation(main)
        val banner = find(main.window.decorView, Banner::class.java).single()
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child. Reaching it lets
        // the test look up the bound view of a given page.
        val pages = find(banner, ViewPager2::class.java).single().getChildAt(0) as RecyclerView
        // The seeded slides of the first shop, in order; real slide i is page i + 2.
        val opened = (0 until 6).map { slide ->
            banner.setCurrentItem(slide + 2, false)
            // Idling lets the pager lay out and bind the page before it is looked up. The !! on
            // the next line fails the test if the page is not bound.
            idle()
            var view = pages.findViewHolderForAdapterPosition(slide + 2)!!.itemView
            // The test walks down first children until it finds the view that holds the click
            // listener. It fails with a ClassCastException if it reaches a leaf that has none.
            while (!view.hasOnClickListeners()) view = (view as ViewGroup).getChildAt(0)
            view.performClick()
            nextStarted()
        }
        val names = opened.map { it.component?.className }
        // The sixth slide's intent has no component: it is an implicit ACTION_VIEW on a web
        // address, checked below.
        assertEquals(listOf(LaundryMachineDetailActivity::class.java.name, LaundryMachineDetailActivity::class.java.name,
            ConfirmOrderActivity::class.java.name, MinePointActivity::class.java.name, WebViewActivity::class.java.name, null), names)
        assertEquals("https://app-one.example/news", opened[4].getStringExtra("url"))
        assertEquals(Intent.ACTION_VIEW, opened[5].action)
        assertEquals("https://www.example.org/", opened[5].dataString)
    }
}
