/*
 * Shows a paged, pull-to-refresh list of orders, filtered by userOnly in the API call. Refresh
 * resets pageHelper and reloads, load-more fetches the next page, and lazy loading performs the
 * initial load. pageHelper is the shared page state: a first-page result replaces the list, later
 * pages append, and a failed request steps the page back. Each order item gets a callback that
 * refreshes the whole list.
 */
package com.fenverex.hippo.viewmodel.order

import android.view.View
import app.lazyload.LazyHelperProvider
import app.lazyload.LazyLoadListener
import app.lazyload.LazyLoader
import app.rx.TransferFactory
import rx.RxSchedulers
import com.fenverex.hippo.http.response.OrderListResponse
import com.fenverex.hippo.viewmodel.common.StateVModel
import com.fenverex.hippo.viewmodel.order.item.ItemOrderVModel
import api.OrderApi
import logging.ErrorLogger
import dimen.DimenRes
import io.galvafen.core.viewmodel.common.component.PageLoadingVModel
import io.galvafen.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.http.gg.response.paging.IPagingHandler
import io.galvafen.http.gg.response.paging.PagingHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import com.scwang.smart.refresh.layout.api.RefreshLayout
import res.Drawables
import res.OrderType2
import service.ServiceFactory

/**
 * 订单列表
 */
class PageOrderListVModel(
    private val userOnly: Boolean
) : HFSRecyclerVModel(),
    LazyHelperProvider, LazyLoadListener, IPagingHandler {

    /**
     * The lazy loader is given this listener, and it reaches loadOrders through lazyLoadData.
     */
    override val lazyHelper: LazyLoader = LazyLoader(this)

    override val pageHelper: PagingHelper = PagingHelper()

    init {
        addLoadingViewCreator(PageLoadingVModel(this))
        addEmptyViewCreator(StateVModel(this, Drawables.emptyOrders, OrderType2.noOrders))
    }

    override fun onViewCreated(view: View) {}

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Resetting first makes nextPage yield the first page, so the success handler clears old
        // items instead of appending.
        pageHelper.pageReset()
        loadOrders()
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        loadOrders()

    }

    /**
     * Requests the next page, retries through the retry transfer, and treats null orders as an
     * empty page. It wraps each order in an item whose callback calls refreshList, then applies
     * the result on the main thread. finishLoad runs in doFinally, after success or error alike.
     */
    private fun loadOrders() {
        (ServiceFactory.getService() as OrderApi)
            .getOrderList(userOnly, pageHelper.nextPage(), pageHelper.pageSize)
            .subscribeOn(Schedulers.io())
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<OrderListResponse>())
            .flatMapIterable { it.orders ?: emptyList() }
            .map { ItemOrderVModel(it) { refreshList() } }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // Only the first page clears the adapter, and later pages append.
                if (pageHelper.isFirstPage()) {
                    adapter.clear()
                }
                // After appending, the first item in the whole list gets the top margin. An empty
                // list skips this, and the cast expects every item to be an ItemOrderVModel.
                adapter.addItems(it)
                (adapter.currentList.firstOrNull() as ItemOrderVModel?)?.setTopMargin(DimenRes.firstItemTopMargin)
            }
            // A failed page is asked for again by the next load.
            .doOnError { pageHelper.page-- }
            .doFinally { finishLoad() }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--getOrderList--"))
            .addTo(lifecycleComposite)
    }

    fun refreshList() {
        // Going through onRefresh resets paging, so an item's callback reloads from the first
        // page.
        onRefresh(refreshLayout)
    }

    override fun lazyLoadData() {
        loadOrders()
    }
}
