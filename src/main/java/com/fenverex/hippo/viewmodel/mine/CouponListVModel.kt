/*
 * Shows a paged list of coupons for one CouponStatus, turning each page of the coupon-list service
 * response into ItemCouponVModel rows. Every load goes through loadCoupons. The first load comes
 * from lazyLoadData through the LazyLoader, and later loads come from pull-to-refresh and
 * load-more. PagingHelper is the shared state that picks the page to request and decides whether
 * the adapter is cleared or appended to. Each request ends with finishLoad and is disposed with
 * lifecycleComposite.
 */
package com.fenverex.hippo.viewmodel.mine

import android.view.View
import com.fenverex.hippo.enum_.CouponStatus
import com.fenverex.hippo.http.response.CouponListResponse
import com.fenverex.hippo.viewmodel.common.ItemCouponVModel
import com.fenverex.hippo.viewmodel.common.StateVModel
import dimens.DimenRes
import io.galvafen.core.viewmodel.common.component.PageLoadingVModel
import io.galvafen.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.http.gg.response.paging.IPagingHandler
import io.galvafen.http.gg.response.paging.PagingHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import app.lazyload.LazyHelperProvider
import app.lazyload.LazyLoadListener
import app.lazyload.LazyLoader
import logging.ErrorLogger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import res.Drawables
import res.Strings
import rx.RxSchedulers
import service.ServiceLocator
import app.rx.TransferFactory

/**
 * status is fixed at construction, so one instance lists the coupons of a single status; it is
 * only used to choose the sort flags sent with each request.
 */
class CouponListVModel constructor(
    private val status: CouponStatus
) : HFSRecyclerVModel(), LazyHelperProvider, LazyLoadListener, IPagingHandler {
    /**
     * The LazyLoader gets this instance as its listener, and lazyLoadData is the callback that
     * starts the first request.
     */
    override val lazyHelper: LazyLoader = LazyLoader(this)
    override val pageHelper: PagingHelper = PagingHelper()
    /**
     * Left empty so that no request starts when the view is created; the first load waits for
     * lazyLoadData.
     */
    override fun onViewCreated(view: View) {
    }


    init {
        addLoadingViewCreator(PageLoadingVModel(this))
        addEmptyViewCreator(StateVModel(this, iconRes = Drawables.ic_empty_coupon, contentRes = Strings.string_no_coupon))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        loadCoupons()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Resetting before loadCoupons makes the next request the first page, which in turn makes
        // doOnSuccess clear the old rows instead of appending to them.
        pageHelper.pageReset()
        loadCoupons()
    }

    private fun loadCoupons() {
        // 按优惠券状态决定查询参数
        val (isExpiresDescend, isUseDateAscend) = when (status) {
            // The when covers every CouponStatus, so a new status will not compile until it gets a
            // pair here; for USED the use-date order is sent as null.
            CouponStatus.UN_USED -> Pair(false, false)
            CouponStatus.USED -> Pair(true, null)
            CouponStatus.EXPIRED -> Pair(false, true)
        }
        ServiceLocator.get().getCouponList(
            isExpiresDescend = isExpiresDescend,
            isUseDateAscend = isUseDateAscend,
            page = pageHelper.nextPage(),
            size = pageHelper.pageSize
        )
            .subscribeOn(Schedulers.io())
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<CouponListResponse>())
            .flatMapIterable {
                // A missing coupons list becomes an empty one, so the chain still reaches
                // doOnSuccess with an empty list, and on the first page that still clears the old
                // rows.
                it.coupons ?: emptyList()
            }
            .map {
                ItemCouponVModel(it)
            }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { list ->
                if (pageHelper.isFirstPage()) {
                    // Later pages skip the clear, so load-more appends to the rows already shown.
                    adapter.clear()
                }
                adapter.addItems(list)
                // 第一项设置顶部间距
                adapter.currentList.firstOrNull()?.let {
                    (it as ItemCouponVModel).setMarginTop(getDimensionPixelOffset(DimenRes.listTopMargin))
                }
            }
            // A failed page is asked for again by the next load.
            .doOnError { pageHelper.page-- }
            .doFinally { finishLoad() }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--getCouponList--"))
            .addTo(this.lifecycleComposite)
    }

    override fun lazyLoadData() {
        loadCoupons()
    }
}
