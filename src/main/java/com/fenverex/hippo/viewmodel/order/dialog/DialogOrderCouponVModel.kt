package com.fenverex.hippo.viewmodel.order.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import com.fenverex.hippo.http.response.CouponResponse
import com.fenverex.hippo.viewmodel.common.ItemCouponVModel
import app.databinding2.DialogOrderCouponBinding
import dialogs.BaseDialogFragment
import io.galvafen.core.viewmodel.common.frame.SmartRefreshVModel
import io.galvafen.core.viewmodel.common.frame.b_2
import app.list.DiffListAdapter
import app.refresh.OnRefreshLoadMoreListener
import refresh.RefreshLayout
import res.LayoutId
import res.StringRes
import state.UiState

class DialogOrderCouponVModel(
    private val couponList: List<CouponResponse>,
    private val couponSource: String?,
    private val selectCallback: (CouponResponse?) -> Unit
) : b_2(UiState()), OnRefreshLoadMoreListener {

    override val layoutId: Int by lazy { LayoutId.dialog_order_coupon }

    override fun n(): ViewGroup = stateLayout

    private val stateLayout: FrameLayout by lazy {
        ((h() as BaseDialogFragment).binding as DialogOrderCouponBinding).rootFrame
    }

    val message: ObservableField<String> = ObservableField()

    /**
     * Both delegates are lazy, so using contentWidgetVModel before its declaration is fine.
     */
    private val refreshVModel: SmartRefreshVModel by lazy {
        SmartRefreshVModel(contentWidgetVModel)
    }

    private val contentWidgetVModel: io.galvafen.core.viewmodel.common.widget.b_2 by lazy {
        io.galvafen.core.viewmodel.common.widget.b_2.d(f(), 1)
    }

    private val adapter: DiffListAdapter by lazy {
        contentWidgetVModel.j0()
    }

    override fun k(view: View) {
        initViews()
    }

    private fun initViews() {
        val binding = ((h() as BaseDialogFragment).binding as DialogOrderCouponBinding)
        io.galvafen.mvvm.viewmodel.b_2.e(binding.includeContent, this, refreshVModel)
        // All pull gestures are off because the list is fixed, built once from couponList.
        refreshVModel.i0().also {
            it.setEnableRefresh(false)
            it.setEnableLoadMore(false)
            it.setEnableAutoLoadMore(false)
            it.setEnableLoadMoreWhenContentNotFull(false)
            it.setEnableOverScrollDrag(false)
            it.setEnableOverScrollBounce(false)
            it.setOnRefreshLoadMoreListener(this)
            // 60dp bottom padding
            it.setPadding(0, 0, 0, (60 * it.context.resources.displayMetrics.density).toInt())
        }

        // Shows the size of couponList, which is zero when no coupons were passed.
        message.set(getString(StringRes.coupon_count, couponList.size))
        val itemList = mutableListOf<ItemCouponVModel>()
        couponList.forEach {
            itemList.add(
                ItemCouponVModel(it, true, couponSource) { childId ->
                    selectCallback.invoke(if (childId == null) null else it)
                    // The dialog closes only after the callback has run.
                    dismissDialog()
                })
        }
        adapter.addItems(itemList)
    }

    fun dismissDialog() {
        (h() as BaseDialogFragment).dialog.dismiss()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }
}
