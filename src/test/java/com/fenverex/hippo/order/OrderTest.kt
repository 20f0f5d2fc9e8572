/*
 * Follows users through ordering end to end on a 360 by 880 dp screen. It covers confirming
 * washer, dryer and vending orders, choosing or dropping a coupon, paying from the wallet or
 * through Alipay, and watching the order detail and the orders tab. Each test signs in a new user
 * with shop s1 chosen, may top up its wallet, and frees any machine it uses with finish() before
 * starting. Replies arrive on other threads, so the helpers poll with await(), which takes turns
 * advancing the main looper and sleeping. Taps are sent as touch events at a view's centre, so
 * overlapping views take them as on a device.
 */
package com.fenverex.hippo.order

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiProvider
import api.OrderApi
import api.StoreApi
import api.WalletApi
import com.alipay.sdk.app.PayTask
import com.fenverex.hippo.*
import com.fenverex.hippo.enum_.ProductType
import com.fenverex.hippo.http.request.CreateOrderRequest
import com.fenverex.hippo.http.response.CreateOrderDetailResponse
import com.fenverex.hippo.repository.LocateStore
import com.fenverex.hippo.view.main.MainActivity
import com.fenverex.hippo.view.mine.MineBalanceActivity
import com.fenverex.hippo.view.order.ConfirmOrderActivity
import com.fenverex.hippo.view.order.OrderDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Confirming, paying and following orders as a user does, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h880dp")
class OrderTest : BackendTest() {
    /** Signs a new user in with the first shop chosen, its wallet topped up by [topUp] plans of 100. */
    private fun signIn(phone: String, topUp: Int = 0) {
        // The package-level signIn is called by its full name because an unqualified call here
        // would resolve to this class's own signIn.
        com.fenverex.hippo.signIn(phone)
        LocateStore.instance.saveStore(ApiProvider.create<StoreApi>().getStoreDetail("s1", null, null).blockingFirst().data!!)
        repeat(topUp) {
            // Each top-up order is paid at once through _stub/pay, so topUp = 1 leaves a balance
            // of 100.00.
            val order = orders.createWalletOrder("wallet-s1", "w100", CreateOrderRequest("alipay")).blockingFirst()
            BackendRule.post("_stub/pay?orderId=" + order.data!!.walletAddValueOrder!!.id)
        }
    }

    /**
     * A getter, so ApiProvider.create is called on every access rather than once.
     */
    private val orders get() = ApiProvider.create<OrderApi>()

    /** Ends the machine's running tasks (other tests may have left one), or makes them end in [seconds]. */
    private fun finish(machine: String, seconds: Int = 0) = BackendRule.post("_stub/finish?machineId=$machine&seconds=$seconds")

