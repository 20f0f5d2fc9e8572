/*
 * A profile card backed by three observable fields that show only ever fills from the stored user.
 * It runs once at construction when the user is logged in, and again on each user emission after
 * the view is created. A click switches MainActivity to index 2.
 */
package com.fenverex.hippo.viewmodel.home.item

import android.view.View
import androidx.databinding.ObservableField
import com.fenverex.hippo.database.table.UserInfoTable
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.view.main.MainActivity
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import logging.ErrorLogger
import res.LayoutId

/**
 * Home profile card. The binding shows getUserName() as the avatar image, getUserPhone() as the
 * name line and getUserInfoText() as the phone line.
 */
class ItemHomePersonInfoVModel : BaseViewModel() {
    override val layoutId: Int get() = LayoutId.item_home_person_info

    private val avatar = ObservableField<String>()
    private val name = ObservableField<String>()
    private val phone = ObservableField<String>()

    init {
        // Filling the fields here lets a logged-in user's data appear at the first bind. When no
        // one is logged in, the fields stay null until the first emission.
        if (LocalUser.instance.isLogin()) show(LocalUser.instance.data)
    }

    fun getUserName(): ObservableField<String> = avatar
    fun getUserPhone(): ObservableField<String> = name
    fun getUserInfoText(): ObservableField<String> = phone

    override fun onViewCreated(view: View) {
        // Later changes to the stored user call show again on the main thread, and errors go to
        // the tagged consumer.
        LocalUser.instance.toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::show, ErrorLogger.errorConsumer("--personInfo--"))
            .addTo(lifecycleComposite)
    }

    private fun show(user: UserInfoTable) {
        avatar.set(user.picture)
        name.set(user.name)
        // Empty parts are dropped before joining with a space. "86" and "1380000" give "86
        // 1380000", and an empty area code leaves just the phone number.
        phone.set(listOf(user.areaCode, user.phone).filter { it.isNotEmpty() }.joinToString(" "))
    }

    /** Opens the Mine tab. */
    fun openMain() = MainActivity.switchIndex(getContext(), 2, null)
}
