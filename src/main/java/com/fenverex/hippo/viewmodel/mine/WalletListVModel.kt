/*
 * Lists the user's wallets and marks as checked the one tied to the current store. The list is
 * fetched again on every onResume and on pull-to-refresh, with no paging, and each response with a
 * wallets list replaces all rows. LocateStore supplies the selected wallet id, read when each
 * response arrives. A loading view and an empty-state view are registered in init. Every request
 * ends in finishLoad and is disposed with lifecycleComposite.
 */
package com.fenverex.hippo.viewmodel.mine

import android.view.View
import android.view.ViewGroup
import com.fenverex.hippo.http.response.WalletListResponse
import com.fenverex.hippo.repository.LocateStore
import com.fenverex.hippo.viewmodel.common.StateVModel
import com.fenverex.hippo.viewmodel.mine.item.ItemMineWalletVModel
import host.ViewHost
import io.galvafen.core.viewmodel.common.component.HeaderTitleVModel
import io.galvafen.core.viewmodel.common.component.PageLoadingVModel
import io.galvafen.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.ErrorLogger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import res.Drawables
import res.Strings
import rx.RxSchedulers
import service.ServiceLocator
import app.rx.TransferFactory

class WalletListVModel : HFSRecyclerVModel() {
    /**
     * Nothing is loaded here; onResume triggers the first fetch.
     */
    override fun onViewCreated(view: View) {
    }


    init {
        addLoadingViewCreator(PageLoadingVModel(this))
        addEmptyViewCreator(StateVModel(this, iconRes = Drawables.ic_empty_gift_card, contentRes = Strings.string_no_gift_card))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        loadWallets()
    }

    private fun loadWallets() {
        ServiceLocator.get().getWalletList()
            .subscribeOn(Schedulers.io())
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<WalletListResponse>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                val wallets = it.wallets
                // A null wallets field leaves the current rows untouched, because the clear only
                // happens inside this check.
                if (wallets != null) {
                    adapter.clear()
                    // A missing store or wallet makes this id null before the comparison below.
                    val currentWalletId = LocateStore.instance.store?.wallet?.id

                    val items = wallets.map {
                        // Each wallet is compared with the stored id by equality: with a stored id
                        // of 7 and wallets 5 and 7, only the second row is checked.
                        val isChecked = currentWalletId == it.id
                        ItemMineWalletVModel(it, isChecked)
                    }
                    adapter.addItems(items)
                }
            }
            .doFinally { finishLoad() }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--getWalletList--"))
            .addTo(this.lifecycleComposite)
    }

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)
        // 创建标题栏 ViewModel
        val model = HeaderTitleVModel.createTitleFromRes(
            (getViewInterface() as ViewHost).activity, Strings.string_wallet
        )
        ViewModelHelper.attach(header(), this, model)
    }

    /**
     * Runs on every return to the screen, so a wallet chosen elsewhere shows up as the checked row
     * after the reload.
     */
    override fun onResume() {
        super.onResume()
        loadWallets()
    }
}
