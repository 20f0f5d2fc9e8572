/*
 * Shows the shop switching and locating screen around a Google Maps MapView. The activity forwards
 * each lifecycle callback to the MapView, which a standalone MapView needs in order to work. It
 * saves the map's state in a nested bundle under "MapViewBundleKey" and reads it back in onCreate.
 * When the map is ready it is handed to the view model, and the status bar is made transparent
 * with dark icons.
 */
package com.fenverex.hippo.view.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.fenverex.hippo.viewmodel.home.ActivitySwitchLocateShopVModel
import app.databinding2.ActivitySwitchLocateShopBinding
import io.galvafen.core.view.common.AppCoreVModelActivity
import kotlin.jvm.JvmStatic
import res.ViewIds

/**
 * 切换或定位门店页面
 */
class SwitchLocateShopActivity :
    AppCoreVModelActivity<ActivitySwitchLocateShopBinding, ActivitySwitchLocateShopVModel>() {
    /**
     * Assigned in onCreate; every later lifecycle override relies on that having happened.
     */
    private lateinit var mapView: MapView

    companion object {
        @JvmStatic
        fun intentFor(context: Context): Intent {
            return Intent(context, SwitchLocateShopActivity::class.java)
        }

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SwitchLocateShopActivity::class.java))
        }
    }

    override fun createViewModel(): ActivitySwitchLocateShopVModel {
        return ActivitySwitchLocateShopVModel()
    }

    override fun applySystemBars() {
        super.applySystemBars()
        // Makes the status bar transparent so the map can draw under it.
        BarUtils.transparentStatusBar(this)
        // Passing true selects dark status bar icons, which stay readable on a light map.
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun onViewAttached(viewModel: ActivitySwitchLocateShopVModel) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on a first launch; MapView.onCreate accepts null and then starts with no saved
        // state.
        val bundle = savedInstanceState?.getBundle("MapViewBundleKey")
        // The !! throws if the layout has no view with this id.
        mapView = findViewById<MapView>(ViewIds.map_view)!!
        mapView.onCreate(bundle)
        // A view model that does not implement OnMapReadyCallback fails this cast at runtime.
        mapView.getMapAsync(viewModel as OnMapReadyCallback)
    }

    override fun onDestroy() {
        // The map is destroyed before the base class tears down the activity.
        mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses a nested bundle if one is already in outState; otherwise creates one and attaches
        // it first.
        var mapViewBundle = outState.getBundle("MapViewBundleKey")
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle("MapViewBundleKey", mapViewBundle)
        }
        // Writes into the bundle already attached to outState, so onCreate finds the map state
        // under the same key.
        mapView.onSaveInstanceState(mapViewBundle)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

}
