/*
 * Runs the personal-info screen, opened from the Mine tab, under Robolectric against the test
 * backend, signing in with a different phone number in each test. Each test taps a row, answers
 * the dialog, picker result or permission prompt it brings up, then waits for LocalUser, the
 * screen text or the backend to change. The avatar is uploaded from the album, a denied camera
 * permission ends in a toast, the name and phone are edited with their refusals, and logout clears
 * the push token and ends on the login screen.
 */
package com.fenverex.hippo.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import api.MessageApi
import api.ApiProvider
import com.fenverex.hippo.*
import com.fenverex.hippo.http.request.AddFcmDeviceTokenRequest
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.view.main.LoginActivity
import com.fenverex.hippo.view.main.SplashActivity
import com.fenverex.hippo.view.mine.PersonalInfoActivity
import com.google.firebase.messaging.FirebaseMessaging
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit

/** Personal info from the Mine tab: avatar, name, phone, log out; against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoTest : BackendTest() {
    /**
     * The lambda picks the editText view of the object openFromMine passes in; openFromMine then
     * brings up PersonalInfoActivity.
     */
    private fun openPersonalInfo() = openFromMine(PersonalInfoActivity::class.java) { it.editText }

    /**
     * The !! makes a missing id fail the test here, so callers never get a null view.
     */
    private fun row(info: PersonalInfoActivity, id: Int): android.view.View = info.findViewById(id)!!

    @Test
    fun avatarFromTheAlbumIsUploadedAndShown() {
        signIn("91270001")
        val info = openPersonalInfo()
        // The avatar image opens the chooser dialog; the camera test below reaches the same dialog
        // through the arrow.
        row(info, R.id.avatarImage).performClick()
        text(dialogView(info), context.getString(R.string.avatar_album)).performClick()

        // The system's photo picker answers with a content Uri of the picture the user chose.
        val picked = shadowOf(info).nextStartedActivityForResult
        // A blank 320×320 bitmap compressed to JPEG at quality 90 gives real image bytes to
        // upload.
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val uri = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000")
        // The picker's Uri now resolves through the content resolver to those JPEG bytes.
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(photo.toByteArray()))
        shadowOf(info).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(uri))

        // The upload runs off the test thread, so the test waits until LocalUser holds a picture
        // URL.
        waitFor { LocalUser.instance.data.picture.isNotEmpty() }
        val url = LocalUser.instance.data.picture
        // The URL must sit under the base URL system property followed by "avatars/"; the URL
        // itself is the failure message.
        assertTrue(url, url.startsWith(System.getProperty(api.ApiConfig.BASE_URL_PROPERTY) + "avatars/"))
        // The stand-in serves the uploaded picture at that address, and the profile binds it.
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
        // A 200 with a non-empty body shows the server keeps the uploaded file.
        assertEquals(200, served.code)
        assertTrue(served.body!!.bytes().isNotEmpty())
        // The avatar field is checked only after no BaseDialogFragment remains on the screen.
        waitFor { info.supportFragmentManager.fragments.none { it is dialog.BaseDialogFragment<*> } }
        assertEquals(url, info.viewModel.getAvatarField().get())
    }

    @Test
    fun cameraWithoutPermissionSaysSo() {
        signIn("91270002")
        val info = openPersonalInfo()
        row(info, R.id.avatarArrow).performClick()
        text(dialogView(info), context.getString(R.string.avatar_camera)).performClick()
        // Idling lets the dialog's tap run far enough to request the permission before it is read
        // back.
        idle()
        val request = shadowOf(info).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.CAMERA))
        // The result array is as long as the requested permissions, so every one of them is
        // reported as denied.
        info.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        waitFor { ShadowToast.getTextOfLatestToast() == context.getString(R.string.permission_denied) }
    }

    @Test
    fun nameChangesAndAnEmptyNameIsRefused() {
        signIn("91270003")
        val info = openPersonalInfo()
        row(info, R.id.nameArrow).performClick()
        var dialog = dialogView(info)
        // single() also asserts that the name dialog holds exactly one text field.
        find(dialog, EditText::class.java).single().setText("Ada")
        text(dialog, context.getString(R.string.confirm)).performClick()
        // The new name is looked for anywhere in the window's text before the stored user is
        // checked.
        waitFor { allTexts(info.window.decorView).contains("Ada") }
        assertEquals("Ada", LocalUser.instance.data.name)

        // The value next to the name opens the same dialog as its arrow.
        row(info, R.id.nameValue).performClick()
        dialog = dialogView(info)
        find(dialog, EditText::class.java).single().setText("")
        text(dialog, context.getString(R.string.confirm)).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Name is required" }
        // After the refused empty name, the stored name is still the one set above.
        assertEquals("Ada", LocalUser.instance.data.name)
    }

    @Test
    fun phoneChangesWithTheCodeSentToTheNewNumber() {
        signIn("91270004")
        val info = openPersonalInfo()
        row(info, R.id.phoneArrow).performClick()
        val dialog = dialogView(info)
        // Destructuring takes the first two text fields in view order: the number, then the code.
        val (phone, code) = find(dialog, EditText::class.java)
        // A tap on "Send code" reaches the dialog's frame, which sends the code.
        var tapped = text(dialog, context.getString(R.string.phone_send_code)) as android.view.View
        // Climbs the parents from the label until one has a click listener.
        while (!tapped.hasOnClickListeners()) tapped = tapped.parent as android.view.View
        tapped.performClick()
        // With the number field empty the toast is checked at once, without waiting, because no
        // request is made.
        assertEquals(context.getString(R.string.login_error_phone_empty), ShadowToast.getTextOfLatestToast())
        phone.setText("91279999")
        tapped.performClick()
        // Polls until smsCode stops throwing, which is when the backend holds a code for 852
        // 91279999.
        waitFor { runCatching { BackendRule.smsCode("852", "91279999") }.isSuccess }

        // Picks a code that cannot match: "000000" unless that is the real code, then "111111".
        code.setText("000000".takeIf { it != BackendRule.smsCode("852", "91279999") } ?: "111111")
        text(dialog, context.getString(R.string.confirm)).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "The verification code is incorrect" }
        // A wrong code leaves the stored number as it was at sign-in.
        assertEquals("91270004", LocalUser.instance.data.phone)

        code.setText(BackendRule.smsCode("852", "91279999"))
        text(dialog, context.getString(R.string.confirm)).performClick()
        // The screen shows the area code and the number separated by a space.
        waitFor { allTexts(info.window.decorView).contains("852 91279999") }
        assertEquals("91279999", LocalUser.instance.data.phone)
    }

    @Test
    fun logoutDropsThePushTokenAndGoesToLogin() {
        signIn("91270005")
        // result!! needs the Firebase token task to have completed already.
        val token = FirebaseMessaging.getInstance().token.result!!
        ApiProvider.create<MessageApi>().addFcmToken(AddFcmDeviceTokenRequest("phone", "fcm", token)).blockingFirst()
        // Before logout the backend lists exactly this one token for the account.
        assertEquals("[\"$token\"]", stub("_stub/fcm-tokens?areaCode=852&phone=91270005"))
        val info = openPersonalInfo()

        row(info, R.id.logoutText).performClick()
        // The cast fails the test if the latest dialog is not an AlertDialog.
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(allTexts(ask.window!!.decorView).contains(context.getString(R.string.logout_confirm)))
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitFor { !LocalUser.instance.isLogin() }
        assertEquals("[]", stub("_stub/fcm-tokens?areaCode=852&phone=91270005"))
        // Logout must clear the stored user, empty the token list and start LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(context).nextStartedActivity.component?.className)

        // A fresh SplashActivity start, with its main looper run for 500 ms, must also lead to
        // login, which shows the logout was kept.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertFalse(LocalUser.instance.isLogin())
    }
}
