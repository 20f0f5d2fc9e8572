/*
 * Exercises the Mine tab and the wallet, points, coupon, notification and recharge screens it
 * leads to. Each test signs in a user with its own phone number and seeds data through the API
 * clients and BackendRule posts before opening screens. The helpers read a screen's texts in
 * reading order, take a value as the text right after its label, tap a label or the
 * ConstraintHelper that groups it, and open the activity that a started intent names. On the main
 * screen every lookup is limited to the Mine page's refresh wrapper. Navigation is checked through
 * the intents nextStarted() returns rather than by running every started screen.
 */
package com.fenverex.hippo.mine

import android.app.Activity
import android.content.Intent
import com.alipay.sdk.app.PayTask
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import api.StoreApi
import com.fenverex.hippo.*
import com.fenverex.hippo.repository.LocateStore
import com.fenverex.hippo.view.mine.MineWalletsActivity
import com.fenverex.hippo.view.mine.MineChargeGetCouponActivity
import com.fenverex.hippo.view.order.OrderDetailActivity
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.WalletApi
import com.fenverex.hippo.view.mine.MineBalanceActivity
import com.fenverex.hippo.view.mine.MineChargeRecordActivity
import com.fenverex.hippo.view.mine.MinePointActivity
import com.fenverex.hippo.view.mine.MinePointRecordActivity
import org.robolectric.shadows.ShadowToast
import androidx.constraintlayout.widget.ConstraintHelper
import api.ApiProvider
import api.OrderApi
import com.fenverex.hippo.http.request.CreateOrderRequest
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.view.common.WebViewActivity
import com.fenverex.hippo.view.main.MainActivity
import com.fenverex.hippo.view.mine.MineCouponActivity
import com.fenverex.hippo.view.mine.NotificationActivity
import com.fenverex.hippo.view.mine.PersonalInfoActivity
import com.fenverex.hippo.view.mine.SettingActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.galvafen.layout.SmartRefreshWrapLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTest : BackendTest() {
    /** The screen's views; on the main screen only the Mine page's (the home page holds the same words). */
    private fun page(activity: Activity): View = if (activity !is MainActivity) activity.window.decorView else
        find(activity.window.decorView, SmartRefreshWrapLayout::class.java).single { wrap ->
            find(wrap, TextView::class.java).any { it.text == context.getString(R.string.mine_edit_profile) }
        }

    /**
     * Every text helper below goes through page(), so on MainActivity only the Mine page's texts
     * are read.
     */
    private fun texts(activity: Activity) = allTexts(page(activity))

    /** Taps the text's view, the nearest tappable parent, or the constraint layer that groups it. */
    private fun clickText(activity: Activity, text: String) {
        // The label lookup and the layer lookup are both scoped to page(), so a matching word on
        // the home page is never the one tapped.
        val root = page(activity)
        // first() throws when no TextView carries exactly this text, so a missing label fails the
        // test at the tap.
        val label = find(root, TextView::class.java).first { it.text.toString() == text }
        // When a ConstraintHelper lists the label's id in its referencedIds, that helper is
        // clicked instead of the label; with none, the label itself is clicked.
        val layer = find(root, ConstraintHelper::class.java).firstOrNull { label.id in it.referencedIds }
        click(layer ?: label)
    }

    /**
     * Reads the target class from the intent's component, so it needs an explicit intent, and the
     * !! throws on an implicit one. The cast to Class<A> is unchecked, so a wrong type parameter
     * only shows as a ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> open(intent: Intent): A = open(Class.forName(intent.component!!.className) as Class<A>, intent)

    /**
     * Creates an Alipay top-up order for the wallet and plan, then posts its id to _stub/pay so
     * the wallet is credited without the payment SDK. Returns the order id.
     */
    private fun topUp(walletId: String, planId: String): String {
        val order = ApiProvider.create<OrderApi>().createWalletOrder(walletId, planId, CreateOrderRequest("alipay")).blockingFirst().data!!
        BackendRule.post("_stub/pay?orderId=${order.walletAddValueOrder.id}")
        return order.walletAddValueOrder.id
    }

    /** The text shown right after this label in the page's reading order. */
    private fun valueAfter(activity: Activity, label: String): String = texts(activity).let { it[it.indexOf(label) + 1] }

    /**
     * autoRefresh() on the first SmartRefreshLayout in the page starts a refresh as a pull would,
     * and settle() runs before returning so the next reads see the reloaded values.
     */
    private fun pullToRefresh(activity: Activity) {
        find(page(activity), SmartRefreshLayout::class.java).first().autoRefresh()
        settle()
    }

    @Test
    fun profileShowsEachValueUnderItsLabelAndPullToRefreshShowsChanges() {
        signIn("91300001")
        topUp("wallet-s1", "w100")
        val main = mineTab()
        // The phone number is expected as the text just before the edit-profile label.
        assertEquals("91300001", texts(main)[texts(main).indexOf(context.getString(R.string.mine_edit_profile)) - 1])
        assertEquals("100.00", valueAfter(main, context.getString(R.string.balance_text)))
        assertEquals("0", valueAfter(main, context.getString(R.string.points_text)))
        // No coupon is granted in this test, so the count of 1 is the coupon a new user already
        // holds.
        assertEquals("1", valueAfter(main, context.getString(R.string.mine_coupons)))
        // No unread message: the badge is hidden.
        assertEquals("", valueAfter(main, context.getString(R.string.home_notifications)))

        topUp("wallet-s1", "w200")
        // A message with a UserCoupon target gives one unread notification, which reaches the
        // badge only after the refresh below.
        BackendRule.post("_stub/message?userId=${LocalUser.instance.data.id}&targetType=UserCoupon&targetId=c")
        pullToRefresh(main)
        // The first plan gave 100.00, so the w200 top-up adds 210.00 for a total of 310.00.
        assertEquals("310.00", valueAfter(main, context.getString(R.string.balance_text)))
        assertEquals("1", valueAfter(main, context.getString(R.string.home_notifications)))

        // Each entry is tapped and the intent it starts is taken at once, so the intents line up
        // one to one with the labels. The avatar and assist entries both open WebViewActivity and
        // differ only in their url extra.
        val entries = listOf(R.string.mine_edit_profile, R.string.home_notifications, R.string.mine_coupons, R.string.avatar_empty,
            R.string.mine_assist, R.string.mine_settings).map { clickText(main, context.getString(it)); nextStarted() }
        assertEquals(listOf(PersonalInfoActivity::class.java, NotificationActivity::class.java, MineCouponActivity::class.java,
            WebViewActivity::class.java, WebViewActivity::class.java, SettingActivity::class.java).map { it.name }, entries.map { it.component?.className })
        assertEquals("https://service.example/chat", entries[3].getStringExtra("url"))
        assertEquals("https://prodapi.service.example/assist/", entries[4].getStringExtra("url"))
    }

    /**
     * Unlike clickText, this searches the whole window and needs a click listener, so a TextView
     * with the same words but no listener is skipped.
     */
    private fun tappable(activity: Activity, text: String): View =
        find(activity.window.decorView, TextView::class.java).first { it.text.toString() == text && it.hasOnClickListeners() }

    private fun list(activity: Activity) = find(activity.window.decorView, RecyclerView::class.java).first()

    /**
     * Fetches the wallet named wallet-<storeId>. Tests that then list wallets call it first to
     * give the user that wallet; the test that never calls it sees the empty list.
     */
    private fun holdWallet(storeId: String) = ApiProvider.create<WalletApi>().getWalletDetail("wallet-$storeId").blockingFirst().data!!.wallet

    @Test
    fun rechargeWithAlipayAnswersCancelPendingAndPaidAndLeavesTheBalance() {
        signIn("91300002")
        holdWallet("s1")
        val main = mineTab()
        clickText(main, context.getString(R.string.balance_text))
        val balance = open<MineBalanceActivity>(nextStarted())
        assertEquals("0.00", valueAfter(balance, context.getString(R.string.balance_text)))
        // Picks the 210.00 plan, then scrolls the list to position 2 and idles so the Alipay
        // option is laid out and can be found.
        clickText(balance, "210.00 credit")
        list(balance).scrollToPosition(2)
        idle()
        clickText(balance, context.getString(R.string.alipay))
        // The SDK stand-in's default answer is the user's cancel; then processing, then paid.
        for ((answer, message) in listOf(null to R.string.pay_failed, "8000" to R.string.pay_pending, "9000" to R.string.pay_success)) {
            // Each round sets the next PayTask answer, taps the top-up button and checks the
            // toast. The balance is checked to stay 0.00 on the server and on screen even after
            // 9000, so the SDK answer alone does not credit the wallet.
            PayTask.setNextAnswer(answer)
            tappable(balance, context.getString(R.string.top_up_action)).performClick()
            idle()
            assertEquals(context.getString(message), ShadowToast.getTextOfLatestToast())
            assertEquals("0.00", holdWallet("s1").balance)
            assertEquals("0.00", valueAfter(balance, context.getString(R.string.balance_text)))
        }
    }

    @Test
    fun balanceAndPointRecordsListPageByPage() {
        signIn("91300003")
        // Twenty-one top-ups of 100 and one 8.00 vending purchase paid from the wallet make 22
        // balance records: 20 on the first page and 2 on the next.
        repeat(21) { topUp("wallet-s1", "w100") }
        ApiProvider.create<OrderApi>().createVenderOrder("s1", "v1", CreateOrderRequest("wallet"), false).blockingFirst()
        val main = mineTab()
        clickText(main, context.getString(R.string.balance_text))
        val balance = open<MineBalanceActivity>(nextStarted())
        // The header's records label opens the records; its back icon closes the screen.
        clickText(balance, context.getString(R.string.withdraw_label))
        val records = open<MineChargeRecordActivity>(nextStarted())
        // subList(1, 4) skips the screen's first text and reads the newest record: the -8.00
        // vending charge and the running balance of 2100.00 - 8.00 = 2092.00.
        assertEquals(listOf(context.getString(R.string.vending_service), "-8.00", "Balance: 2092.00"), texts(records).subList(1, 4))
        assertEquals(20, list(records).adapter!!.itemCount)
        find(records.window.decorView, SmartRefreshLayout::class.java).first().autoLoadMore()
        settle()
        assertEquals(22, list(records).adapter!!.itemCount)
        // The back icon is looked up by its content description on the balance screen, which is
        // still open under the records screen.
        find(balance.window.decorView, ImageView::class.java).first { it.contentDescription == context.getString(R.string.back) }.performClick()
        assertTrue(balance.isFinishing)

        // The points screen is opened directly with the wallet as its data extra. The vending
        // purchase earned 8 points, so the newest record shows +8 and a total of 8.
        val points = open<MinePointActivity>(Intent(context, MinePointActivity::class.java).putExtra("data", holdWallet("s1")))
        clickText(points, context.getString(R.string.withdraw_label))
        val pointRecords = open<MinePointRecordActivity>(nextStarted())
        assertEquals(listOf(context.getString(R.string.vending_service), "+8", "Points: 8"), texts(pointRecords).subList(1, 4))
    }

    /**
     * Spaces in the name become %20 for the query string. A days value of -1, as used below, gives
     * a coupon that is listed as expired.
     */
    private fun grantCoupon(name: String, days: Int) =
        BackendRule.post("_stub/coupon?userId=${LocalUser.instance.data.id}&name=${name.replace(" ", "%20")}&days=$days")

    @Test
    fun walletListMarksTheCurrentShopsWalletAndOpensItsPoints() {
        signIn("91300004")
        holdWallet("s1")
        holdWallet("s2")
        // Saving shop s1 as the located store makes its wallet the current one, which the list is
        // expected to fill with the primary colour.
        LocateStore.instance.saveStore(ApiProvider.create<StoreApi>().getStoreDetail("s1", null, null).blockingFirst().data!!)
        val main = mineTab()
        // Several wallets: the points entry opens the list.
        clickText(main, context.getString(R.string.points_text))
        val wallets = open<MineWalletsActivity>(nextStarted())
        // The cards are read from the RecyclerView's laid-out children, so both must be on screen
        // to be counted.
        val cards = list(wallets).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        assertEquals(2, cards.size)
        // Each card's background must be a GradientDrawable with a colour list. Its default colour
        // tells the current shop's wallet (color_primary, second here) from the other (card_fill).
        val fills = cards.map { ((it.background as GradientDrawable).color!!.defaultColor) }
        assertEquals(listOf(context.getColor(R.color.card_fill), context.getColor(R.color.color_primary)), fills)

        // One top-up and an 8.00 wallet purchase earn 8 points. The points screen still opens with
        // the wallet the list loaded before, so it shows 0.
        topUp("wallet-s1", "w100")
        ApiProvider.create<OrderApi>().createVenderOrder("s1", "v1", CreateOrderRequest("wallet"), false).blockingFirst()
        clickText(wallets, context.getString(R.string.mine_rewards))
        val points = open<MinePointActivity>(nextStarted())
        assertEquals("0", valueAfter(points, context.getString(R.string.points_text)))
        // The rewards page asks the app to reload the wallet after a change.
        val bridge = shadowOf(find(points.window.decorView, WebView::class.java).single()).getJavascriptInterface("HIPPO")
        // Calls the bridge's reloadWallet by reflection with an empty JSON object, as the page's
        // script would; isAccessible lets the call through whatever visibility the method has.
        bridge.javaClass.getDeclaredMethod("reloadWallet", String::class.java).apply { isAccessible = true }.invoke(bridge, "{}")
        idle()
        assertEquals("8", valueAfter(points, context.getString(R.string.points_text)))
    }

    @Test
    fun withoutAWalletTheBalanceEntryOpensTheEmptyList() {
        // With no wallet fetched for this user, the balance entry leads to the wallet list, which
        // shows its empty-state text.
        signIn("91300005")
        clickText(mineTab(), context.getString(R.string.balance_text))
        val wallets = open<MineWalletsActivity>(nextStarted())
        assertTrue(texts(wallets).contains(context.getString(R.string.string_no_gift_card)))
    }

    @Test
    fun couponsAreListedByStatusAndTheTipOpensHome() {
        signIn("91300006")
        // The welcome coupon goes to this order (left unpaid, so the machine stays free).
        ApiProvider.create<OrderApi>().createWasherOrder("s1", "wa2", "p30b", CreateOrderRequest("alipay", autoSelectCoupon = true), false).blockingFirst()
        // The fresh coupon runs for 30 days, so it is unused, while the welcome coupon is taken by
        // the order above and counts as used.
        grantCoupon("Fresh coupon", 30)
        grantCoupon("Old coupon", -1)
        val main = mineTab()
        clickText(main, context.getString(R.string.mine_coupons))
        val coupons = open<MineCouponActivity>(nextStarted())
        // Each status tab is tapped, and the main looper is advanced five times by 500 ms so that
        // tab's page can load. Only coupon names are kept: texts ending in "coupon", and the
        // welcome coupon's name.
        val shown = listOf(R.string.mine_coupons_unused, R.string.mine_coupons_used, R.string.mine_coupons_expired).map { tab ->
            clickText(coupons, context.getString(tab))
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
            idle()
            texts(coupons).filter { it.endsWith("coupon") || it == "10 off any wash" }
        }
        assertEquals(listOf(listOf("Fresh coupon"), listOf("10 off any wash"), listOf("Old coupon")), shown)

        // Confirming the tip's dialog with its positive button must start MainActivity with index
        // 0, the home tab.
        clickText(coupons, context.getString(R.string.coupon_tip_title))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val home = nextStarted()
        assertEquals(MainActivity::class.java.name, home.component?.className)
        assertEquals(0, home.getIntExtra("index", -1))
    }

    @Test
    fun notificationsAreReadAndOpenTheirTargets() {
        signIn("91300007")
        // The unpaid washer order gives a WasherOrder target for the second message; the first
        // message targets a UserCoupon with the user's own id.
        val order = ApiProvider.create<OrderApi>().createWasherOrder("s1", "wa2", "p30b", CreateOrderRequest("alipay"), false)
            .blockingFirst().data!!.washerOrder.id
        val userId = LocalUser.instance.data.id
        BackendRule.post("_stub/message?userId=$userId&targetType=UserCoupon&targetId=$userId")
        BackendRule.post("_stub/message?userId=$userId&targetType=WasherOrder&targetId=$order")
        val main = mineTab()
        // Two unread messages show as 2 on the badge.
        assertEquals("2", valueAfter(main, context.getString(R.string.home_notifications)))

        clickText(main, context.getString(R.string.home_notifications))
        val notifications = open<NotificationActivity>(nextStarted())
        assertTrue(texts(notifications).containsAll(listOf("New coupons", "You have 1 coupons to use", "Order update")))
        // Loading the list marks everything read: back on the Mine tab the badge is gone.
        pullToRefresh(main)
        assertEquals("", valueAfter(main, context.getString(R.string.home_notifications)))

        // Each notification starts the screen for its target type; the order's id only has to
        // appear somewhere in the detail intent's extras.
        clickText(notifications, "New coupons")
        assertEquals(MineCouponActivity::class.java.name, nextStarted().component?.className)
        clickText(notifications, "Order update")
        val detail = nextStarted()
        assertEquals(OrderDetailActivity::class.java.name, detail.component?.className)
        assertTrue(detail.extras.toString().contains(order))
    }

    @Test
    fun rechargeToGetCouponsOpensByItsIntentWithTitleAndFooter() {
        signIn("91300008")
        val offers = open<MineChargeGetCouponActivity>(Intent(context, MineChargeGetCouponActivity::class.java))
        // The screen holds exactly two texts, its title and then its footer.
        assertEquals(listOf(context.getString(R.string.mine_list_title), context.getString(R.string.mine_list_footer)), texts(offers))
        // The footer text takes the margin its model sets.
        val footer = text(offers.window.decorView, context.getString(R.string.mine_list_footer))
        assertEquals(context.resources.getDimensionPixelOffset(R.dimen.footer_margin_bottom), (footer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
    }
}
