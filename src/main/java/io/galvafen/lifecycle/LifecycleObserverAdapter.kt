/*
 * Adapts a DefaultLifecycleObserver to a LifecycleObserverListener: each of the six lifecycle
 * events calls the listener's method of the same name and drops the owner argument.
 */
package io.galvafen.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Forwards an owner's lifecycle events to a LifecycleObserverListener.
 */
class LifecycleObserverAdapter(private val listener: LifecycleObserverListener) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = listener.onCreate()

    override fun onStart(owner: LifecycleOwner) = listener.onStart()

    override fun onResume(owner: LifecycleOwner) = listener.onResume()

    override fun onPause(owner: LifecycleOwner) = listener.onPause()

    override fun onStop(owner: LifecycleOwner) = listener.onStop()

    override fun onDestroy(owner: LifecycleOwner) = listener.onDestroy()
}
