/*
 * Shows a fixed list of three area-code entries under a title header and returns the chosen one to
 * the calling activity. Each entry calls areaCodeCallback with its string, which sets that string
 * as the result and closes the screen. Refresh and load-more only end the loading state, because
 * the list never changes.
 */
package com.fenverex.hippo.viewmodel.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.fenverex.hippo.viewmodel.main.item.ItemSelectAreaCodeVModel
import d4.DimenRes
import io.galvafen.core.viewmodel.common.component.HeaderTitleVModel
import io.galvafen.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import r.OrderType2
import host.ViewHost

class ActivitySelectAreaCodeVModel : HFSRecyclerVModel() {

    /**
     * Puts the chosen value under the "data" extra and reports RESULT_OK before finishing, so the
     * caller reads it from its activity result.
     */
    private fun areaCodeCallback(s: String){
        Intent().run {
            putExtra("data", s)
            (viewInterface as ViewHost).activity.setResult(Activity.RESULT_OK, this);
            (viewInterface as ViewHost).activity.finish()
        }
    }

    private fun initVModel(){
        val items = listOf(
            ItemSelectAreaCodeVModel(
                position = OrderType2.y1,
                textResId = OrderType2.z1,
                callBack = this@ActivitySelectAreaCodeVModel::areaCodeCallback
            ) ,
            ItemSelectAreaCodeVModel(
                position = OrderType2.A1,
                textResId = OrderType2.B1,
                callBack = this@ActivitySelectAreaCodeVModel::areaCodeCallback
            ),
            ItemSelectAreaCodeVModel(
                position = OrderType2.C1,
                textResId = OrderType2.D1,
                callBack = this@ActivitySelectAreaCodeVModel::areaCodeCallback
            )
        )
        adapter.addItems(items)
        // All entries are added at once, so loading ends immediately.
        finishLoad()
    }

    override fun onViewCreated(view: View) {
        initVModel()
    }

    /**
     * There is nothing further to load, so the loading indicator is simply closed.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        finishLoad()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        finishLoad()
    }

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)

        // The title text comes from a string resource, and its height and bottom margin come from
        // dimension resources before it is attached to the header.
        val titleVModel = HeaderTitleVModel.createTitleFromRes(
            (viewInterface as ViewHost).activity,
            OrderType2.x1
        )
        titleVModel.setHeightDimen(DimenRes.w)
        titleVModel.setMarginBottomDimen(DimenRes.k)
        ViewModelHelper.attach(
            header(),
            this,
            titleVModel
        )
    }
}
