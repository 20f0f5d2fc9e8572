/*
 * Switches the home page's shop through the switch-shop screen, opened from the shop card, against
 * the test backend. openSwitch captures the intent the home page starts for a result and opens the
 * screen with it. pick then taps a row and hands the screen's result back to the home page. The
 * tests cover picking a shop, keyword search with its empty state, and sorting by the device
 * location with a second page loaded.
 */
package com.fenverex.hippo.shop

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenverex.hippo.*
import com.fenverex.hippo.http.response.StoreResponse
import com.fenverex.hippo.repository.LocateStore
import com.fenverex.hippo.view.home.SwitchLocateShopActivity
import com.fenverex.hippo.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Switching the home page's shop from the switch-shop screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SwitchShopTest : BackendTest() {
    /** Opens the switch-shop screen from the shop card, as a user would. */
    private fun openSwitch(main: MainActivity, shop: String): SwitchLocateShopActivity {
        clickText(main, shop)
        val intent = shadowOf(main).nextStartedActivityForResult
        // The shop card must start SwitchLocateShopActivity for a result, or the home page would
        // never get the choice.
        assertEquals(SwitchLocateShopActivity::class.java.name, intent.intent.component?.className)
        return open(SwitchLocateShopActivity::class.java, intent.intent)
    }

    /** Picks the row of [shop]: the screen closes with it, and the home page gets the result. */
    private fun pick(main: MainActivity, screen: SwitchLocateShopActivity, shop: String) {
        clickText(screen, shop)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The returned StoreResponse must name the tapped shop.
        assertEquals(shop, shadowOf(screen).resultIntent.getParcelableExtra("data", StoreResponse::class.java)?.name)
        // Returns the screen's own result code and intent to the home page, as if the screen had
        // closed normally.
        shadowOf(main).receiveResult(SwitchLocateShopActivity.intentFor(main), shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    /**
     * Counts the adapter's items, so rows not yet laid out are counted too.
     */
    private fun rows(screen: SwitchLocateShopActivity) = find(screen.window.decorView, RecyclerView::class.java).single().adapter!!.itemCount

    @Test
    fun pickAShopFromTheListAndTheHomePageKeepsIt() {
        signIn("91310001")
        val main = denyLocation(startMain())
        assertTrue(texts(main).toString(), texts(main).contains("Harbour Laundry"))
        val screen = openSwitch(main, "Harbour Laundry")
        val shown = texts(screen)
        // Both seeded shops are listed with their addresses.
        assertTrue(shown.toString(), shown.containsAll(listOf("Harbour Laundry", "1 Harbour Road", "Hillside Wash", "8 Hill Street")))
        // The current shop is marked, once.
        assertEquals(1, shown.count { it == context.getString(R.string.switch_shop_current) })

        pick(main, screen, "Hillside Wash")
        assertTrue(texts(main).toString(), texts(main).contains("Hillside Wash"))
        // No location, no distance.
        assertFalse(texts(main).toString(), texts(main).any { it.endsWith(" m") || it.endsWith(" km") })
        // The choice is also kept in LocateStore, which the next start of the home page reads.
        assertEquals("s2", LocateStore.instance.store?.id)
        // The next start shows the chosen shop.
        assertTrue(texts(denyLocation(startMain())).contains("Hillside Wash"))
    }

    @Test
    fun aKeywordSearchReloadsTheListAndNoMatchShowsTheEmptyState() {
        signIn("91310002")
        val main = denyLocation(startMain())
        val screen = openSwitch(main, "Harbour Laundry")
        val search = find(screen.window.decorView, EditText::class.java).single()
        search.setText("zzz")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        // "zzz" matches no shop, so the list is empty and the empty-state text shows.
        assertEquals(0, rows(screen))
        assertTrue(texts(screen).contains(context.getString(R.string.empty_state_text)))

        search.setText("bay")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        // The lowercase "bay" finds exactly one shop, "Bay Laundromat", and the empty state goes
        // away.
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
        // The finally block sets the extra stores back to 0 whether or not the test passes.
        try {
            val main = denyLocation(startMain())
            // Location is granted only after the home page started with it denied, so the list
            // opens unsorted.
            grantLocation()
            val screen = openSwitch(main, "Harbour Laundry")
            assertEquals(20, rows(screen))
            val locate = ArrayList<View>()
            // The locate action is found by its content description; single() asserts there is
            // exactly one.
            screen.window.decorView.findViewsWithText(locate, context.getString(R.string.switch_shop_locate), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            locate.single().performClick()
            idle()
            val list = find(screen.window.decorView, RecyclerView::class.java).single()
            // Sorting reloads the first page, still 20 rows.
            assertEquals(20, rows(screen))
            // Nearest first, with its distance.
            val first = list.findViewHolderForAdapterPosition(0)!!.itemView
            // The nearest shop is Hillside Wash, shown at 151 m.
            assertTrue(find(first, TextView::class.java).map { it.text.toString() }.containsAll(listOf("Hillside Wash", "151 m")))

            find(screen.window.decorView, SmartRefreshLayout::class.java).single().autoLoadMore()
            settle()
            // After one load-more the list holds every store, so the second page adds total minus
            // 20 rows.
            assertEquals(total, rows(screen))
        } finally {
            // Setting the count back to 0 removes the added stores.
            BackendRule.post("_stub/stores?count=0")
        }
    }
}
