/*
 * Shows the points screen, with a web page as content and a header holding the wallet's point
 * count and two actions. A wallet can be passed in; when it is null, the init block fetches the
 * wallet list and keeps its first entry. Each fetch writes the shared wallet field and refreshes
 * the header's rechargeLabel on the main thread. The web page's reload callback refreshes the
 * wallet by id, or falls back to the list fetch when no wallet is known. Subscriptions are added
 * to lifecycleComposite, which onDestroy clears.
 */
package com.fenverex.hippo.viewmodel.mine

import android.view.View
import android.view.ViewGroup
import api.WalletApi
import com.fenverex.hippo.http.response.WalletDetailResponse
import com.fenverex.hippo.http.response.WalletListResponse
import com.fenverex.hippo.http.response.WalletResponse
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.util.LocaleUtil
import com.fenverex.hippo.view.mine.MinePointRecordActivity
import com.fenverex.hippo.viewmodel.mine.item.ItemMineBalancePointHeaderVModel
import commonres.Strings
import io.galvafen.core.viewmodel.common.component.PageLoadingVModel
import io.galvafen.core.viewmodel.common.component.WebViewModel
import io.galvafen.core.viewmodel.common.frame.HeaderContentFooterVModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import service.ServiceLocator
import logging.ErrorLogger
import res.Layouts
import rx.RxSchedulers
import app.rx.TransferFactory
import host.ViewHost

/**
 * 我的积分
 */
class ActivityMinePointVModel(private var wallet: WalletResponse?) : HeaderContentFooterVModel() {
    override val layoutId: Int = Layouts.activity_mine_point

    override val contentViewModel by lazy {
        // The page starts in its error state with the content hidden and the error message set.
        // Its reload callback only calls reloadWallet.
        WebViewModel("https://prodapi.cleanco.example/rewards-web/", WebViewModel.ContentType.TYPE_URL)
            .apply {
                // A token is set only for a logged-in user; otherwise the field keeps whatever
                // WebViewModel starts with.
                if (LocalUser.instance.isLogin()) {
                    token = LocalUser.instance.getToken()
                }
                language = LocaleUtil.getDefaultLocaleHeader()
                autoHeight = false
                reloadCallback = {
                    reloadWallet()
                }
                showError.set(true)
                showContent.set(false)
                message.set(getString(Strings.web_error_message))
            }
    }

    /**
     * Null until initHeader runs. The fetch callbacks use safe calls, so a response that arrives
     * earlier still updates wallet, and initHeader then reads that value into the label.
     */
    private var headerViewModel: ItemMineBalancePointHeaderVModel? = null

    init {
        addLoadingViewCreator(PageLoadingVModel(this))

        // Only a missing wallet starts a fetch here. A wallet passed in is shown as given until
        // reloadWallet runs.
        if (wallet == null) {
            fetchFirstWallet()
        }
    }

    override fun onViewCreated(view: View) {}

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)

        headerViewModel = ItemMineBalancePointHeaderVModel().apply {

            // The header titles its value with balanceText, here the wallet's points.
            pointsText.set(getString(Strings.points_text))
            balanceText.set(getString(Strings.points_text))

            // Shows the wallet's points, or "0" when the wallet or its points are null; for
            // example, points 120 shows "120".
            rechargeLabel.set(wallet?.points?.toString() ?: 0.toString())
            withdrawLabel.set(getString(Strings.withdraw_label))

            setOnTopUpClick {
                (this@ActivityMinePointVModel.getViewModelContext() as ViewHost).activity.finish()
            }
            setOnWithdrawClick {
                // Does nothing while no wallet is known, for example before fetchFirstWallet
                // returns.
                wallet?.let { MinePointRecordActivity.start(context, it) }
            }
        }

        ViewModelHelper.bind(header() as ViewGroup, this, headerViewModel!!)
    }

    private fun fetchFirstWallet() {
        (ServiceLocator.getApi() as WalletApi)
            .getWalletList()
            .subscribeOn(Schedulers.io())
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<WalletListResponse>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // An empty or null wallet list leaves both wallet and the label unchanged.
                it.wallets?.firstOrNull()?.let { response ->
                    wallet = response
                    headerViewModel?.rechargeLabel?.set(wallet?.points?.toString() ?: 0.toString())
                }
            }
            .subscribe(
                Functions.emptyConsumer<WalletListResponse>(),
                ErrorLogger.errorConsumer("--fetchFirstWallet--")
            )
            .addTo(lifecycleComposite)
    }

    private fun reloadWallet() {
        // With a known wallet it refreshes by that wallet's id. The elvis branch only runs when
        // wallet is null, and then it fetches the list instead.
        wallet?.let {
            (ServiceLocator.getApi() as WalletApi)
                .getWalletDetail(it.id)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.ioMain())
                .compose(TransferFactory.createRetryTransfer())
                .compose(RxSchedulers.responseTransformer<WalletDetailResponse>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Replaces the stored wallet, so later withdraw clicks pass the refreshed
                    // wallet to MinePointRecordActivity.
                    wallet = it.wallet
                    headerViewModel?.rechargeLabel?.set(wallet?.points?.toString() ?: 0.toString())
                }
                .subscribe(
                    Functions.emptyConsumer<WalletDetailResponse>(),
                    ErrorLogger.errorConsumer("--reloadWallet--")
                )
                .addTo(lifecycleComposite)
        } ?: fetchFirstWallet()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposes pending wallet requests, so their callbacks no longer write wallet or header
        // state after the screen is destroyed.
        lifecycleComposite.clear()
    }

}
