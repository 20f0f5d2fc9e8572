package com.fenverex.hippo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import api.ApiConfig
import api.ApiProvider
import app.databinding2.PageMineBaseBinding
import com.fenverex.hippo.http.request.SmsCodeLoginRequest
import com.fenverex.hippo.http.request.SmsCodeRequest
import com.fenverex.hippo.http.response.UserTokenResponse
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.view.main.MainActivity
import dialog.BaseDialogFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.ClassRule
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Base of the tests that start the app against the backend stand-in: its rules, and the user signed out after each test. */
abstract class BackendTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rules: TestRule = RuleChain.outerRule(AppRule.nativeLibrary()).around(BackendRule())
    }

    @get:Rule
    val app = AppRule()

    protected val context = RuntimeEnvironment.getApplication()

    @After
    fun logout() = LocalUser.instance.logout()
}

// Steps the screen tests share: sign in, wait, find views and texts, tap, start and follow screens.

/** Registers a new user with the code the stand-in sent; the token answer. */
fun register(phone: String): UserTokenResponse {
    ApiProvider.sessionApi.sendSmsCode(SmsCodeRequest("852", phone, "captcha")).blockingFirst()
    val code = BackendRule.smsCode("852", phone)
    return ApiProvider.sessionApi.register(SmsCodeLoginRequest("852", phone, code)).blockingFirst().data!!
}

fun signIn(phone: String) {
    LocalUser.instance.saveToken(register(phone))
}

/** A test's own GET to the stand-in, e.g. "_stub/fcm-tokens?areaCode=852&phone=..."; the answer's data. */
fun stub(path: String): String = OkHttpClient().newCall(
    Request.Builder().url(System.getProperty(ApiConfig.BASE_URL_PROPERTY) + path).build()).execute().body!!.string()
        .let { Regex("\"data\":(.*),\"message\"").find(it)!!.groupValues[1] }

fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

/** Runs the main looper's clock 3 s on (a refresh or load-more comes to rest), the stand-in answering in between. */
fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); Thread.sleep(30) }

fun waitFor(condition: () -> Boolean) {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met")
}

/** The views of [type] in the tree, in reading order (nested ones too). */
fun <T : View> find(view: View, type: Class<T>): List<T> = listOfNotNull(type.takeIf { it.isInstance(view) }?.cast(view)) +
    if (view is ViewGroup) (0 until view.childCount).flatMap { find(view.getChildAt(it), type) } else emptyList()

fun all(view: View): List<View> = find(view, View::class.java)

/** The texts shown. */
fun texts(root: View) = find(root, TextView::class.java).filter { it.isShown }.map { it.text.toString() }

fun texts(activity: Activity) = texts(activity.window.decorView)

/** Every text of the tree, hidden ones too. */
fun allTexts(root: View) = find(root, TextView::class.java).map { it.text.toString() }

fun allTexts(activity: Activity) = allTexts(activity.window.decorView)

fun text(view: View, text: String): TextView = find(view, TextView::class.java).first { it.text.toString() == text }

/** Taps the view or its nearest tappable parent. */
fun click(view: View) {
    var tapped = view
    while (!tapped.hasOnClickListeners()) tapped = tapped.parent as View
    tapped.performClick()
    idle()
}

fun clickText(activity: Activity, text: String) =
    click(find(activity.window.decorView, TextView::class.java).first { it.isShown && it.text.toString() == text })

/** The next screen started, past the permission requests. */
fun nextStarted(): Intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
    .first { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }

fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get().also { idle() }

fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/** Answers the location request the home page makes (without a cached shop) with a denial: it shows the first shop. */
fun denyLocation(main: MainActivity): MainActivity {
    shadowOf(main).lastRequestedPermission?.let { request ->
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
    }
    return main
}

/** Allows the location and puts the device 151 m from Hillside Wash. */
fun grantLocation() {
    val context = RuntimeEnvironment.getApplication()
    shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 22.3190; longitude = 114.1690 })
}

/** Starts the main screen and shows its Mine tab; [settled] waits for what the main screen does at start. */
fun mineTab(settled: () -> Unit = {}): MainActivity = startMain().also { settled(); clickText(it, it.getString(R.string.tab_mine)) }

/** Taps the Mine tab's entry that [entry] picks; the screen it starts. */
fun <A : Activity> openFromMine(type: Class<A>, settled: () -> Unit = {}, entry: (PageMineBaseBinding) -> View): A {
    val main = mineTab(settled)
    val page = all(main.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PageMineBaseBinding }
    entry(page).performClick()
    val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    require(intent.component?.className == type.name) { "started ${intent.component}" }
    return open(type, intent)
}

/** The view of the dialog shown last over [activity]. */
fun dialogView(activity: FragmentActivity): View {
    idle()
    return activity.supportFragmentManager.fragments.filterIsInstance<BaseDialogFragment<*>>().last().requireView()
}
