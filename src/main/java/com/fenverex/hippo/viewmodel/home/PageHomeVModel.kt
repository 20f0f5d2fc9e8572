/*
 * Drives the home page: on lazy load or pull-to-refresh it picks a store, fetches that store's
 * detail from StoreApi, and rebuilds the header and list from it. A store comes from the
 * LocateStore cache, or from the nearest store reported by the server for the device location,
 * which may be missing. The scan and store-switch screens feed a store back into the same
 * loadStoreDetail path. A LocalUser stream adds or removes the unfinished-order card in the list
 * already shown. Every subscription is added to lifecycleComposite.
 */
package com.fenverex.hippo.viewmodel.home

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import api.StoreApi
import com.fenverex.hippo.database.table.UserInfoTable
import com.fenverex.hippo.http.response.CoordsResponse
import com.fenverex.hippo.http.response.QrCodeResponse
import com.fenverex.hippo.http.response.StoreDetailResponse
import com.fenverex.hippo.http.response.StoreListResponse
import com.fenverex.hippo.http.response.StoreResponse
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.repository.LocateStore
import com.fenverex.hippo.view.common.ScannerActivity
import com.fenverex.hippo.view.home.SwitchLocateShopActivity
import com.fenverex.hippo.viewmodel.common.ItemBannerVModel
import com.fenverex.hippo.viewmodel.common.StateVModel
import com.fenverex.hippo.viewmodel.home.item.ItemHomeFuncVModel
import com.fenverex.hippo.viewmodel.home.item.ItemHomeHeaderVModel
import com.fenverex.hippo.viewmodel.home.item.ItemHomeLocateVModel
import com.fenverex.hippo.viewmodel.home.item.ItemHomePersonInfoVModel
import com.fenverex.hippo.viewmodel.home.item.ItemHomeUndoneOrderVModel
import io.galvafen.app.helper.activity.ActivityHelper
import io.galvafen.core.viewmodel.common.component.PageLoadingVModel
import io.galvafen.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import io.galvafen.rxresult.RxResult
import io.galvafen.utils.LocationHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import app.lazyload.LazyHelperProvider
import app.lazyload.LazyLoadListener
import app.lazyload.LazyLoader
import logging.ErrorLogger
import permission.requestLocationPermission
import com.scwang.smart.refresh.layout.api.RefreshLayout
import res.Drawables
import res.OrderType2
import rx.RxSchedulers
import service.MachineServiceFactory
import app.rx.TransferFactory

