/*
 * Shows a store's washers, dryers and vending items as three pages under a header holding the
 * store title, an optional banner and a tab bar. Every onResume calls getStoreDetail, which
 * fetches the located store's detail and, on the main thread, feeds the response to initHeader and
 * initViewPager. The first response builds the header items and the three page view models; later
 * responses only push fresh lists into those pages. Each page gets getStoreDetail as a callback,
 * so a page can trigger the same refresh cycle.
 */
package com.fenverex.hippo.viewmodel.laundry

import android.view.View
import android.view.ViewGroup
import com.fenverex.hippo.enum_.ProductType
import com.fenverex.hippo.http.response.StoreDetailResponse
import com.fenverex.hippo.repository.LocateStore
import com.fenverex.hippo.viewmodel.common.ItemBannerVModel
import com.fenverex.hippo.viewmodel.common.StateVModel
import com.fenverex.hippo.viewmodel.laundry.item.ItemLaundryFuncTabVModel
import host.ViewHost
import io.galvafen.core.viewmodel.common.component.HeaderTitleVModel
import io.galvafen.core.viewmodel.common.component.PageLoadingVModel
import io.galvafen.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.core.viewmodel.common.frame.HeaderContentFooterVModel
import io.galvafen.core.viewmodel.common.widget.ContentListVModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import app.list.DiffListAdapter
import logging.ErrorLogger
import pages.LaundryPageVModel
import pages.VenderPageVModel
import res.Drawables
import res.OrderType2
import rx.RxSchedulers
import service.MachineServiceFactory
import app.rx.TransferFactory

class ActivityLaundryFuncVModel(private val initialTab: Int) :
    HeaderContentFooterVModel() {

    /**
     * These three are assigned only on the first initViewPager pass; an empty adapter marks that
     * pass, so they are never read before assignment.
     */
    private lateinit var laundryPageVModel: LaundryPageVModel
    private lateinit var dryerPageVModel: LaundryPageVModel
    private lateinit var venderPageVModel: VenderPageVModel

    override val contentViewModel: ContentListVModel by lazy {
        ContentListVModel(DiffListAdapter(getContext(), this))
            .apply {
                // horizontal pages (ViewPager2's default); only the tabs switch them
                setUserInputEnabled(false)
            }
    }
    private val adapter: DiffListAdapter by lazy {
        contentViewModel.adapter
    }
    private var tabViewModel: ItemLaundryFuncTabVModel? = null

    init {
        addLoadingViewCreator(PageLoadingVModel(this))
        addEmptyViewCreator(
            StateVModel(
                this,
                Drawables.empty_image,
                OrderType2.laundry_func_empty
            )
        )
    }

    private fun getStoreDetail () {
        // Throws if no store has been located, so this screen needs LocateStore to hold a store
        // before it resumes.
        val store = LocateStore.instance.store!!
        MachineServiceFactory.storeApi
            .getStoreDetail(store.id ?: "", store.coords?.latitude, store.coords?.longitude)
            .subscribeOn(Schedulers.io())
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<StoreDetailResponse>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Calls the one-argument overload below, not the overridden initHeader(header)
                // that adds the title.
                initHeader(it)
                initViewPager(it)
            }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---getStoreDetail---"))
            .addTo(lifecycleComposite)
    }

    private fun initHeader (response: StoreDetailResponse) {
        // Title, banner and tabs make three children, so a full header is left alone on refresh.
        if (header().childCount >= 3) {
            return
        }
        //有header时就不初始化了，防止重复添加
        response.slides?.let {
            ViewModelHelper.attach(header(), this, ItemBannerVModel(it))
        }
        // When no banner came, the count stays below three and this check is what keeps a refresh
        // from adding a second tab bar.
        if (tabViewModel == null) {
            tabViewModel = ItemLaundryFuncTabVModel {
                // A tab index is used directly as the page position, so tab 1 smooth-scrolls to
                // the dryer page.
                contentViewModel.setCurrentItem(it, true)
            }.apply { select(initialTab) }
            ViewModelHelper.attach(header(), this, tabViewModel!!)
        }
    }

    /**
     * Init view pager
     *
     * @param response StoreDetailResponse
     */
    private fun initViewPager (response: StoreDetailResponse) {
        // An empty adapter means this is the first response; later ones, for example after
        // onResume, only update the existing pages.
        val isNotEmpty = adapter.currentList.isNotEmpty()
        if (isNotEmpty) {
            laundryPageVModel.updateItems(response.washers)
            dryerPageVModel.updateItems(response.dryers)
            venderPageVModel.updateItems(response.venders)
        } else {
            laundryPageVModel = LaundryPageVModel(
                ProductType.WASHER,
                response.washers,
                ::getStoreDetail
            )
            dryerPageVModel = LaundryPageVModel(
                ProductType.DRYER,
                response.dryers,
                ::getStoreDetail
            )
            venderPageVModel = VenderPageVModel(
                response.venders,
                ::getStoreDetail
            )
            // Insertion order sets page positions: washers 0, dryers 1, venders 2.
            adapter.addItems(listOf<HFSRecyclerVModel>(laundryPageVModel, dryerPageVModel, venderPageVModel))
            contentViewModel.setCurrentItem(initialTab, false)

        }
    }

    override fun onViewCreated(view: View) {
    }

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)
        val activity = (getViewInterface() as ViewHost).activity
        val store = LocateStore.instance.store
        // Uses an empty title when no store is located.
        val headerTitleVModel = HeaderTitleVModel.createTitle(activity, store?.name ?: "")
        ViewModelHelper.attach(header.invoke(), this, headerTitleVModel)
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so returning to the screen refreshes the machine lists.
        getStoreDetail()
    }
}
