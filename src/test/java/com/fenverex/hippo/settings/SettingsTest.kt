package com.fenverex.hippo.settings

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.res.Configuration
import android.os.LocaleList
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.helper.widget.Layer
import androidx.appcompat.widget.SwitchCompat
import api.ApiProvider
import api.UserApi
import app.init.LocaleInitializer
import com.fenverex.hippo.*
import com.fenverex.hippo.util.MineFirebaseMessagingService
import com.fenverex.hippo.util.NotificationUtil
import com.fenverex.hippo.view.main.MainActivity
import com.fenverex.hippo.view.mine.SettingActivity
import com.google.android.gms.common.GooglePlayServicesUtilLight
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Settings from the Mine tab (language, push notifications) and the push-token service. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : BackendTest() {
    private val systemLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(systemLocale)

    private fun openSettings() = openFromMine(SettingActivity::class.java) { it.layerFourth }

    /** Taps the row (a layer over its views) that holds the view [id]. */
    private fun tapRow(root: View, id: Int) = find(root, Layer::class.java).first { id in it.referencedIds }.performClick()

    /** A finger's tap: down and up on the view. */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, view.width / 2f, view.height / 2f, 0))
        }
        idle()
    }

    /**
     * Sets Robolectric's device up as one with Google Play services: the Play services and Play
     * Store packages, signed with Google's certificate (the first of the client library's list).
     */
    private fun installPlayServices() {
        val certs = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza").apply { isAccessible = true }.get(null) as Array<*>
        val bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf").apply { isAccessible = true }.invoke(certs[0]) as ByteArray
        for (name in listOf("com.google.android.gms", "com.android.vending")) {
            shadowOf(context.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                @Suppress("DEPRECATION")
                versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature(bytes))
                applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
            })
        }
    }

    private fun serverTokens(phone: String) = stub("_stub/fcm-tokens?areaCode=852&phone=$phone")

    private fun serverLanguage() = ApiProvider.create<UserApi>().getUserInfo().blockingFirst().data!!.user!!.language

    @Test
    fun languageSwitchesTheScreensAndIsKeptOverARestart() {
        signIn("91280001")
        val choices = listOf(
            Triple(R.id.simplifiedText, "cn", listOf("订单", "扫描二维码", "语言", "简体中文")),
            Triple(R.id.englishText, "en", listOf("Orders", "Scan QR Code", "Language", "English")),
            Triple(R.id.traditionalText, "zh", listOf("訂單", "掃描二維碼", "語言", "繁體中文")),
        )
        for ((row, language, shown) in choices) {
            val setting = openSettings()
            tapRow(setting.window.decorView, R.id.titleText)
            tapRow(dialogView(setting), row)
            // The app restarts on its main screen in that language, and the server is told.
            val restart = shadowOf(context).nextStartedActivity
            assertEquals(MainActivity::class.java.name, restart.component?.className)
            val main = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
            idle()
            // The tabs, and the home page once it shows a shop.
            denyLocation(main)
            waitFor { allTexts(main.window.decorView).containsAll(shown.take(2)) }
            waitFor { serverLanguage() == language }
            val settingTexts = allTexts(openSettings().window.decorView)
            assertTrue(settingTexts.toString(), settingTexts.containsAll(shown.drop(2)))
        }

        // A new start (system language English again) runs the locale initializer as the Application does.
        Locale.setDefault(Locale.US)
        context.resources.updateConfiguration(Configuration(context.resources.configuration).apply { setLocales(LocaleList(Locale.US)) }, null)
        LocaleInitializer().initialize(context)
        assertEquals("訂單", context.getString(R.string.tab_order))
    }

    @Test
    fun notificationSwitchAddsAndDeletesThePushToken() {
        installPlayServices()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        signIn("91280002")
        // Notifications are off on the device, so the main screen drops the token and the switch is off.
        val setting = openFromMine(SettingActivity::class.java, { waitFor { !NotificationUtil.isNotificationEnabled() } }) { it.layerFourth }
        val switch = find(setting.window.decorView, SwitchCompat::class.java).single()
        assertFalse(switch.isChecked)
        assertEquals("[]", serverTokens("91280002"))

        // The row below opens the system's settings of the app (the device's Settings app answers it).
        val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        shadowOf(context.packageManager).addResolveInfoForIntent(details,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppDetails" } })
        text(setting.window.decorView, context.getString(R.string.setting_app_settings)).performClick()
        assertEquals(details.data, shadowOf(context).nextStartedActivity.data)

        // On: the notification permission is asked and the user allows it.
        tap(switch)
        val request = shadowOf(setting).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        notifications.setNotificationsEnabled(true)
        setting.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val token = FirebaseMessaging.getInstance().token.result!!
        waitFor { serverTokens("91280002") == "[\"$token\"]" }
        assertTrue(switch.isChecked)

        // Off: the token is deleted on the server.
        tap(switch)
        waitFor { serverTokens("91280002") == "[]" }
        assertFalse(switch.isChecked)
    }

    @Test
    fun newTokenFromTheServiceIsUploaded() {
        signIn("91280003")
        val service = Robolectric.buildService(MineFirebaseMessagingService::class.java).create().get()
        service.onNewToken("token-1")
        waitFor { serverTokens("91280003") == "[\"token-1\"]" }
    }
}
