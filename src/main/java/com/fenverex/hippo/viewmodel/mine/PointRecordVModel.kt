/*
 * Shows a paged list of point transactions for one wallet, requested by wallet.id. Each load asks
 * WalletApi for the page pageHelper names next and maps the response's transactions to item view
 * models. It appends them to the adapter, clearing it first when the page is the first.
 * onViewCreated starts the first load, and refresh and load-more start later ones after super has
 * moved the paging. Every load ends in finishLoad, and subscriptions are added to the lifecycle
 * composite so they are disposed with the page.
 */
package com.fenverex.hippo.viewmodel.mine

import android.view.View
import android.view.ViewGroup
import api.WalletApi
import com.fenverex.hippo.http.response.PointRecordResponse
import com.fenverex.hippo.http.response.PointTransactionResponse
import com.fenverex.hippo.http.response.WalletResponse
import com.fenverex.hippo.viewmodel.common.StateVModel
import com.fenverex.hippo.viewmodel.mine.item.ItemBalancePointRecordVModel
import io.galvafen.core.viewmodel.common.component.HeaderTitleVModel
import io.galvafen.core.viewmodel.common.component.PageLoadingVModel
import io.galvafen.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import io.galvafen.http.gg.response.paging.IPagingHandler
import io.galvafen.http.gg.response.paging.PagingHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.ErrorLogger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import res.Drawables
import res.OrderType2
import app.rx.TransferFactory
import rx.RxSchedulers
import service.ServiceLocator
import values.DimenRes

class PointRecordVModel(private val wallet: WalletResponse) : HFSRecyclerVModel(),
    IPagingHandler {

    /**
     * Holds the page counter that every load shares: nextPage() and isFirstPage() are read from
     * it, and doOnError steps it back.
     */
    override val pageHelper = PagingHelper()

    init {
        addLoadingViewCreator(PageLoadingVModel(this))
        // The empty view uses the point-record icon and text, so a wallet with no point
        // transactions shows that state.
        addEmptyViewCreator(StateVModel(this, Drawables.pointRecordEmptyIcon, OrderType2.pointRecordEmpty))
    }

    override fun onViewCreated(view: View) {
        loadPointRecords()
    }

    /**
     * Refresh loads the first page again (super resets the paging), load-more the next one. The
     * first request is started from onViewCreated.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        loadPointRecords()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        loadPointRecords()
    }

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)
        val title =
            HeaderTitleVModel.createTitleFromRes(getViewInterface().activity, OrderType2.pointRecordTitle)
        ViewModelHelper.attach(header(), this, title)
    }

    private fun loadPointRecords() {
        // The API is looked up from the service locator on each load rather than kept in a field.
        val walletApi = ServiceLocator.instance.getService() as WalletApi
        walletApi.getWalletPointRecordList(wallet.id, pageHelper.nextPage(), pageHelper.pageSize())
            .subscribeOn(Schedulers.io())
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<PointRecordResponse>())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapIterable(PointRecordFlattener::flatten)
            .map(PointItemMapper::toItem)
            .toList()
            .doOnSuccess { viewModels ->
                if (pageHelper.isFirstPage()) {
                    // Clearing only on the first page makes a refresh replace the list, while
                    // later pages are appended after the rows already shown.
                    adapter.clear()
                }

                adapter.addItems(viewModels)
                val items = adapter.currentList
                // The margin is set after adding, so only the first item of the whole list gets
                // the list spacing; on an empty list firstOrNull is null and nothing is set. The
                // cast holds because every item comes from PointItemMapper.
                val first = items.firstOrNull()
                (first as ItemBalancePointRecordVModel?)?.setMarginTop(getDimensionPixelOffset(DimenRes.listSpacing))
            }
            // A failed page is asked for again by the next load.
            .doOnError { pageHelper.page-- }
            .doFinally {
                // finishLoad() runs in doFinally, so it is reached whether the page succeeds or fails.
                finishLoad()
            }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--getWalletPointRecordList--"))
            .addTo(getLifecycleComposite())
    }

    private object PointRecordFlattener {
        fun flatten(response: PointRecordResponse): List<PointTransactionResponse> {
            // A null transaction list becomes empty, so such a page yields zero items instead of
            // an error.
            return response.pointTransactions.orEmpty()
        }
    }

    private object PointItemMapper {
        fun toItem(response: PointTransactionResponse): ItemBalancePointRecordVModel {
            // The same item class serves balance records; here it is filled through its
            // pointRecord argument.
            return ItemBalancePointRecordVModel(pointRecord = response)
        }
    }
}