    /** Runs the main looper until [done] holds (replies come from the stand-in on other threads). */
    private fun await(done: () -> Boolean) {
        // Checks up to 150 times, each round idling 20 ms of looper time and sleeping 20 ms of
        // real time. After about 3 s it returns without failing, and the caller's own assertion
        // reports the problem.
        repeat(150) { if (done()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
    }

    /** Taps the middle of the shown text, as a finger would: whatever view lies on top takes it. */
    private fun tap(root: View, text: String) {
        // Only a shown view counts, so hidden copies of the text are skipped; the error lists
        // every text under the root.
        val view = find(root, TextView::class.java).firstOrNull { it.isShown && it.text.toString() == text }
            ?: throw AssertionError("No \"$text\" in " + texts(root))
        // Window coordinates of the centre: a view at (40, 300) sized 200 by 48 is tapped at (140,
        // 324).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // A DOWN and then an UP 50 ms later at the same point make a tap. The root dispatches
        // both, so the topmost view at that point gets them, not necessarily the TextView found.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    private fun toast(): String? {
        // Any toast ends the wait, so tests call ShadowToast.reset() first when an older toast
        // would otherwise answer.
        await { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()?.toString()
    }

    private fun nextStarted(): Intent? {
        // Waits for a started activity, then takes it off the queue; returns null if none is
        // started within the await limit.
        await { shadowOf(context).peekNextStartedActivity() != null }
        return shadowOf(context).nextStartedActivity
    }

    /** The confirm screen as the washer detail's button starts it for a machine's plan. */
    private fun confirmWasher(machine: String, plan: String) = open(ConfirmOrderActivity::class.java,
        Intent(context, ConfirmOrderActivity::class.java).putExtra("type", ProductType.WASHER.type)
            .putExtra("data", CreateOrderDetailResponse("", "Washer", "", "30.00", "30.00", planId = plan).apply { productId = machine }))

    /** The detail screen that [OrderUtil.toOrderDetail] or the confirm screen started. */
    private fun openedDetail(): OrderDetailActivity = detailController().get()

    private fun detailController(): ActivityController<OrderDetailActivity> {
        // Takes the next started intent, asserts it targets OrderDetailActivity, and builds that
        // activity from it through setup() with one idle. The controller is returned so a test can
        // pause and resume it.
        val intent = nextStarted()!!
        assertEquals(OrderDetailActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().also { idle() }
    }

    @Test
    fun washerPlanWithAndWithoutTheCouponPaidFromTheWalletShowsPaidAndRunning() {
        // With one top-up the balance is 100.00. The 30.00 plan less the coupon's 10.00 leaves
        // 20.00 to pay, which earns 20 points.
        signIn("91330001", topUp = 1)
        finish("wa1")
        val screen = confirmWasher("wa1", "p30")
        // The backend picks the best coupon for the first preview: 30 less 10.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Confirm Order", "Washer", "HK$30.00",
            "10 off any wash (-HK$10.00)", "Balance    100.00", "Total HK$20.00", "Discount HK$10.00", "This order earns +20 points")))

        tap(screen, "10 off any wash (-HK$10.00)")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("1 coupons", "10 off any wash")))
        // The chosen coupon is ticked; tapping it again takes it off and the price is asked again.
        tap(dialog.window!!.decorView, "10 off any wash")
        assertFalse(dialog.isShowing)
        // Without the coupon the total goes back to 30.00 and the points to 30, matching the
        // amount paid.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("1 coupons available", "Total HK$30.00", "This order earns +30 points")))
        assertFalse(texts(screen).any { it.startsWith("Discount") })

