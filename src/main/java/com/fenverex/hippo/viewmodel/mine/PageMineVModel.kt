/*
 * Backs the account page by copying fields of LocalUser into observable strings for data binding.
 * It also keeps a wallet that decides where the balance and points entries lead. User info is
 * bound once at construction and again on each LocalUser emission. Wallets are reloaded on every
 * resume and on pull-to-refresh, which also asks UserUtil to refresh user info. The refresh
 * spinner is stopped inside bindUserInfo, so it ends when user info is rebound, not when the
 * wallet request completes.
 */
package com.fenverex.hippo.viewmodel.mine

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import api.WalletApi
import com.fenverex.hippo.http.response.WalletListResponse
import com.fenverex.hippo.http.response.WalletResponse
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.util.UserUtil
import com.fenverex.hippo.view.common.WebViewActivity
import com.fenverex.hippo.view.mine.MineBalanceActivity
import com.fenverex.hippo.view.mine.MineCouponActivity
import com.fenverex.hippo.view.mine.MinePointActivity
import com.fenverex.hippo.view.mine.MineWalletsActivity
import com.fenverex.hippo.view.mine.NotificationActivity
import com.fenverex.hippo.view.mine.PersonalInfoActivity
import com.fenverex.hippo.view.mine.SettingActivity
import app.databinding2.PageMineBaseBinding
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import app.lazyload.LazyHelperProvider
import app.lazyload.LazyLoadListener
import app.lazyload.LazyLoader
import logging.ErrorLogger
import res.LayoutId
import app.rx.TransferFactory
import rx.RxSchedulers
import service.ServiceLocator

class PageMineVModel : BaseViewModel(), LazyHelperProvider, LazyLoadListener {

    /**
     * The layout id is read on the first access of layoutId.
     */
    private val layoutIdLazy = lazy { LayoutId.pageMine }
    override val layoutId: Int
        get() = layoutIdLazy.value
    override val lazyHelper = LazyLoader(this)
    /**
     * The status bar height is read once, when the view model is built.
     */
    val statusBarHeight = ObservableInt(com.blankj.utilcode.util.BarUtils.getStatusBarHeight())
    val messageCount = ObservableField<String>()
    val userName = ObservableField<String>()
    val balance = ObservableField<String>()
    val pointsText = ObservableField<String>()
    val couponCount = ObservableField<String>()
    val walletAmount = ObservableField<String>()
    val avatar = ObservableField<String>()

    /**
     * Holds a wallet only when the list has exactly one, otherwise null; openBalance and
     * openPoints read it to choose their screen.
     */
    var wallet: WalletResponse? = null

    init {
        bindUserInfo()
        observeUserInfo()
    }

    override fun onResume() {
        super.onResume()
        loadWallets()
    }

    private fun loadWallets() {
        val api = ServiceLocator.instance.getService() as WalletApi
        api.getWalletList()
            .subscribeOn(Schedulers.io())
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<WalletListResponse>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { response ->
                val walletList = response.wallets
                // A null list, an empty list or two or more wallets all clear wallet; for example,
                // a list of 3 sends the user to the wallets screen.
                if (walletList != null && walletList.size == 1) {
                    wallet = walletList.first()
                } else {
                    wallet = null
                }
            }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--getWalletList--"))
            .addTo(getLifecycleComposite())
    }

    private fun bindUserInfo() {
        // The binding is reachable only while a view is attached; when detached, only the fields
        // below are updated.
        if (isAttached()) {
            val binding = getViewInterface().binding as PageMineBaseBinding
            binding.refreshLayout.finishRefresh()
        }
        val user = LocalUser.instance
        val userCount = user.getUserCount()
        // A count of 0 becomes an empty string and any other count its digits, e.g. 5 becomes "5".
        messageCount.set(if (userCount == 0) "" else userCount.toString())
        // The binding loads the avatar image from userName, shows the phone from walletAmount and
        // words the chat entry by whether avatar (the user's assistant) is empty.
        userName.set(user.getUserAvatar())
        balance.set(user.getUserBalance())
        pointsText.set(user.getPointsText())
        couponCount.set(user.getCouponsCountText())
        walletAmount.set(user.getUserPhone())
        avatar.set(user.getAssistantId())
    }

    /**
     * 初始化下拉刷新
     */
    private fun initRefreshLayout() {
        val binding = getViewInterface().binding as PageMineBaseBinding
        // Load-more is turned off because this page has no paged list.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            lazyLoadData()
            loadWallets()
        }
    }

    private fun observeUserInfo() {
        // Each emission rebinds every field on the main thread, because the observable fields are
        // set in bindUserInfo.
        LocalUser.instance
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { bindUserInfo() }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--initUserInfoObserver--"))
            .addTo(getLifecycleComposite())
    }

    override fun lazyLoadData() {
        UserUtil.refreshUserInfo(getLifecycleComposite())
    }

    override fun onViewCreated(view: View) {
        initRefreshLayout()
    }

    fun openPersonalInfo() {
        PersonalInfoActivity.start(getContext())
    }

    fun openNotifications() {
        NotificationActivity.start(getContext())
    }

    fun openBalance() {
        // The property is copied to a local so that the null check and the call use the same
        // value.
        val wallet = this.wallet
        if (wallet != null) {
            MineBalanceActivity.start(getContext(), wallet)
        } else {
            MineWalletsActivity.start(getContext())
        }
    }

    fun openPoints() {
        val wallet = this.wallet
        if (wallet != null) {
            MinePointActivity.start(getContext(), wallet)
        } else {
            MineWalletsActivity.start(getContext())
        }
    }

    fun openCoupons() {
        MineCouponActivity.start(getContext())
    }

    fun openChat() {
        WebViewActivity.start(getContext(), "https://service.example/chat")
    }

    fun openAssist() {
        WebViewActivity.start(getContext(), "https://prodapi.service.example/assist/")
    }

    fun openSettings() {
        SettingActivity.start(getContext())
    }

}
