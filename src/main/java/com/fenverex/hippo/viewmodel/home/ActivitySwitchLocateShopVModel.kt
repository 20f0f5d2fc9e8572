/*
 * Runs a store-picker screen that pairs a Google map with a paged, searchable store list.
 * onViewCreated loads the first page and wires up the toolbar, the pull-to-refresh view and the
 * search box. onMapReady keeps the map and calls locate, which asks for location permission,
 * centres the map on the device's fix, installs a camera-idle listener and reloads. The
 * coordinates, the markers and pageHelper are shared by every trigger. Each successful page
 * replaces the map markers with that page's stores, and picking a store returns it to the caller
 * and finishes the activity.
 */
package com.fenverex.hippo.viewmodel.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.lifecycleScope
import api.StoreApi
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.fenverex.hippo.http.response.CoordsResponse
import com.fenverex.hippo.http.response.StoreResponse
import com.fenverex.hippo.repository.LocateStore
import com.fenverex.hippo.viewmodel.common.StateVModel
import com.fenverex.hippo.viewmodel.home.item.ItemSwitchLocateShopVModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.databinding2.ActivitySwitchLocateShopBinding
import io.galvafen.core.viewmodel.common.component.PageLoadingVModel
import io.galvafen.core.viewmodel.common.frame.SmartRefreshVModel
import io.galvafen.core.viewmodel.common.frame.StatePageVModel
import io.galvafen.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.http.gg.response.paging.IPagingHandler
import io.galvafen.http.gg.response.paging.PagingHelper
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import io.galvafen.utils.LocationHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.ErrorLogger
import permission.requestLocationPermission
import r.Drawables
import r.LayoutId
import r.OrderType2
import rx.RxSchedulers
import service.MachineServiceFactory
import host.ViewHost
import app.list.DiffListAdapter
import com.fenverex.hippo.http.response.StoreListResponse
import app.rx.TransferFactory

