package io.galvafen.lifecycle

import androidx.lifecycle.LifecycleOwner

/**
 * Something that follows a LifecycleOwner once bound to it.
 */
interface LifecycleBindingAdapter {
    fun bindLifecycle(owner: LifecycleOwner)

    fun unbindLifecycle(owner: LifecycleOwner)
}
