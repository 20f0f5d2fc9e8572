/*
 * Drives a main screen with three tab pages in a content list, with a tab bar in the footer.
 * initFooter builds the tab bar. onViewCreated then syncs the notification token state and fills
 * the content list with the home, order and mine pages. initPages reads the lateinit tabVModel, so
 * initFooter must run before onViewCreated or that access throws. Tab clicks and every resume go
 * through selectTab, which moves the content list, sets the status bar mode and then runs the
 * per-tab refresh work.
 */
package com.fenverex.hippo.viewmodel.main

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import c4.PermissionChecker
import com.blankj.utilcode.util.BarUtils
import com.fenverex.hippo.util.NotificationUtil
import com.fenverex.hippo.util.UserUtil
import com.fenverex.hippo.viewmodel.home.PageHomeVModel
import com.fenverex.hippo.viewmodel.main.item.ItemMainTabVModel
import com.fenverex.hippo.viewmodel.mine.PageMineVModel
import com.fenverex.hippo.viewmodel.order.PageOrderVModel
import d4.DimenRes
import io.galvafen.PermissionsGather
import io.galvafen.core.viewmodel.common.component.TabLayoutVModel
import io.galvafen.core.viewmodel.common.frame.HeaderContentFooterVModel
import io.galvafen.core.viewmodel.common.widget.ContentListVModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import m2.LayoutRes
import app.pager.PageChangeForwarder
import app.list.DiffListAdapter
import r.Drawables
import r.OrderType2
import tablayout.TabSwitchListener as TabChooseListener
import host.ViewHost

class ActivityMainVModel : HeaderContentFooterVModel() {
    private lateinit var tabVModel : TabLayoutVModel
    override val headerLayoutId = LayoutRes.r
    override val contentViewModel: ContentListVModel by lazy {
        ContentListVModel(DiffListAdapter(getContext(), this)).apply {
            setOrientation(0)
            // User input is disabled, so the page changes only through setCurrentItem in
            // selectTab.
            setUserInputEnabled(false)
        }
    }
    /**
     * This is the adapter the content list was built with, and reading it first forces
     * contentViewModel to be created.
     */
    private val adapter: DiffListAdapter by lazy {
        contentViewModel.adapter
    }
    private val homeVModel : PageHomeVModel by lazy {
        // The cast assumes viewInterface is a ViewHost by the time this page is first used.
        PageHomeVModel((viewInterface as ViewHost).activity as FragmentActivity)
    }

    private val orderVModel : PageOrderVModel by lazy {
        PageOrderVModel()
    }
    private val mineVModel : PageMineVModel by lazy {
        PageMineVModel()
    }

    /**
     * Removes the stored FCM token when the notification permission is missing or notifications
     * are turned off. Only when both checks pass is the token verified, with a callback that
     * updates it.
     */
    private fun initNotification(){
        if(!PermissionChecker.hasPermission((viewInterface as ViewHost).activity, PermissionsGather.Notification)){
            NotificationUtil.removeFcmToken((viewInterface as ViewHost).activity)
        } else if(!NotificationUtil.isNotificationEnabled()){
            NotificationUtil.removeFcmToken((viewInterface as ViewHost).activity)
        }else{
            /* 验证保存fcm token*/
            NotificationUtil.verifyFcmToken({
                NotificationUtil.updateFcmToken((viewInterface as ViewHost).activity)
            })
        }
    }
    private fun initPages(){
        // The list order fixes the page indexes used by selectTab and dispatchTab: 0 is home, 1 is
        // order and 2 is mine, matching the three tabs built in initFooter.
        adapter.addItems(listOf(homeVModel, orderVModel, mineVModel) )
        // Forwards page changes to the tab layout so the selected tab follows the visible page.
        contentViewModel.registerOnPageChangeCallback(PageChangeForwarder(tabVModel.tabLayout))
    }

    /**
     * Indexes 0 and 2 refresh the user info and index 1 passes f to the order page; any other
     * index does nothing.
     */
    private fun dispatchTab(pos: Int, f : Int?){
        when(pos){
            0 -> {//home
                UserUtil.refreshUserInfo(lifecycleComposite)
            }
            1 -> { // order
                orderVModel.onTabSelected(f)
            }
            2 -> { // mine
                UserUtil.refreshUserInfo(lifecycleComposite)
            }
        }
    }

    /*
     切换tab
     */
    fun selectTab(pos: Int, f : Int? = -1){
        /* 判断页面销毁 */
        if (!isAttached()) { return }
        /* 判断 pos 是否为空 */
        if(pos == -1) return
        /* 切换tab */
        contentViewModel.setCurrentItem(pos)
        // Light status bar mode is on for every tab except index 2, so pos 1 gives true and pos 2
        // gives false.
        BarUtils.setStatusBarLightMode((viewInterface as ViewHost).activity, pos != 2)
        dispatchTab(pos, f)
    }

    override fun onViewCreated(view: View) {
        initNotification()
        initPages()
    }

    override fun initFooter(footer: () -> ViewGroup) {
        // The three tabs are listed in the same order as the pages added in initPages, so tab
        // position equals page index.
        val tabList = listOf(
            ItemMainTabVModel(
                drawableLeft = Drawables.s,
                title = getString(OrderType2.U)
            ),ItemMainTabVModel(
                drawableLeft = Drawables.u,
                title = getString(OrderType2.W)
            ),ItemMainTabVModel(
                drawableLeft = Drawables.t,
                title = getString(OrderType2.V)
            )
        )
        tabVModel = TabLayoutVModel.Builder()
            .addItems(tabList)
            .setIndicatorVisible(false)
            .setSmoothScroll(true)
            .setTabWidth(getDimensionPixelOffset(DimenRes.v))
            .setListener(object : TabChooseListener {
                override fun onChooseTab(pos: Int) {
                    // Tab clicks pass no f, so dispatchTab receives the default of -1.
                    selectTab(pos)
                }
            })
            .build()
        ViewModelHelper.attach(
            footer(),
            this,
            tabVModel
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-selecting the current page runs its dispatchTab work again on every resume, such as
        // refreshing user info on home or mine.
        selectTab(contentViewModel.getIndex())
    }

    companion object

}
