/*
 * An observable base for view models that ties itself to a LifecycleOwner by registering one
 * adapter built around this object. bindLifecycle must run before viewModelScope is first read.
 */
package io.galvafen.mvvm.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import io.galvafen.lifecycle.LifecycleBindingAdapter
import io.galvafen.lifecycle.LifecycleObserverAdapter
import io.galvafen.lifecycle.LifecycleObserverListener

abstract class ViewModelLifecycle: BaseObservable(),
    LifecycleObserverListener, LifecycleBindingAdapter {

    protected lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Read before bindLifecycle, this throws; once read, it stays tied to the first owner even
     * after rebinding.
     */
    protected val viewModelScope: LifecycleCoroutineScope by lazy { lifecycleOwner.lifecycleScope }

    /**
     * A single cached instance lets removeObserver match the observer that was added.
     */
    private val lifecycleAdapter: LifecycleObserverAdapter by lazy { LifecycleObserverAdapter(this) }

    private val getLifecycleAdapter: LifecycleObserver
        get() = lifecycleAdapter

    override fun bindLifecycle(owner: LifecycleOwner) {
        // Detaches from any previous owner first, so the adapter stays on only one lifecycle.
        if (::lifecycleOwner.isInitialized) unbindLifecycle(lifecycleOwner)
        lifecycleOwner = owner
        lifecycleOwner.lifecycle.addObserver(getLifecycleAdapter)
    }

    override fun unbindLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(getLifecycleAdapter)
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {

    }
}
