package com.fenverex.hippo.viewmodel.mine

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import app.databinding2.ActivityPersonalInfoBinding
import app.toast.Toaster
import com.blankj.utilcode.util.ClipboardUtils
import com.fenverex.hippo.R
import com.fenverex.hippo.database.table.UserInfoTable
import com.fenverex.hippo.enum_.ChangePersonalInfoDialogType
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.viewmodel.mine.dialog.DialogChangeAvatarVModel
import com.fenverex.hippo.viewmodel.mine.dialog.DialogChangePersonalInfoVModel
import com.fenverex.hippo.viewmodel.mine.dialog.DialogChangePhoneNumVModel
import com.fenverex.hippo.util.NotificationUtil
import com.fenverex.hippo.view.main.LoginActivity
import dialog.BaseDialogFragment
import io.galvafen.core.viewmodel.common.component.HeaderTitleVModel
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import logging.ErrorLogger
import res.LayoutId

/** Personal info: avatar, user name and phone, each opening its edit dialog; log out. */
class ActivityPersonalInfoVModel : BaseViewModel() {
    override val layoutId: Int
        get() = LayoutId.activity_personal_info

    private val avatarField = ObservableField<String>()
    private val nameField = ObservableField<String>()
    private val emailField = ObservableField<String>()
    private var tokenTaps = 0

    fun getAvatarField(): ObservableField<String> = avatarField

    fun getNameField(): ObservableField<String> = nameField

    fun getEmailField(): ObservableField<String> = emailField

    override fun onViewCreated(view: View) {
        val binding = getViewInterface().binding as ActivityPersonalInfoBinding
        val title = HeaderTitleVModel.createTitleFromRes(getViewInterface().activity, R.string.personal_info_title)
        ViewModelHelper.attach(binding.headerContainer, this, title)
        LocalUser.instance.toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bindUser(it) }, ErrorLogger.errorConsumer("--personalInfoUser--"))
            .addTo(lifecycleComposite)
    }

    // The binding shows emailField in the user-name row and nameField in the phone row.
    private fun bindUser(user: UserInfoTable) {
        avatarField.set(user.picture)
        emailField.set(user.name)
        nameField.set(listOf(user.areaCode, user.phone).filter { it.isNotBlank() }.joinToString(" "))
    }

    private val activity: FragmentActivity
        get() = getViewInterface().activity as FragmentActivity

    /** Change the avatar (album or camera). */
    fun showNicknameDialog() {
        BaseDialogFragment.show(activity, DialogChangeAvatarVModel(activity))
    }

    /** Change the user name. */
    fun showUserNameDialog() {
        BaseDialogFragment.show(
            activity,
            DialogChangePersonalInfoVModel(emailField.get().orEmpty(), ChangePersonalInfoDialogType.TYPE_USER_NAME)
        )
    }

    /** Change the phone number with an SMS code. */
    fun showPasswordDialog() {
        BaseDialogFragment.show(activity, DialogChangePhoneNumVModel())
    }

    fun confirmLogout() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.logout_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ -> logout() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    // The push token is removed on the server while the session still holds, then the user is
    // cleared (also when no token or no answer comes).
    private fun logout() {
        NotificationUtil.getCurrentFcmToken({ NotificationUtil.deleteFcmToken(it, ::toLogin) }, ::toLogin)
    }

    private fun toLogin() {
        if (!LocalUser.instance.isLogin()) return
        LocalUser.instance.logout()
        // The login screen starts a new task over the cleared stack.
        val intent = Intent(activity, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    /** Every 5th long press copies the session token (for support). */
    fun countTokenTap(): Boolean {
        tokenTaps++
        if (tokenTaps % 5 == 0) {
            ClipboardUtils.copyText(LocalUser.instance.getToken().orEmpty())
            Toaster.showMessage("Token copied")
        }
        return true
    }
}
