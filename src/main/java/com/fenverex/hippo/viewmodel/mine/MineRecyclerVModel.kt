package com.fenverex.hippo.viewmodel.mine

import android.view.View
import android.view.ViewGroup
import io.galvafen.core.viewmodel.common.component.HeaderTitleVModel
import io.galvafen.core.viewmodel.common.component.PageLoadingVModel
import io.galvafen.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.core.viewmodel.common.widget.c_2
import q1.f_2
import res.Drawables
import res.OrderType2
import values.DimenRes
import values.ImageResources

/**
 * Recycler page with a title header and a fixed footer. It starts no request of its own, so
 * refresh and load-more only call super and then K().
 */
class MineRecyclerVModel : HFSRecyclerVModel() {

    init {
        addLoadingViewCreator(PageLoadingVModel(this))
    }

    override fun k(view: View) {
        initViews()
    }

    private fun initViews() {

    }

    override fun onRefresh(refreshLayout: f_2) {
        super.onRefresh(refreshLayout)
        K()
    }

    override fun onLoadMore(refreshLayout: f_2) {
        super.onLoadMore(refreshLayout)
        K()
    }

    override fun z(header: () -> ViewGroup) {
        super.z(header)
        val title =
            HeaderTitleVModel.e((h() as v3.a_2).getActivity(), OrderType2.mineListTitle)
        io.galvafen.mvvm.viewmodel.b_2.a.d(header(), this, title)
    }

    override fun y(footer: () -> ViewGroup) {
        super.y(footer)
        val footerReset = c_2()
        footerReset.A0(17)
        footerReset.H0(OrderType2.mineListFooter)
        footerReset.h0(Integer.valueOf(-1))
        footerReset.L(-2)
        footerReset.R(DimenRes.listSpacing)
        footerReset.Y(DimenRes.footerMarginTop)
        footerReset.f0(DimenRes.footerMarginBottom)
        footerReset.J0(DimenRes.footerTextSize)
        footerReset.G0(ImageResources.footerImage)
        footerReset.t(Drawables.mineListFooterBackground)
        io.galvafen.mvvm.viewmodel.b_2.a.d(footer(), this, footerReset)
    }

}
