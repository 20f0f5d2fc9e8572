/*
 * Shows a dialog listing the given coupons, with a count message above them. When the view is
 * created, initViews binds a refresh wrapper around the recycler into the layout and switches off
 * all its pull and load-more behaviour, so the list is static. Each row reports the user's choice
 * through selectCallback and then closes the dialog. The view interface must be a ViewHost whose
 * binding is DialogOrderCouponBinding, and dismissDialog also needs it to be a Dialog.
 */
package com.fenverex.hippo.viewmodel.order.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import com.fenverex.hippo.http.response.CouponResponse
import com.fenverex.hippo.viewmodel.common.ItemCouponVModel
import app.databinding2.DialogOrderCouponBinding
import host.ViewHost
import io.galvafen.core.viewmodel.common.frame.SmartRefreshVModel
import io.galvafen.core.viewmodel.common.frame.StatePageVModel
import app.list.DiffListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.galvafen.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import android.app.Dialog
import res.LayoutId
import res.StringRes

class DialogOrderCouponVModel(
    private val couponList: List<CouponResponse>,
    private val couponSource: String?,
    private val selectCallback: (CouponResponse?) -> Unit
) : StatePageVModel<ViewHost>(), OnRefreshLoadMoreListener {

    override val layoutId: Int by lazy { LayoutId.dialog_order_coupon }

    /**
     * State views are placed in rootFrame, which is read lazily from the binding, so it is valid
     * only after the view exists.
     */
    override fun getContainer(): ViewGroup = stateLayout

    private val stateLayout: FrameLayout by lazy {
        ((getViewInterface() as ViewHost).binding as DialogOrderCouponBinding).rootFrame
    }

    val message: ObservableField<String> = ObservableField()

    private val refreshVModel: SmartRefreshVModel by lazy {
        // Wraps the recycler so the list sits inside the refresh layout; first access creates the
        // recycler and its adapter in turn.
        SmartRefreshVModel(contentWidgetVModel)
    }

    private val contentWidgetVModel: RecyclerVModel by lazy {
        RecyclerVModel(DiffListAdapter(getContext(), this))
    }

    private val adapter: DiffListAdapter by lazy {
        contentWidgetVModel.adapter
    }

    override fun onViewCreated(view: View) {
        initViews()
    }

    private fun initViews() {
        val binding = ((getViewInterface() as ViewHost).binding as DialogOrderCouponBinding)
        ViewModelHelper.bind(binding.couponStatus, this, refreshVModel)
        // Refresh and load-more stay off, so the empty onRefresh and onLoadMore handlers are never
        // expected to do anything.
        refreshVModel.refreshLayout.also {
            it.setEnableRefresh(false)
            it.setEnableLoadMore(false)
            it.setEnableAutoLoadMore(false)
            it.setEnableLoadMoreWhenContentNotFull(false)
            it.setEnableOverScrollDrag(false)
            it.setEnableOverScrollBounce(false)
            it.setOnRefreshLoadMoreListener(this)
            // 60dp bottom padding
            it.layout.setPadding(0, 0, 0, (60 * it.layout.context.resources.displayMetrics.density).toInt())
        }

        // An empty couponList shows a count of 0 and adds no rows.
        message.set(getString(StringRes.coupon_count, couponList.size))
        val itemList = mutableListOf<ItemCouponVModel>()
        couponList.forEach {
            itemList.add(
                ItemCouponVModel(it, true, couponSource) { childId ->
                    selectCallback.invoke(if (childId == null) null else it)
                    // Runs after every row callback, whether a coupon or null was sent.
                    dismissDialog()
                })
        }
        adapter.addItems(itemList)
    }

    fun dismissDialog() {
        (getViewInterface() as Dialog).dismiss()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }
}