class PageHomeVModel(
    activity: FragmentActivity
) : HFSRecyclerVModel(),
    LazyHelperProvider,
    LazyLoadListener {

    /**
     * Used to launch the scanner and store-switch screens and to request location permission;
     * enableLocation uses ActivityHelper.currentActivity() instead.
     */
    private val hostActivity = activity

    /**
     * Built with this class as its listener; lazyLoadData is the callback it drives.
     */
    override val lazyHelper: LazyLoader = LazyLoader(this)

    init {
        addLoadingViewCreator(PageLoadingVModel(this))
        addEmptyViewCreator(
            StateVModel(
                this,
                Drawables.empty,
                OrderType2.all
            )
        )
        // Subscribes at construction, but the handler does nothing until the view model is
        // attached and the adapter holds items, so login changes before the first render are
        // ignored.
        observeUserInfo()
    }

    override fun onViewCreated(view: View) {
        // no-op
    }

    private fun actionScanQrCode() {
        // Only results with RESULT_OK and isOk are read. The scanned QrCodeResponse value becomes
        // a bare store id with no coords, so its detail is requested without coordinates.
        RxResult.startForResult(
            hostActivity,
            ScannerActivity.intentFor(context)
        )
            .filter { it.resultCode == Activity.RESULT_OK }
            .doOnNext { result ->
                if (result.isOk) {
                    result.intent?.let {
                        // On API 33 and above the typed getParcelableExtra is used. Older versions
                        // use the untyped call with a safe cast, so an extra of another type gives
                        // null and nothing loads.
                        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelableExtra("data", QrCodeResponse::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelableExtra("data") as? QrCodeResponse
                        }
                        data?.let {
                            loadStoreDetail(
                                StoreResponse(id = it.value)
                            )
                        }
                    }
                }
            }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--switchLocateClick--"))
            .addTo(lifecycleComposite)
    }

    /**
     * [StoreResponse]
     */
    private fun getCachedStore() = LocateStore.instance.store

    override fun lazyLoadData() {
        // The loading view is hidden in the doFinally of the network chains, not here.
        showLoadingView()
        this.initLocate()
    }

    /**
     * 优先使用已缓存的门店；否则请求定位，获取用户所在定位信息，加载距离最近的门店
     */
    private fun initLocate() {
        // A cached store skips location entirely. It still holds the coords copied onto it in
        // loadStoreDetail, so its distance is asked for from the earlier position.
        getCachedStore()?.let {
            loadStoreDetail(it)
            return
        }
        hostActivity.requestLocationPermission { result ->
            if (result.isGranted) {
                if (LocationHelper.getInstance().isGpsEnabled) {
                    requestDeviceLocation()
                } else {
                    // Throws if ActivityHelper reports no current activity.
                    enableLocation(ActivityHelper.currentActivity()!!)
                }
            } else {
                /**
                 * 未获得定位权限时，不带坐标请求门店数据
                 */
                loadNearbyStores(null, null)
            }
        }
    }

    /**
     * A null location sends both coordinates as null, the same request as when permission is
     * denied.
     */
    private fun requestDeviceLocation() {
        LocationHelper.getInstance().requestCurrentLocation(
            lifecycleOwner.lifecycleScope
        ) { location ->
            loadNearbyStores(location?.latitude, location?.longitude)
        }
    }

    /**
     * 获取最近的一个门店
     */
    private fun loadNearbyStores(
        latitude: Double?,
        longitude: Double?
    ) {
        // Asks for page 1 with page size 1, so at most one store comes back. The device
        // coordinates are attached to it so its detail request carries them.
        MachineServiceFactory.instance.get<StoreApi>()
            .getStoreList(latitude, longitude, page = 1, pageSize = 1)
            .subscribeOn(Schedulers.io())
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<StoreListResponse>())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapIterable { it.stores }
            // The store carries the device's coordinates, so the detail gives the distance from it.
            .map { it.apply { coords = CoordsResponse(latitude, longitude) } }
            .toList()
            .doOnSuccess {
                // An empty list loads no detail; doFinally still hides the loading view, leaving
                // the list as it was.
                if (it.isNotEmpty()) {
                    loadStoreDetail(it.first())
                }
            }
            .doFinally { hideLoadingView() }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--getStoreList--"))
            .addTo(lifecycleComposite)
    }

    /**
     * storeData.id falls back to an empty string when null. The caller's coords are copied onto
     * the response store before it is rendered and saved, so a later getCachedStore returns a
     * store with the same coordinates.
     */
    private fun loadStoreDetail(
        storeData: StoreResponse
    ) {
        MachineServiceFactory.instance.get<StoreApi>()
            .getStoreDetail(
                storeData.id.orEmpty(),
                storeData.coords?.latitude,
                storeData.coords?.longitude
            )
            .subscribeOn(Schedulers.io())
            .compose(RxSchedulers.ioMain())
            .compose(TransferFactory.createRetryTransfer())
            .compose(RxSchedulers.responseTransformer<StoreDetailResponse>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                it.store.coords = CoordsResponse(
                    storeData.coords?.latitude,
                    storeData.coords?.longitude
                )
                renderStoreDetail(it)
                // Saved only after rendering, and only when the request succeeds, so a failed
                // request keeps the previous cached store.
                LocateStore.instance.saveStore(it)
            }
            .doFinally { hideLoadingView() }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("---getStoreDetail---"))
            .addTo(this.lifecycleComposite)
    }

    /**
     *【监听】用户信息，特别是其中的[UserInfoTable]走势，显示相关组件：“未完成的订单”
     */
    private fun observeUserInfo() {
        LocalUser.instance.toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (isAttached().not()) return@doOnNext
                val data = adapter.currentList
                if (data.isEmpty()) return@doOnNext
                // A user status of 0 or below counts as logged out, which is the same test
                // renderStoreDetail uses when it decides whether to add the card.
                if (LocalUser.instance.getUserStatus() <= 0) {
                    // 登出，移除订单
                    val index = adapter.currentList.indexOfFirst { it is ItemHomeUndoneOrderVModel}
                    if (index != -1) adapter.removeItem(index)
                } else {
                    // 登录或者刚刚完成一个订单
                    // 判断目前是否有“未完成的订单”的卡片，有的话无需赘述，没有的话需要显示之
                    if (adapter.currentList.filterIsInstance<ItemHomeUndoneOrderVModel>().isNotEmpty()) return@doOnNext
                    // 找出Banner的位置，把“未完成的订单”的卡片放置在Banner左右
                    val hasBanner = adapter.currentList.filterIsInstance<ItemBannerVModel>().isNotEmpty()
                    // The index follows the item order built in renderStoreDetail. For example,
                    // [Locate, Banner, PersonInfo, Func] takes the card at 3, just before Func.
                    // Without a banner, [Locate, PersonInfo, Func] takes it at 2.
                    val index =  if (hasBanner) 3 else 2
                    adapter.insertItem(index, ItemHomeUndoneOrderVModel())
                }
            }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--initUserInfoObserver--"))
            .addTo(lifecycleComposite)
    }

    /**
     * Refresh runs initLocate again. With a cached store it reloads that store rather than
     * locating again, and it does not call showLoadingView.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        this.initLocate()
    }

    private fun enableLocation(activity: Activity) {
        // Opens the location settings screen and re-checks GPS on whatever result comes back.
        LocationHelper.getInstance().getLocationSettingsIntent()
            .let {
                RxResult.startForResult(activity, it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // The user may come back from settings with GPS still off; then the
                        // stores are requested without coordinates.
                        if (LocationHelper.getInstance().isGpsEnabled) {
                            requestDeviceLocation()
                        } else {
                            loadNearbyStores(null, null)
                        }
                    }
                    .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--actionLocation--"))
                    .addTo(lifecycleComposite)
            }
    }

    /**
     * 显示定位地址切换地址
     */
    private fun switchLocateClick() {
        // The switch screen returns a full StoreResponse under "data", which goes straight to
        // loadStoreDetail with any coords it carries.
        RxResult.startForResult(
            hostActivity,
            intent = SwitchLocateShopActivity.intentFor(context)
        )
            .filter { it.resultCode == Activity.RESULT_OK }
            .doOnNext { result ->
                if (result.isOk) {
                    result.intent?.let {
                        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelableExtra("data", StoreResponse::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelableExtra("data") as? StoreResponse
                        }
                        data?.let {
                            storeData -> loadStoreDetail(storeData)
                        }
                    }
                }
            }
            .subscribe(Functions.emptyConsumer(), ErrorLogger.errorConsumer("--switchLocateClick--"))
            .addTo(lifecycleComposite)
    }

    private fun renderStoreDetail(response: StoreDetailResponse) {
        val container = header()
        // The header view model is attached only while the header container is empty, so repeated
        // loads reuse the same header.
        if (container.childCount <= 0) {
            ViewModelHelper.attach(
                container,
                parent = this,
                child = ItemHomeHeaderVModel(
                    actionScan = ::actionScanQrCode
                )
            )
        }
        // The list is cleared and rebuilt in full on every detail load, in this order: locate,
        // banner when slides are present, person info, the unfinished-order card when logged in,
        // and functions.
        adapter.clear()
        val data = mutableListOf<BaseViewModel>(
            ItemHomeLocateVModel(
                info = response.store,
                actionSwitch = ::switchLocateClick
            )
        )
        response.slides?.let {slides ->
            data.add(ItemBannerVModel(slides))
        }
        data.add(ItemHomePersonInfoVModel())
        // Same login test as observeUserInfo, so the card is present right after rendering without
        // waiting for a user update.
        if (LocalUser.instance.getUserStatus() > 0) {
            data.add(ItemHomeUndoneOrderVModel())
        }
        data.add(ItemHomeFuncVModel())
        adapter.addItems(data)
    }
}
