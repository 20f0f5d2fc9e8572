package com.fenverex.hippo.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import api.ApiConfig
import api.ApiProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import app.databinding2.PageMineBaseBinding
import com.fenverex.hippo.BackendRule
import com.fenverex.hippo.R
import com.fenverex.hippo.http.request.SmsCodeLoginRequest
import com.fenverex.hippo.http.request.SmsCodeRequest
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.view.main.MainActivity
import dialog.BaseDialogFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the personal-info and settings tests share: sign in, the Mine tab and its entries, dialogs. */
object MineScreens {
    fun signIn(phone: String) {
        ApiProvider.sessionApi.sendSmsCode(SmsCodeRequest("852", phone, "captcha")).blockingFirst()
        val code = BackendRule.smsCode("852", phone)
        LocalUser.instance.saveToken(ApiProvider.sessionApi.register(SmsCodeLoginRequest("852", phone, code)).blockingFirst().data!!)
    }

    /** A test's own GET to the stand-in, e.g. "_stub/fcm-tokens?areaCode=852&phone=...". */
    fun stub(path: String): String = OkHttpClient().newCall(
        Request.Builder().url(System.getProperty(ApiConfig.BASE_URL_PROPERTY) + path).build()).execute().body!!.string()
            .let { Regex("\"data\":(.*),\"message\"").find(it)!!.groupValues[1] }

    fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    fun idle() = repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    fun <T : View> find(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    fun all(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    fun texts(view: View) = find(view, TextView::class.java).map { it.text.toString() }

    fun text(view: View, text: String): TextView = find(view, TextView::class.java).first { it.text.toString() == text }

    /**
     * Starts the main screen, shows the Mine tab and taps the entry [entry] picks; the screen it
     * starts. [settled] waits for what the main screen does at start.
     */
    fun <A : Activity> openFromMine(type: Class<A>, settled: () -> Unit = {}, entry: (PageMineBaseBinding) -> View): A {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        settled()
        var tab: View = text(main.window.decorView, main.getString(R.string.tab_mine))
        while (!tab.hasOnClickListeners()) tab = tab.parent as View
        tab.performClick()
        idle()
        val page = all(main.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PageMineBaseBinding }
        entry(page).performClick()
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        require(intent.component?.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** The view of the dialog shown last over [activity]. */
    fun dialogView(activity: FragmentActivity): View {
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<BaseDialogFragment<*>>().last().requireView()
    }
}