        tap(screen, "1 coupons available")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "10 off any wash")
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Total HK$20.00", "This order earns +20 points")))

        tap(screen, "Pay Now")
        // One second of looper time lets the delayed work after payment run before the detail
        // screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val detail = openedDetail()
        assertTrue(screen.isFinishing)
        val shown = texts(detail)
        assertTrue(shown.toString(), shown.containsAll(listOf("Payment successful", "Washing in progress", "Wallet", "HK$10.00", "HK$20.00")))
        // A 30-minute plan shows 30m 0s, or 29m and some seconds once time has passed.
        assertTrue(shown.toString(), shown.any { it.matches(Regex("(29m \\d+s|30m 0s) left")) })
        // 100.00 - 20.00 leaves 80.00 in the wallet.
        assertEquals("80.00", ApiProvider.create<WalletApi>().getWalletDetail("wallet-s1").blockingFirst().data!!.wallet!!.balance)
        finish("wa1")
    }

    @Test
    fun tooLittleBalanceOpensTheTopUpScreen() {
        signIn("91330002")
        finish("wa2")
        val screen = confirmWasher("wa2", "p30b")
        // A new user without a top-up has 0.00 against a 30.00 price; tapping the balance row goes
        // to the top-up screen.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Balance    0.00", "Your balance is not enough. Top up")))
        tap(screen, "Balance    0.00")
        val topUp = nextStarted()!!
        assertEquals(MineBalanceActivity::class.java.name, topUp.component?.className)
    }

    @Test
    fun alipayCancelledPendingAndPaidAnswersAsTheUserSeesThem() {
        signIn("91330003")
        finish("wa2")
        val screen = confirmWasher("wa2", "p30b")
        tap(screen, "Alipay")
        tap(screen, "Pay Now")
        // No answer is set, so the SDK reports a cancel, yet the order is still placed, as unpaid
        // with the Alipay method.
        assertEquals("Alipay payment was cancelled", toast())
        assertFalse(screen.isFinishing)
        val placed = orders.getOrderList(true, 1, 20).blockingFirst().data!!.orders!!.single()
        assertEquals("alipay", placed.paymentMethod)
        assertEquals("unpaid", placed.status)

        // Toasts are cleared between tries so that toast() waits for the new message instead of
        // returning the old one.
        ShadowToast.reset()
        PayTask.setNextAnswer("8000")
        tap(screen, "Pay Now")
        assertEquals("Payment pending", toast())
        assertFalse(screen.isFinishing)

        // Paid: the order's detail is read until the provider's confirmation reaches the backend.
        ShadowToast.reset()
        PayTask.setNextAnswer("9000")
        tap(screen, "Pay Now")
        assertEquals("Payment successful", toast())
        // The confirmation is posted for the newest order with a trade number. The 2.1 s real
        // sleep gives the detail time to read it, and its trade number then shows there.
        BackendRule.post("_stub/pay?orderId=" + orders.getOrderList(true, 1, 20).blockingFirst().data!!.orders!!.first().id + "&tradeNo=2026121722001")
        Thread.sleep(2100)
        assertTrue(texts(openedDetail()).containsAll(listOf("Payment successful", "Washing in progress", "2026121722001")))
        assertTrue(screen.isFinishing)
        finish("wa2")
    }

    @Test
    fun failedMachineCheckClosesTheScreenWithTheServersMessage() {
        signIn("91330004", topUp = 1)
        finish("wa2")
        // A wallet order placed directly keeps wa2 busy, so the machine check fails when the
        // confirm screen opens.
        orders.createWasherOrder("s1", "wa2", "p30b", CreateOrderRequest("wallet"), false).blockingFirst()
        val screen = confirmWasher("wa2", "p30b")
        assertEquals("The machine is in use", toast())
        assertTrue(screen.isFinishing)
        finish("wa2")
    }

    @Test
    fun orderRefusedByTheServerTellsItsMessage() {
        signIn("91330009")
        finish("wa2")
        tap(confirmWasher("wa2", "p30b"), "Pay Now")
        // Without a top-up the server refuses the order, and its message is shown as a toast with
        // no dialog left open.
        assertEquals("Insufficient balance", toast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun vendingProductPaidFromTheWalletOpensItsDetail() {
        signIn("91330005", topUp = 1)
        // As the home banner's vending slide starts it.
        val screen = open(ConfirmOrderActivity::class.java, Intent(context, ConfirmOrderActivity::class.java)
            .putExtra("type", ProductType.VENDER.type).putExtra("data", CreateOrderDetailResponse("", "Detergent", "", "10.00", "8.00", "v1")))
        // The product is priced 10.00 with a pay price of 8.00, and the total shows 8.00.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Detergent", "HK$8.00", "1 coupons available", "Total HK$8.00")))
        // The user's coupon is for washers: the dialog lists it and tells why it can't be chosen.
        tap(screen, "1 coupons available")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "10 off any wash")
        assertEquals("For Washer only", toast())
        ShadowDialog.getLatestDialog().dismiss()
        tap(screen, "Pay Now")
        val shown = texts(openedDetail())
        assertTrue(shown.toString(), shown.containsAll(listOf("Payment successful", "Done", "Detergent", "HK$8.00", "Back to Home")))
    }

    @Test
    fun unpaidOrderPaidFromItsDetail() {
        signIn("91330006", topUp = 1)
        finish("dr1")
        // An unpaid Alipay dryer order; the test pays it from the 100.00 wallet on its detail
        // screen.
        orders.createDryerOrder("s1", "dr1", "d20", CreateOrderRequest("alipay", ""), false).blockingFirst()
        tap(ordersTab(), "Dryer 1")
        val detail = openedDetail()
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("Order Details", "Unpaid", "Balance    100.00", "Pay Now")))
        tap(detail, "Pay Now")
        assertEquals("Payment successful", toast())
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("Drying in progress", "Back to Home")))
        assertFalse(texts(detail).contains("Pay Now"))
        finish("dr1")
    }

    @Test
    fun runningTaskEndsWhenItsCountdownEnds() {
        signIn("91330007", topUp = 1)
        finish("wa1")
        // A 30-minute wallet order on wa1; the machine is then set to end in 3 s.
        val id = orders.createWasherOrder("s1", "wa1", "p30", CreateOrderRequest("wallet", ""), false).blockingFirst().data!!.washerOrder!!.id!!
        val main = ordersTab()
        finish("wa1", seconds = 3)
        tap(main, "Washer 1")
        val controller = detailController()
        val detail = controller.get()
        assertTrue(texts(detail).toString(), texts(detail).contains("Washing in progress"))
        // The countdown ticks each second until the end the stand-in now gives.
        repeat(60) { if (texts(detail).any { it.endsWith(" left") }) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
        assertFalse(texts(detail).toString(), texts(detail).any { it.endsWith(" left") })
        // Back on the screen (once the stand-in's clock has got there too) the order is read again: its task is done.
        repeat(60) { if (orders.getWasherOrderDetail(id).blockingFirst().data!!.washerOrder!!.taskStatus != "done") Thread.sleep(100) }
        controller.pause().resume()
        await { texts(detail).contains("Done") }
        assertTrue(texts(detail).toString(), texts(detail).contains("Done"))
    }

    @Test
    fun ordersTabListsBothSubTabsWithPagingAndRefresh() {
        signIn("91330008")
        // Twenty-one vending orders and one top-up make 22 orders: 20 on the first page, and
        // load-more adds the last 2.
        repeat(21) { orders.createVenderOrder("s1", "v1", CreateOrderRequest("alipay", ""), false).blockingFirst() }
        orders.createWalletOrder("wallet-s1", "w100", CreateOrderRequest("alipay")).blockingFirst()
        val main = ordersTab()
        // The first sub-tab lists every order, the top-up too, 20 a page; the next page comes on load-more.
        assertEquals(20, shownList(main).adapter!!.itemCount)
        assertTrue(texts(main).contains("Top up 100"))
        // A load-more that fails adds nothing; the next one asks for that page again.
        BackendRule.post("_stub/fail?path=/orders")
        (shownList(main).parent as SmartRefreshLayout).autoLoadMore()
        // Waiting for RefreshState.None makes sure the failed load has ended before the items are
        // counted.
        await { (shownList(main).parent as SmartRefreshLayout).state == RefreshState.None }
        assertEquals(20, shownList(main).adapter!!.itemCount)
        (shownList(main).parent as SmartRefreshLayout).autoLoadMore()
        await { shownList(main).adapter!!.itemCount == 22 }
        assertEquals(22, shownList(main).adapter!!.itemCount)
        await { (shownList(main).parent as SmartRefreshLayout).state == RefreshState.None }
        // Pull to refresh starts over with the newest order first.
        orders.createWasherOrder("s1", "wa2", "p30b", CreateOrderRequest("alipay", ""), false).blockingFirst()
        (shownList(main).parent as SmartRefreshLayout).autoRefresh()
        // After the new washer order, the refresh reloads a first page of 20 with that order at
        // the top.
        await { shownList(main).adapter!!.itemCount == 20 && texts(shownList(main).getChildAt(0))[0] == "Washer 2" }
        assertEquals(20, shownList(main).adapter!!.itemCount)
        assertEquals("Washer 2", texts(shownList(main).getChildAt(0))[0])

        // The My orders sub-tab also shows 20 on its first page, but the top-up is not among them.
        tap(main, "My orders")
        await { shownList(main).adapter?.itemCount == 20 }
        assertEquals(20, shownList(main).adapter!!.itemCount)
        assertFalse(texts(shownList(main)).contains("Top up 100"))
    }

    /** The main screen's orders tab, as the home page's unfinished-order card opens it. */
    private fun ordersTab(): MainActivity {
        // Opens the main screen and asks launchWithIndex for tab 1, then hands the intent it
        // starts back to the same controller as a new intent. The wait ends once a price text
        // shows, meaning the list has loaded.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        MainActivity.launchWithIndex(controller.get(), 1)
        controller.newIntent(nextStarted()!!)
        await { texts(controller.get()).any { it.startsWith("HK$") } }
        return controller.get()
    }

    /** The order list on screen (the sub-tab shown). */
    private fun shownList(main: MainActivity): RecyclerView = find(main.window.decorView, RecyclerView::class.java).first {
        // Keeps a list that is shown, starts at the window's left edge (the pager's current page,
        // not a neighbour at an offset), has width, and already shows a price.
        val at = IntArray(2).also { xy -> it.getLocationInWindow(xy) }
        it.parent is SmartRefreshLayout && it.isShown && at[0] == 0 && it.width > 0 && texts(it).any { text -> text.startsWith("HK$") }
    }
}