class ActivitySwitchLocateShopVModel :
        StatePageVModel<ViewHost>(), OnMapReadyCallback,
        OnRefreshLoadMoreListener,
        IPagingHandler {
    override val layoutId: Int by lazy { LayoutId.activitySwitchLocateShop }
    /**
     * getContainer hands this view to the state page, which swaps the loading, empty and content
     * views inside it.
     */
    private val stateLayout = lazy { (viewInterface.binding as ActivitySwitchLocateShopBinding).container }
    /**
     * Holds the shared paging state: nextPage and page are read and adjusted in loadStores, and
     * each trigger that starts over calls pageReset first.
     */
    override val pageHelper = PagingHelper()

    /**
     * Starts at the status bar height that BarUtils reports, in pixels.
     */
    val searchRadius = ObservableInt(BarUtils.getStatusBarHeight())

    /**
     * Stays null until onMapReady, and addMarker and moveCameraTo do nothing until then.
     */
    private var map: GoogleMap? = null
    /**
     * latitude and longitude stay null until the first fix or camera-idle event, so early loads
     * send no coordinates.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Holds only the markers from the latest successful page, so clearMarkers can remove them
     * before the next page is drawn.
     */
    private val markers: MutableList<Marker> = mutableListOf()
    val keyword = ObservableField<String>()
    /**
     * Both view models are lazy, so this may refer to contentVModel declared below; the first
     * access happens in initViews.
     */
    private val refreshVModel = lazy { SmartRefreshVModel(contentVModel.value).also { it.setRefreshMode(0) } }
    private val contentVModel =
            lazy { RecyclerVModel(DiffListAdapter(context, this)) }
    private val adapter = lazy { contentVModel.value.adapter }
    private val currentLocateId by lazy { LocateStore.instance.store?.id!! }


    /**
     * Registers the loading and empty views that updateViewState later shows or hides.
     */
    init {
        addLoadingViewCreator(PageLoadingVModel(this))
        addEmptyViewCreator(StateVModel(this, Drawables.emptyStateImage, OrderType2.emptyStateText))
    }

    /**
     * Skips stores without coordinates and any call made before the map is ready, so no marker is
     * tracked without a map.
     */
    private fun addMarker(latitude: Double?, longitude: Double?) {
        if (latitude == null || longitude == null) return
        if (map == null) return
        val latLng = LatLng(latitude, longitude)
        val markerOptions = MarkerOptions().position(latLng)

        map?.addMarker(markerOptions)?.let { markers.add(it) }
    }

    private fun clearMarkers() {
        markers.forEach { it.remove() }
        markers.clear()
    }

    /**
     * Every reload passes the last known coordinates (the device's fix or the map centre), none
     * before the first fix.
     */
    private fun loadStores(latitude: Double? = this.latitude, longitude: Double? = this.longitude) {
        // The page number comes from pageHelper.nextPage() and the filter from the search box,
        // which may be null when nothing was typed.
        val storesMaybe = (MachineServiceFactory.getService() as StoreApi)
                .getStoresList(latitude, longitude, keyword.get(), pageHelper.nextPage(), pageHelper.pageSize).subscribeOn(Schedulers.io())
        storesMaybe.compose(RxSchedulers.ioMain())
                // The page after this one, or null on the last page (isLastPage reads it).
                .doOnNext { pageHelper.nextPage = it.pagination?.nextPage }
                .compose(TransferFactory.createRetryTransfer())
                .compose(RxSchedulers.responseTransformer<StoreListResponse>())
                .doOnNext { clearMarkers() }
                .flatMapIterable { t -> t.stores }
                .map { response ->
                    addMarker(response.coords?.latitude, response.coords?.longitude)
                    // Each store also gets a marker on the map here, and its item learns the
                    // current store's id and calls selectCallback when picked.
                    ItemSwitchLocateShopVModel(response, currentLocateId, this@ActivitySwitchLocateShopVModel::selectCallback)
                }
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { list ->
                    if (pageHelper.isFirstPage()) adapter.value.clear()
                    // toList delivers the whole page at once; page one replaces the list and later
                    // pages append to it.
                    adapter.value.addItems(list)
                }
                // A failed page is asked for again by the next load.
                .doOnError { pageHelper.page-- }
                .doFinally { updateViewState() }
                .subscribe(
                        Functions.emptyConsumer(),
                        ErrorLogger.errorConsumer("--getStoreList--")
                )
                .addTo(lifecycleComposite)
    }

    /**
     * If permission is refused, the list still loads with whatever coordinates are already held.
     */
    private fun locate() {
        viewInterface.activity.requestLocationPermission {
            if (it.isGranted) {
                LocationHelper.getInstance().requestCurrentLocation(
                        lifecycleOwner.lifecycleScope,
                        {
                            // A null location leaves both coordinates null, so the camera stays
                            // put and the reload sends no position.
                            latitude = it?.latitude
                            longitude = it?.longitude
                            moveCameraTo(latitude, longitude)
                            setupCameraIdleListener()
                            // The list starts over from the first page nearest the fix.
                            pageHelper.pageReset()
                            loadStores()
                        })
            } else loadStores()
        }
    }

    /**
     * setOnCameraIdleListener replaces any earlier listener, so repeated locate calls do not stack
     * reloads.
     */
    private fun setupCameraIdleListener() {
        // Reload the stores around the map center whenever the camera stops moving
        map?.setOnCameraIdleListener {
            map?.let {
                latitude = it.cameraPosition.target.latitude
                longitude = it.cameraPosition.target.longitude

                // A moved map starts the list again from page one around the new centre.
                pageHelper.pageReset()
                loadStores(latitude, longitude)
            }

        }
    }

    /**
     * The refresh view loads more automatically near the end of the list, but not while the
     * content is shorter than the screen; this class receives its refresh and load-more events.
     */
    private fun initViews() {
        ViewModelHelper.bind((viewInterface.binding as ActivitySwitchLocateShopBinding).toolbar, this, refreshVModel.value)
        refreshVModel.value.refreshLayout.let { smartRefresh ->
            smartRefresh.setEnableRefresh(true)
            smartRefresh.setEnableLoadMore(true)
            smartRefresh.setEnableAutoLoadMore(true)
            smartRefresh.setEnableLoadMoreWhenContentNotFull(false)
            smartRefresh.setEnableOverScrollDrag(false)
            smartRefresh.setEnableOverScrollBounce(false)
            smartRefresh.setOnRefreshLoadMoreListener(this)

        }
        (viewInterface.binding as ActivitySwitchLocateShopBinding).searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageHelper.pageReset()
                loadStores()
                KeyboardUtils.hideSoftInput(viewInterface.activity)
            }
            // Returning false leaves the action to the editor's own handling as well.
            return@setOnEditorActionListener false
        }
    }

    /**
     * The view jumps to the point and then animates the zoom to level 16.
     */
    private fun moveCameraTo(latitude: Double?, longitude: Double?) {
        if (latitude == null || longitude == null) return
        if (map == null) return
        val latLng = LatLng(latitude, longitude)
        val zoomTo = CameraUpdateFactory.zoomTo(16f)
        map?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        map?.animateCamera(zoomTo)
    }

    /**
     * Returning true consumes the click, so the map's default marker handling is skipped and only
     * the camera moves.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        moveCameraTo(marker.position.latitude, marker.position.longitude)
        return true
    }

    private fun selectCallback(t: StoreResponse) {
        // The chosen store is returned to the caller under the "data" extra, with the list's
        // coordinates (none before a fix), so the home page gives the distance from them.
        viewInterface.activity.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("data", t.copy(coords = CoordsResponse(latitude, longitude)))
        })
        viewInterface.activity.finish()
    }

    /**
     * doFinally can fire after the view is gone, so nothing is touched unless it is still
     * attached.
     */
    private fun updateViewState() {
        if (!isAttached()) return
        hideLoadingView()
        if (adapter.value.currentList.size > 0) showContentView()
        else showEmptyView()
        refreshVModel.value.refreshLayout.finishLoadMore()
        refreshVModel.value.refreshLayout.finishRefresh()
        // If the last response had no nextPage, isLastPage is true and load-more is switched off
        // until a reset.
        refreshVModel.value.refreshLayout.setEnableLoadMore(!pageHelper.isLastPage())
    }

    /**
     * This first load runs before any fix exists, so it carries no coordinates.
     */
    override fun onViewCreated(view: View) {
        loadStores()
        initViews()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadStores()
    }

    /**
     * Pull-to-refresh starts again from page one with the current coordinates and keyword.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageHelper.pageReset()
        loadStores()
    }

    override fun getContainer(): ViewGroup {
        return stateLayout.value
    }

    /**
     * locate waits for the map so that its camera moves and the camera-idle listener have a map to
     * act on.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap
        googleMap.setOnMarkerClickListener(this::onMarkerClick)
        this.locate()
    }

    fun finishActivity() {
        viewInterface.activity.finish()
    }

    /**
     * Public entry that runs the permission and location flow again.
     */
    fun startLocate() {
        locate()
    }

}
