/*
 * Shows a recycler page with a title in the header and a text view built in code as the footer. No
 * request is made here, so the list gets no items from this class.
 */
package com.fenverex.hippo.viewmodel.mine

import android.view.View
import android.view.ViewGroup
import io.galvafen.core.viewmodel.common.component.HeaderTitleVModel
import io.galvafen.core.viewmodel.common.component.PageLoadingVModel
import io.galvafen.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import io.galvafen.core.viewmodel.common.widget.TextViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import res.Drawables
import res.OrderType2
import values.DimenRes
import values.ImageResources

/**
 * Recycler page with a title header and a fixed footer. It starts no request of its own, so
 * refresh and load-more only call super and then finishLoad().
 */
class MineRecyclerVModel : HFSRecyclerVModel() {

    init {
        // Only a loading view is registered; unlike the record pages, there is no empty-state
        // view.
        addLoadingViewCreator(PageLoadingVModel(this))
    }

    override fun onViewCreated(view: View) {
        initViews()
    }

    private fun initViews() {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        finishLoad()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        finishLoad()
    }

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)
        val title =
            HeaderTitleVModel.createTitleFromRes(getViewInterface().activity, OrderType2.mineListTitle)
        // The title view model is attached to the container that the header lambda returns.
        ViewModelHelper.attach(header(), this, title)
    }

    override fun initFooter(footer: () -> ViewGroup) {
        super.initFooter(footer)
        // The footer text view is fully configured before it is attached: its text, padding,
        // margins, text size, left drawable and background all come from resources.
        val footerReset = TextViewModel()
        footerReset.setTextGravity(17)
        footerReset.setTextRes(OrderType2.mineListFooter)
        footerReset.setWidth(-1)
        footerReset.setHeight(-2)
        footerReset.setPaddingHorizontalDimen(DimenRes.listSpacing)
        // The top margin is resolved to pixels here, while the bottom margin and the padding are
        // passed as dimension resources for the view model to resolve.
        footerReset.setMarginTop(getDimensionPixelOffset(DimenRes.footerMarginTop))
        footerReset.setMarginBottomDimen(DimenRes.footerMarginBottom)
        footerReset.setTextSizeDimen(DimenRes.footerTextSize)
        footerReset.setDrawableLeft(ImageResources.footerImage)
        footerReset.setBackgroundResource(Drawables.mineListFooterBackground)
        ViewModelHelper.attach(footer(), this, footerReset)
    }

}
