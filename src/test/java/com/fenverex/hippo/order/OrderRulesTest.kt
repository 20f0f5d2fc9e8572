/*
 * Checks two rules directly, without driving any screen. The first is the status that
 * FactoryBridge.fetchInfo reports for each Alipay result code. The second is when the order
 * confirm payment model flags the wallet balance as too low. Objects are built directly under
 * Robolectric with the app rule around each test and the native library rule around the class.
 */
package com.fenverex.hippo.order

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.fenverex.hippo.AppRule
import com.fenverex.hippo.http.response.CreateOrderDetailResponse
import com.fenverex.hippo.http.response.StoreResponse
import com.fenverex.hippo.http.response.WalletResponse
import com.fenverex.hippo.viewmodel.order.item.ItemOrderConfirmPaymentMethodVModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import service.FactoryBridge

/** The rules the order screens rest on: the Alipay result and the wallet balance check. */
@RunWith(RobolectricTestRunner::class)
class OrderRulesTest {
    companion object {
        /**
         * As a ClassRule the native library rule wraps the whole class once, while AppRule wraps
         * each test.
         */
        @get:ClassRule
        @JvmStatic
        val native: TestRule = AppRule.nativeLibrary()
    }

    @get:Rule
    val app = AppRule()

    @Test
    fun alipayResultStatusIsPaidPendingOrNotPaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // A null status sets no answer, so that call gets the SDK's default result.
        val results = listOf("9000", "8000", "6004", "4000", null).map { status ->
            status?.let { PayTask.setNextAnswer(it) }
            FactoryBridge.fetchInfo(activity, "order_id=1&total_fee=8.00").blockingFirst()
        }
        // Traced mapping: 9000 gives 0; 8000 and 6004 give 1; 4000 and no answer give 2.
        assertEquals(listOf(0, 1, 1, 2, 2), results.map { it.status })
        // The SDK's own answer is kept; with none set, the payment was not made (cancelled).
        assertEquals("9000", results.first().result!!.resultStatus)
        assertEquals("6001", results.last().result!!.resultStatus)
    }

    @Test
    fun walletBalanceBelowThePriceAsksForATopUp() {
        fun insufficient(price: String, balance: String) = ItemOrderConfirmPaymentMethodVModel(
            CreateOrderDetailResponse(payPrice = price), StoreResponse(wallet = WalletResponse(), paymentMethods = listOf("wallet"))
        ).apply { updateWallet(WalletResponse(balance = balance)) }.insufficientBalance.get()
        // Amounts are compared as numbers, not as text: 30.5 is below 50, while 20 equals 20.00
        // and so is enough.
        assertTrue(insufficient("50", "30.5"))
        assertFalse(insufficient("20.00", "20"))
        assertFalse(insufficient("8", "100.00"))
    }
}
