/*
 * Scans QR codes from the home page's scan action against the test backend. Each code is drawn
 * with ZXing into a grey-level frame and handed to CameraFeed. A "Store:" code switches the home
 * shop, and a "WasherOrder:" code opens that order's detail screen. A web address opens
 * WebViewActivity, and any other text leaves the scanner open with the server's message as a
 * toast.
 */
package com.fenverex.hippo.shop

import android.app.Activity
import api.ApiProvider
import api.OrderApi
import com.fenverex.hippo.*
import com.fenverex.hippo.http.request.CreateOrderRequest
import com.fenverex.hippo.http.response.OrderDetailResponse
import com.fenverex.hippo.http.response.QrCodeResponse
import com.fenverex.hippo.repository.LocateStore
import com.fenverex.hippo.view.common.ScannerActivity
import com.fenverex.hippo.view.common.WebViewActivity
import com.fenverex.hippo.view.main.MainActivity
import com.fenverex.hippo.view.order.OrderDetailActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.CameraFeed

/** Scanning a QR code from the home page, the camera fed by its stand-in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScanTest : BackendTest() {
    /** Taps the home header's scan action and holds [text]'s QR code to the camera. */
    private fun scan(main: MainActivity, text: String): ScannerActivity {
        clickText(main, context.getString(R.string.scan_title))
        // The scanner is started for a result, and the test then opens it itself with that intent.
        val started = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(ScannerActivity::class.java.name, started.component?.className)
        val scanner = open(ScannerActivity::class.java, started)
        val size = 240
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // One byte per pixel, row by row: index i is column i % 240, row i / 240, so index 241 is
        // (1, 1). Dark modules are 0 and light ones 255.
        val picture = ByteArray(size * size) { if (matrix[it % size, it / size]) 0 else 255.toByte() }
        CameraFeed.show(scanner.window.decorView, picture, size, size)
        // Idling lets the frame be decoded and its result handled before the caller checks the
        // scanner.
        idle()
        return scanner
    }

    @Test
    fun aShopCodeSwitchesTheHomePageToThatShop() {
        signIn("91320001")
        val main = denyLocation(startMain())
        // With location denied, the home page starts on Harbour Laundry.
        assertTrue(texts(main).contains("Harbour Laundry"))
        val scanner = scan(main, "Store:s2")
        assertTrue(scanner.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        val result = shadowOf(scanner).resultIntent
        assertEquals("s2", result.getParcelableExtra("data", QrCodeResponse::class.java)?.value)
        // The scanner's result is handed back to the home page by hand, against the scanner's own
        // intent.
        shadowOf(main).receiveResult(ScannerActivity.intentFor(main), Activity.RESULT_OK, result)
        idle()
        assertTrue(texts(main).toString(), texts(main).contains("Hillside Wash"))
        assertEquals("s2", LocateStore.instance.store?.id)
    }

    @Test
    fun orderLinkAndUnknownCodesOpenTheOrderTheWebPageOrTellTheServersMessage() {
        signIn("91320002")
        // Creates a real order on the backend so the scanned code carries an id the server knows.
        val order = ApiProvider.create<OrderApi>().createWasherOrder("s2", "wb1", "pa", CreateOrderRequest("alipay"), false)
            .blockingFirst().data!!.washerOrder.id
        val main = denyLocation(startMain())

        // For an order code the scanner does not finish; it starts the detail screen itself.
        assertFalse(scan(main, "WasherOrder:$order").isFinishing)
        val detail = shadowOf(context).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, detail.component?.className)
        // The order travels inside a bundle under "data", as an OrderDetailResponse under "data"
        // again.
        assertEquals(order, detail.getBundleExtra("data")!!.getParcelable("data", OrderDetailResponse::class.java)?.id)

        scan(main, "https://www.example.org/promo")
        val web = shadowOf(context).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals("https://www.example.org/promo", web.getStringExtra("url"))

        val unknown = scan(main, "hello")
        assertFalse(unknown.isFinishing)
        assertEquals("Unknown QR code", ShadowToast.getTextOfLatestToast())
        // No other screen opens: all that was started is the scanners and the camera's permission request.
        val opened = generateSequence { shadowOf(context).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertTrue(opened.toString(), opened.all { it == ScannerActivity::class.java.name })
    }
}
