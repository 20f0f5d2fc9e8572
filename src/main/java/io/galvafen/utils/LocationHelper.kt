/*
 * Keeps one process-wide helper that reads location data through the system LocationManager. The
 * helper reaches LocationManager through an Application stored by init, so init must run before
 * getInstance or any other call. requestCurrentLocation first uses the most accurate cached fix.
 * Only when no cached fix exists does it ask the network provider for a fresh fix on an IO
 * coroutine. After 3000 ms it reports the best cached fix again. Every result reaches the caller's
 * callback through a Dispatchers.Main launch in the given lifecycle scope.
 */
package io.galvafen.utils

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.OnNmeaMessageListener
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.annotation.RequiresPermission
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The private constructor means instances come only from init in the companion.
 */
class LocationHelper private constructor() {
  private lateinit var context: Application
  private var geocoder: Geocoder? = null

  private fun fetchLocationManager(): LocationManager {
    return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
  }

  private fun unregisterListener(listener: LocationListener) {
    fetchLocationManager().apply {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.removeNmeaListener(OnNmeaMessageListener { message, timestamp -> onNmeaMessage(message, timestamp) })
      }
      this.removeUpdates(listener)
    }
  }

  private fun onNmeaMessage(message: String?, timestamp: Long) {}

  /**
   * Builds a one-shot listener: the first fix goes to the callback and the listener then
   * unregisters itself, while a disabled provider reports null instead.
   */
  private fun newLocationListener(scope: LifecycleCoroutineScope,
                                  callback: (location: Location?) -> Unit): LocationListener {
    return object : LocationListener {
      override fun onLocationChanged(location: Location) {
        scope.launch(Dispatchers.Main) {
          callback(location)
        }
        unregisterListener(this)
      }

      override fun onProviderEnabled(provider: String) {
      }

      override fun onProviderDisabled(provider: String) {
        scope.launch(Dispatchers.Main) {
          callback(null)
        }
      }

      override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
      }
    }
  }

  @RequiresPermission(ACCESS_COARSE_LOCATION)
  fun requestCurrentLocation(scope: LifecycleCoroutineScope,
                             callback: (location: Location?) -> Unit
                            ) {
    // A cached fix short-circuits the request: the callback gets that fix and nothing is
    // registered with LocationManager.
    getBestLastKnownLocation()?.also {
      scope.launch(Dispatchers.Main) {
        callback(it)
      }
    }
      ?: scope.launch(Dispatchers.IO) {
        val locationManager = fetchLocationManager()

        val listener = newLocationListener(scope, callback)

        // On API 30 and later, getCurrentLocation delivers a single fix on the main executor;
        // older versions register the listener for one update on the main looper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          locationManager.getCurrentLocation(LocationManager.NETWORK_PROVIDER,
                                             null,
                                             context.mainExecutor) { location ->
            scope.launch(Dispatchers.Main) {
              callback(location)
            }
          }
        }
        else {
          locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, listener, Looper.getMainLooper())
        }

        // This runs 3000 ms later whether or not a fresh fix arrived, and sends the best cached
        // fix, possibly null, so a caller can receive more than one callback.
        postDelayed2(3000) {
          val bestLastKnownLocation = getBestLastKnownLocation()
          scope.launch(Dispatchers.Main) {
            callback(bestLastKnownLocation)
          }
          unregisterListener(listener)
        }
      }
  }

  fun getLocationSettingsIntent(): Intent {
    return Intent().apply {
      action = Settings.ACTION_LOCATION_SOURCE_SETTINGS;
    }
  }

  private fun attachContext(context: Application) {
    this.context = context
    this.geocoder = Geocoder(context, Locale.US)
  }

  @SuppressLint("MissingPermission")
  fun getBestLastKnownLocation(): Location? {
    val locationManager = fetchLocationManager()

    return locationManager.allProviders?.let {
      var bestLocation: Location? = null
      for (provider in locationManager.allProviders) {
        val l = locationManager.getLastKnownLocation(provider) ?: continue
        // Location.accuracy is a radius in metres, so smaller is better: with fixes of 50 m and
        // then 20 m, the 20 m fix replaces the first.
        if (bestLocation == null || bestLocation.accuracy > l.accuracy) {
          bestLocation = l
        }
      }
      // This is null when no provider has a cached fix.
      bestLocation
    }
  }

  /**
   * Checks only the GPS provider, while requestCurrentLocation uses NETWORK_PROVIDER.
   */
  val isGpsEnabled: Boolean
    get() {
      val locationManager = fetchLocationManager()
      return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

  companion object {
    private lateinit var instance: LocationHelper
    fun checkInstance() {
      ::instance.isInitialized
    }

    /**
     * Reading instance before init throws, because the lateinit property is still unset.
     */
    fun getInstance(): LocationHelper {
      checkInstance()
      return instance
    }

    fun init(context: Application) {
      // A second init throws IllegalStateException, so the Application stays fixed for the life of
      // the process.
      check(!::instance.isInitialized) { "Already initialized" }
      instance = LocationHelper()
      instance.attachContext(context)
    }
  }
}
