package io.galvafen.lifecycle

/**
 * Lifecycle callbacks without the owner argument; every one does nothing by default.
 */
interface LifecycleObserverListener {
    fun onCreate() {}

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun onDestroy() {}
}
