/*
 * Builds the coupon screen: a header with a tip action, a title and a back button, and a scrolling
 * list holding one coupon list per status. initHeader builds and binds the header, and
 * onViewCreated fills the list. A second header view model scrolls that same content list, so the
 * header and the list both rely on the item order set in loadCouponStatuses.
 */
package com.fenverex.hippo.viewmodel.mine

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.fenverex.hippo.enum_.CouponStatus
import com.fenverex.hippo.view.main.MainActivity
import com.fenverex.hippo.viewmodel.mine.item.ItemMineCouponHeaderVModel
import commonres.Colors
import commonres.Strings
import io.galvafen.core.viewmodel.common.component.HeaderTitleVModel
import io.galvafen.core.viewmodel.common.frame.HeaderContentFooterVModel
import io.galvafen.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import app.list.DiffListAdapter
import res.AppColors
import res.Drawables
import res.Layouts
import host.ViewHost

/**
 * 我的优惠券
 */
class ActivityMineCouponVModel : HeaderContentFooterVModel() {
    override val layoutId: Int = Layouts.activity_mine_coupon

    /**
     * Lazy, so the adapter property and the header's scroll callback all share this one
     * RecyclerVModel. The first property to touch it creates it.
     */
    override val contentViewModel by lazy {
        RecyclerVModel(DiffListAdapter(context, this)).apply {
            // Fills the content area, so each status list below is one screen high.
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            setDecoration(0)
            setLazyLoadData(false)
        }
    }

    /**
     * Reading this forces contentViewModel to be created first, so items always go into the
     * adapter of the list that is shown.
     */
    private val adapter by lazy {
        contentViewModel.adapter
    }

    override fun onViewCreated(view: View) {
        loadCouponStatuses()
    }

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)

        // Assumes the view model context implements ViewHost; any other context throws
        // ClassCastException here.
        val activity = (getViewModelContext() as ViewHost).activity

        val headerVModel = HeaderTitleVModel(false).apply {
            addRightItems(
                HeaderTitleVModel.createTextFromRes(Strings.coupon_tip_title).apply {
                    setTextColor(Colors.header_action_text)

                    // Shows a cancelable dialog. Confirming opens MainActivity at index 0, while
                    // cancelling or tapping outside only dismisses it.
                    setOnClickCallback {
                        AlertDialog.Builder(activity)
                            .setTitle(getString(Strings.coupon_tip_title))
                            .setMessage(getString(Strings.coupon_tip_message))
                            .setCancelable(true)
                            .setPositiveButton(getString(Strings.coupon_tip_confirm)) { _, i ->
                                MainActivity.launchWithIndex(context, 0)
                            }
                            .setNegativeButton(getString(Strings.cancel), null)
                            .show()
                    }
                })

            addCenterItems(
                HeaderTitleVModel.createTextFromRes(Strings.coupon_title).apply {
                    setTextColor(AppColors.title_text)
                })

            addLeftItems(HeaderTitleVModel.createBackImageViewModel(activity, Drawables.ic_back))
        }
        ViewModelHelper.bind(header() as ViewGroup, this, headerVModel)

        // Binds a second view model into the same header. Its callback hands its argument to
        // contentViewModel.scrollItemToTop, and list positions follow loadCouponStatuses: unused
        // at 0, used at 1, expired at 2.
        ViewModelHelper.bind(header() as ViewGroup, this, ItemMineCouponHeaderVModel { contentViewModel.scrollItemToTop(it, true) })
    }

    private fun loadCouponStatuses() {
        // The order of this list sets which position each status has for the header's scroll
        // callback.
        adapter.addItems(
            listOf(
                CouponListVModel(CouponStatus.UN_USED),
                CouponListVModel(CouponStatus.USED),
                CouponListVModel(CouponStatus.EXPIRED)
            )
        )
    }

}
