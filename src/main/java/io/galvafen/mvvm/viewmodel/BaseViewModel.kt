package io.galvafen.mvvm.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.AppContextHolder
import host.ViewHost
import io.galvafen.rxjava.transformer.disposable.DisposableHelper
import rx.lifecycle.LifecycleDisposables

/**
 * Base of every view model: a layout, a host it is attached to, lifecycle callbacks and the
 * disposables that end with that lifecycle.
 */
abstract class BaseViewModel : ViewModelLifecycle(), LifecycleDisposables by DisposableHelper.create() {

    /** The layout inflated for this view model. */
    abstract val layoutId: Int

    private var viewHostRef: ViewHost? = null
    private var boundOwner: LifecycleOwner? = null

    /** Called once the layout is inflated and this view model is set on its binding. */
    open fun onViewCreated(view: View) {}

    /** Called right before onViewCreated; frame view models build their parts here. */
    open fun onBindingReady(view: View) {}

    /** Attaches this view model to [host] and, when given, follows [owner]'s lifecycle. */
    fun attachHost(host: ViewHost, owner: LifecycleOwner?) {
        viewHostRef = host
        owner?.let { bindLifecycle(it) }
    }

    override fun bindLifecycle(owner: LifecycleOwner) {
        super.bindLifecycle(owner)
        boundOwner = owner
    }

    /** The owner this view model follows, or null before any bindLifecycle. */
    fun lifecycleOwnerOrNull(): LifecycleOwner? = boundOwner

    /** Ends the disposables added so far; the composite stays usable (cleared, not disposed). */
    override fun onDestroy() {
        super.onDestroy()
        lifecycleComposite.clear()
        boundOwner?.let { unbindLifecycle(it) }
        viewHostRef = null
    }

    fun isAttached(): Boolean = viewHostRef != null

    val isBound: Boolean
        get() = isAttached()

    // host: the spellings callers use for one thing
    fun getViewInterface(): ViewHost = checkNotNull(viewHostRef) { "${javaClass.simpleName} is not attached" }

    val viewInterface: ViewHost
        @JvmName("viewInterface") get() = getViewInterface()

    val host: ViewHost
        @JvmName("host") get() = getViewInterface()

    val holder: ViewHost
        @JvmName("holder") get() = getViewInterface()

    fun viewHost(): ViewHost = getViewInterface()

    fun getViewModelContext(): ViewHost = getViewInterface()

    @Suppress("UNCHECKED_CAST")
    fun <T> getViewHost(): T = getViewInterface() as T

    /** The lifecycle owner (activity, fragment or dialog fragment) this view model follows. */
    val owner: LifecycleOwner
        get() = checkNotNull(boundOwner) { "${javaClass.simpleName} has no lifecycle owner" }

    val fragment: LifecycleOwner
        get() = owner

    // context and resources; before attachment the application context is used
    fun getContext(): Context = viewHostRef?.binding?.root?.context ?: AppContextHolder.context

    val context: Context
        @JvmName("context") get() = getContext()

    fun getString(@StringRes id: Int, vararg args: Any?): String =
        if (args.isEmpty()) getContext().getString(id) else getContext().getString(id, *args)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(getContext(), id)

    fun getDrawable(@DrawableRes id: Int): Drawable = checkNotNull(ContextCompat.getDrawable(getContext(), id))

    fun getDimension(@DimenRes id: Int): Float = getContext().resources.getDimension(id)

    fun getDimensionPixelOffset(@DimenRes id: Int): Int = getContext().resources.getDimensionPixelOffset(id)

    fun getDimensionPixelSize(@DimenRes id: Int): Int = getContext().resources.getDimensionPixelSize(id)
}
