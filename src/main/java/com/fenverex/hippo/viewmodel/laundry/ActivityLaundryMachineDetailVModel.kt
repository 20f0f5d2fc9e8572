/*
 * Shows one washer or dryer with its plans and lets the user order the selected plan. On view
 * creation the list gets a machine detail item followed by one item per non-null plan, and the
 * first plan is marked selected. selectedPosition holds the selected plan's index in
 * adapter.currentList. Plan clicks change it, and the footer button reads it to build a
 * CreateOrderDetailResponse and open ConfirmOrderActivity.
 */
package com.fenverex.hippo.viewmodel.laundry

import android.view.View
import android.view.ViewGroup
import com.fenverex.hippo.enum_.ProductType
import com.fenverex.hippo.http.response.CreateOrderDetailResponse
import com.fenverex.hippo.http.response.PlanResponse
import com.fenverex.hippo.http.response.WasherDryerResponse
import com.fenverex.hippo.view.order.ConfirmOrderActivity
import com.fenverex.hippo.viewmodel.common.ItemBtnVModel
import com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryMachineDetailVModel
import com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryMachinePlanVModel
import dimens.DimenRes
import host.ViewHost
import io.galvafen.core.viewmodel.common.component.HeaderTitleVModel
import io.galvafen.core.viewmodel.common.frame.HFRecyclerVModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import res.OrderType2

class ActivityLaundryMachineDetailVModel: HFRecyclerVModel {

    private val productType: String
    private val machine: WasherDryerResponse
    /**
     * Null until loadItems finds at least one plan; while null, the footer button does nothing.
     */
    private var selectedPosition: Int? = null

    constructor(
        productType: String,
        response: WasherDryerResponse
    ) : super() {
        this.productType = productType
        this.machine = response
    }

    private fun createPlanVModel(response: PlanResponse): ItemLaundryMachinePlanVModel {
        return ItemLaundryMachinePlanVModel(response) {
            // Clears the old plan's selected flag, then stores the clicked index; assumes a plan
            // was already selected, which loadItems ensures whenever plan items exist.
            val lastSelectedVModel = adapter.currentList[selectedPosition!!] as ItemLaundryMachinePlanVModel
            lastSelectedVModel.getSelectedState().set(false)
            selectedPosition = it
        }
    }

    /**
     * Load items
     */
    private fun loadItems () {
        val list = arrayListOf<io.galvafen.mvvm.viewmodel.BaseViewModel>(
            ItemLaundryMachineDetailVModel(productType, machine.picture, machine.name)
        )
        // Null plan entries are dropped, so plans [null, A, B] become items at positions 1 and 2.
        machine.plans?.let {
            val vModels = it
                .filterNotNull()
                .map { response -> createPlanVModel(response) }
            list.addAll(vModels)
        }
        // The detail item sits at 0, so this is 1 when any plan exists and -1 when none does.
        val firstPlanIndex = list.indexOfFirst { vModel -> vModel is ItemLaundryMachinePlanVModel }
        if (firstPlanIndex != -1) {
            selectedPosition = firstPlanIndex
            (list[firstPlanIndex] as ItemLaundryMachinePlanVModel).getSelectedState().set(true)
        }
        adapter.addItems(list)
    }

    override fun onViewCreated(view: View) {
        loadItems()
    }

    override fun initFooter(footer: () -> ViewGroup) {
        super.initFooter(footer)
        // Only an exact match with the washer type gets the washer label; every other type gets
        // the dryer label.
        val textRes = if (productType == ProductType.WASHER.type) {
            OrderType2.washer_button
        } else OrderType2.dryer_button
        val itemBtnVModel = ItemBtnVModel(textRes) {
            selectedPosition?.let {
                // The stored index is read as a plan item; that holds because it is only ever set
                // to a plan's position.
                val vModel = adapter.currentList[it] as ItemLaundryMachinePlanVModel
                val createOrderResponse = CreateOrderDetailResponse(
                    machine.picture,
                    machine.name,
                    machine.description,
                    vModel.getOriginalPrice().get() ?: "",
                    vModel.getPrice().get() ?: "",
                    planId = vModel.getPlanResponse().id
                )
                // Assigned after construction because productId is not one of the constructor
                // arguments used here.
                createOrderResponse.productId = machine.id
                ConfirmOrderActivity.start(getContext(), productType, createOrderResponse)
            }
        }
        itemBtnVModel.setPaddingTopDimen(DimenRes.button_padding_top)
        ViewModelHelper.attach(footer.invoke(), this, itemBtnVModel)
    }

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)
        //header
        val activity = (getViewInterface() as ViewHost).activity
        val headerTitleVModel = HeaderTitleVModel.createTitleFromRes(activity, OrderType2.machine_detail_title)
        ViewModelHelper.attach(header.invoke(), this, headerTitleVModel)
    }
}
