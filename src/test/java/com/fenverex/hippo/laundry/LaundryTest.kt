/*
 * Checks the laundry screen reached from the home page. This covers the washer, dryer and vending
 * tabs, machine details, the hand-off to the confirm screen, and the status and countdown rules of
 * ItemLaundryMachineVModel. openEntry is the common path: it starts the main screen with location
 * denied, runs optional backend setup, taps an entry, and starts LaundryFuncActivity from the
 * captured intent. row reads one list row's texts by climbing from a name up to its RecyclerView
 * item. Backend state is changed by POSTs through BackendRule. The vending stock is shared by the
 * whole run, so stock checks accept a range.
 */
package com.fenverex.hippo.laundry

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiProvider
import api.OrderApi
import com.fenverex.hippo.*
import com.fenverex.hippo.enum_.ProductType
import com.fenverex.hippo.http.request.CreateOrderRequest
import com.fenverex.hippo.http.response.CreateOrderDetailResponse
import com.fenverex.hippo.http.response.WasherDryerResponse
import com.fenverex.hippo.view.laundry.LaundryFuncActivity
import com.fenverex.hippo.view.laundry.LaundryMachineDetailActivity
import com.fenverex.hippo.view.order.ConfirmOrderActivity
import com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryMachineVModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

/** The laundry functions opened from the home page, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LaundryTest : BackendTest() {
    /** The texts shown in the list row that holds [name]. */
    private fun row(activity: Activity, name: String): List<String> {
        // Takes the first visible TextView whose text is exactly the name. If there is none,
        // first() throws NoSuchElementException.
        var view: View = find(activity.window.decorView, TextView::class.java).first { it.isShown && it.text.toString() == name }
        // Climbs parents until reaching the view that sits directly under a RecyclerView, which is
        // the row's item view. The cast fails if the climb passes the root without meeting a
        // RecyclerView.
        while (view.parent !is RecyclerView) view = view.parent as View
        return texts(view)
    }

    /** Starts the main screen (location denied: the first shop) and taps a function entry. */
    private fun openEntry(entry: Int, beforeTap: () -> Unit = {}): LaundryFuncActivity {
        val main = denyLocation(startMain())
        // beforeTap runs once the main screen is up and before the tap. Backend changes made in it
        // are therefore seen by the laundry screen's first load.
        beforeTap()
        clickText(main, context.getString(entry))
        val opened = nextStarted()
        // Any other queued intents are dropped, so later checks see only what the laundry screen
        // itself starts.
        shadowOf(context).clearNextStartedActivities()
        return open(LaundryFuncActivity::class.java, opened)
    }

    @Test
    fun washersShowTheirStatusAndCountdownAndTheListRefreshesWhenItEnds() {
        signIn("91290001")
        val laundry = openEntry(R.string.washer_service) {
            // Washer 2 runs a paid task that ends in a few seconds.
            val order = ApiProvider.create<OrderApi>().createWasherOrder("s1", "wa2", "p30b", CreateOrderRequest("alipay"), false)
                .blockingFirst().data!!.washerOrder.id
            // The order is marked paid first. The next call then has the backend end the machine's
            // task six seconds from now.
            BackendRule.post("_stub/pay?orderId=$order")
            BackendRule.post("_stub/finish?machineId=wa2&seconds=6")
        }
        assertTrue(texts(laundry).toString(), texts(laundry).containsAll(listOf("Harbour Laundry", "Washer 1")))
        assertFalse(texts(laundry).contains("Dryer 1"))
        val busy = row(laundry, "Washer 2")
        assertEquals(busy.toString(), listOf("Washer 2", "In use"), busy.take(2))
        // The third text is the countdown. The range 1–6 s allows for the seconds that pass
        // between the setup and this read.
        assertTrue(busy.toString(), Regex("[1-6]s left").matches(busy[2]))

        // A busy machine does not open.
        clickText(laundry, "Washer 2")
        assertEquals(context.getString(R.string.machine_unavailable), ShadowToast.getTextOfLatestToast())
        // The toast appears and no screen is started.
        assertNull(shadowOf(context).nextStartedActivity)

        // The countdown ends; a moment later the list comes again from the backend.
        var waited = 0
        // The loop runs at most 40 rounds of 200 ms, about 8 s. idleFor advances the main looper's
        // clock so the countdown timers fire, and Thread.sleep gives the backend real time to end
        // the task. The loop stops as soon as the row no longer shows "In use".
        while ("In use" in row(laundry, "Washer 2") && waited++ < 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(200)
        }
        // Once reloaded, the row has only the name and "Idle", with no countdown text.
        assertEquals(listOf("Washer 2", "Idle"), row(laundry, "Washer 2"))
    }

    @Test
    fun dryerEntryOpensItsTabAndAVendingProductOpensTheConfirmScreen() {
        signIn("91290002")
        val laundry = openEntry(R.string.dryer_service)
        assertTrue(texts(laundry).toString(), texts(laundry).containsAll(listOf("Dryer 1", "Idle")))
        assertFalse(texts(laundry).contains("Washer 1"))

        clickText(laundry, context.getString(R.string.vending_service))
        val shown = texts(laundry)
        // HK$8.00 and HK$10.00 are Detergent's pay and original prices. "In stock: 0" is
        // Softener's stock.
        assertTrue(shown.toString(), shown.containsAll(listOf("Detergent", "HK$8.00", "HK$10.00", "Softener", "In stock: 0")))
        // Other tests of this run may have bought detergent: some is left.
        assertTrue(shown.toString(), shown.any { Regex("In stock: [1-5]").matches(it) })
        assertFalse(shown.contains("Dryer 1"))

        clickText(laundry, "Detergent")
        val confirm = nextStarted()
        assertEquals(ConfirmOrderActivity::class.java.name, confirm.component?.className)
        assertEquals(ProductType.VENDER.type, confirm.getStringExtra("type"))
        // The typed getParcelableExtra overload reads the order detail that the confirm screen
        // receives.
        val detail = confirm.getParcelableExtra("data", CreateOrderDetailResponse::class.java)!!
        // The shown prices come back as plain strings ("8.00", "10.00") together with product id
        // v1.
        assertEquals(listOf("v1", "Detergent", "8.00", "10.00"), listOf(detail.productId, detail.name, detail.payPrice, detail.originPrice))
        // Starting the confirm screen from this intent checks that it accepts the hand-off.
        open(ConfirmOrderActivity::class.java, confirm)
    }

    @Test
    fun anIdleWasherOpensItsDetailAndTheChosenPlanGoesToTheConfirmScreen() {
        signIn("91290003")
        val laundry = openEntry(R.string.washer_service)
        clickText(laundry, "Washer 1")
        val opened = nextStarted()
        assertEquals(ProductType.WASHER.type, opened.getStringExtra("type"))
        val detail = open(LaundryMachineDetailActivity::class.java, opened)
        val shown = texts(detail)
        // There are two plans: Quick at HK$30.00, and Normal at HK$40.00 with an original price of
        // HK$45.00.
        assertTrue(shown.toString(), shown.containsAll(listOf("Machine Details", "Washer 1", "Quick", "HK$30.00", "Normal", "HK$40.00", "HK$45.00")))

        clickText(detail, "Normal")
        // One plan is chosen at a time.
        assertEquals(1, find(detail.window.decorView, ImageView::class.java).count { it.isSelected })
        clickText(detail, context.getString(R.string.washer_button))
        val confirm = nextStarted()
        assertEquals(ConfirmOrderActivity::class.java.name, confirm.component?.className)
        assertEquals(ProductType.WASHER.type, confirm.getStringExtra("type"))
        val order = confirm.getParcelableExtra("data", CreateOrderDetailResponse::class.java)!!
        // The chosen Normal plan travels as plan p45 with pay price 40.00 and original price
        // 45.00, on product wa1.
        assertEquals(listOf("wa1", "p45", "40.00", "45.00"), listOf(order.productId, order.planId, order.payPrice, order.originPrice))
        open(ConfirmOrderActivity::class.java, confirm)
    }

    @Test
    fun statusAndCountdownRules() {
        // Builds the view model directly from a response object, with an empty callback, so no
        // backend is involved.
        fun machine(status: String, nextStatusAt: String) =
            ItemLaundryMachineVModel(ProductType.WASHER, WasherDryerResponse(id = "m", status = status, nextStatus = "idle",
                nextStatusAt = nextStatusAt, name = "M", description = "", picture = "https://x.example/images/default/w.png")) {}
        // Times as the backend sends them: UTC, at most microseconds.
        val now = Instant.now().truncatedTo(ChronoUnit.MICROS)
        // 3750 s is 1 h 2 m 30 s. It shows as "1h 2m left" because seconds are dropped when hours
        // are shown.
        val inAnHour = machine("operating", now.plusSeconds(3750).toString())
        assertFalse(inAnHour.getAvailable().get())
        assertEquals("1h 2m left", inAnHour.getCountDownText().get())
        // The server's default picture means no picture.
        assertEquals("", inAnHour.getPicture().get())
        // 93790 s is 1 d 2 h 3 m 10 s. It shows as "1d 2h left", keeping only the two largest
        // units.
        assertEquals("1d 2h left", machine("operating", now.plusSeconds(93790).toString()).getCountDownText().get())
        val inTwoMinutes = machine("operating", now.plusSeconds(125).toString()).getCountDownText().get()!!
        // 125 s is 2 m 5 s. Either 4 or 5 s is accepted because time passes between taking now and
        // reading the text.
        assertTrue(inTwoMinutes, Regex("2m [45]s left").matches(inTwoMinutes))
        // A past or missing next-status time shows no countdown.
        assertEquals("", machine("operating", now.minusSeconds(5).toString()).getCountDownText().get())
        // An idle machine with an empty next-status time is available and shows no countdown.
        val idle = machine("idle", "")
        assertTrue(idle.getAvailable().get())
        assertEquals("", idle.getCountDownText().get())
    }
}
