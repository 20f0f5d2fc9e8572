package io.galvafen.core.viewmodel.common.frame

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.galvafen.http.gg.response.paging.IPagingHandler
import io.galvafen.mvvm.viewmodel.BaseViewModel

/**
 * [HFRecyclerVModel] whose list sits in a SmartRefresh layout: pull to refresh and load more.
 * A refresh starts paging again from the first page when this is an [IPagingHandler].
 */
abstract class HFSRecyclerVModel : HFRecyclerVModel(), OnRefreshLoadMoreListener {

    val smartRefreshVModel: SmartRefreshVModel by lazy { SmartRefreshVModel(recyclerVModel) }

    override val contentViewModel: BaseViewModel?
        get() = smartRefreshVModel

    val refreshLayout: RefreshLayout
        get() = smartRefreshVModel.refreshLayout

    override fun onBindingReady(view: android.view.View) {
        super.onBindingReady(view)
        refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        (this as? IPagingHandler)?.pageHelper?.pageReset()
        refreshLayout.resetNoMoreData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    /** Also ends the refresh and load-more animations, whether a load ends here or in [finishLoad]. */
    override fun hideLoadingView() {
        super.hideLoadingView()
        if (smartRefreshVModel.isAttached()) {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }
}
