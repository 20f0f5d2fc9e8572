/*
 * A home header item whose binding reads the badge text and two sizes. After the view is created,
 * it follows the stored user and turns the unread-message count into badge text. The scan click
 * runs the lambda passed in by the owner, and the bell opens NotificationActivity.
 */
package com.fenverex.hippo.viewmodel.home.item

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.view.mine.NotificationActivity
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import logging.ErrorLogger
import res.LayoutId

/** Home header: scan button and the bell with the unread-message count. */
class ItemHomeHeaderVModel(private val actionScan: () -> Unit) : BaseViewModel() {
    override val layoutId: Int get() = LayoutId.item_home_header

    /**
     * Stays null until setUnread first runs, and after that always holds "", a number, or "99+".
     */
    private val unreadCount = ObservableField<String>()
    // Top margin of the header (below the status bar) and its own height.
    private val statusBarHeight = ObservableInt(BarUtils.getStatusBarHeight())
    /**
     * 56dp is converted to pixels once, when the item is built. At a density of 3 this gives 168
     * px.
     */
    private val statusBarPadding = ObservableInt(SizeUtils.dp2px(56f))

    fun getUnreadCount(): ObservableField<String> = unreadCount
    fun getStatusBarHeight(): ObservableInt = statusBarHeight
    fun getStatusBarPadding(): ObservableInt = statusBarPadding

    override fun onViewCreated(view: View) {
        // Every user emission updates the badge. observeOn moves the set() call to the main
        // thread, and errors go to the tagged error consumer rather than the default handler.
        LocalUser.instance.toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user -> setUnread(user.unreadMessagesCount) }, ErrorLogger.errorConsumer("--unreadCount--"))
            .addTo(lifecycleComposite)
    }

    /** Empty text hides the badge; above 99 shows "99+". */
    private fun setUnread(count: Int) {
        // For example, 0 or -3 gives "", 7 gives "7", and 100 gives "99+".
        unreadCount.set(if (count <= 0) "" else if (count > 99) "99+" else count.toString())
    }

    /**
     * Scanning is started by whoever created this item, through the lambda passed to the
     * constructor.
     */
    fun scanQrCode() = actionScan()

    fun openNotifications() = NotificationActivity.start(getContext())
}
