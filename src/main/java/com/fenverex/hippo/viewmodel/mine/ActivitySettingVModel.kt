/*
 * Settings screen. On view creation it shows the current language label, attaches the header title
 * and sets up the notification switch. The switch starts checked only when both the app's own flag
 * and the system setting allow notifications. Turning it on asks for permission and refreshes the
 * push token; turning it off clears the flag and removes the token.
 */
package com.fenverex.hippo.viewmodel.mine

import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import app.databinding2.AbstractActivitySettingBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import com.fenverex.hippo.util.LocaleUtil
import com.fenverex.hippo.util.NotificationUtil
import com.fenverex.hippo.viewmodel.mine.dialog.DialogSwitchLanguageVModel
import com.fenverex.hippo.R
import dialog.BaseDialogFragment
import io.galvafen.core.viewmodel.common.component.HeaderTitleVModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.LayoutId

/** Settings: app language and push notifications. */
class ActivitySettingVModel : BaseViewModel() {
    override val layoutId: Int
        get() = LayoutId.activity_setting

    // The current language's label
    private val text = ObservableField<String>()

    fun getText(): ObservableField<String> = text

    override fun onViewCreated(view: View) {
        text.set(getString(LocaleUtil.getLanguageLabelRes()))
        val binding = getViewInterface().binding as AbstractActivitySettingBinding
        val title = HeaderTitleVModel.createTitleFromRes(getViewInterface().activity, R.string.setting_title)
        ViewModelHelper.attach(binding.container, this, title)
        val switch = binding.switchButton
        switch.isChecked = NotificationUtil.isNotificationEnabled() && NotificationUtils.areNotificationsEnabled()
        // isPressed filters out changes made in code, such as the reset in failAction below, so
        // only a user's tap reaches the permission and token calls.
        switch.setOnCheckedChangeListener { button, checked ->
            if (!button.isPressed) return@setOnCheckedChangeListener
            if (checked) {
                // A denied permission turns the switch back off without a press, so the listener
                // returns early for that change.
                NotificationUtil.requestNotificationPermission(
                    successAction = { NotificationUtil.updateFcmToken(getContext()) },
                    failAction = { switch.isChecked = false }
                )
            } else {
                NotificationUtil.setNotificationEnabled(false)
                NotificationUtil.removeFcmToken(getContext())
            }
        }
    }

    /** Opens the language dialog. */
    fun showThemeDialog() {
        BaseDialogFragment.show(getViewInterface().activity as FragmentActivity, DialogSwitchLanguageVModel())
    }

    fun onOpenAppSettingsClicked() {
        // Opens the system details page of this app, where the user can change its permissions.
        AppUtils.launchAppDetailsSettings()
    }
}
