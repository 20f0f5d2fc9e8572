package io.galvafen.mvvm.viewmodel

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import host.ViewHost

/**
 * Inflates a view model's layout, sets the view model on the binding and attaches it to its
 * parent's host and lifecycle.
 */
object ViewModelHelper {
    /** Id of the `viewModel` variable in the generated bindings (BR.viewModel). */
    const val VIEW_MODEL_VARIABLE = 2

    /** Inflates [child]'s layout into [container] (appended) and binds it. */
    @JvmStatic
    fun attach(container: ViewGroup, parent: BaseViewModel?, child: BaseViewModel): ViewDataBinding =
        bind(inflate(container.context, child.layoutId, container, true), parent, child)

    /** Same as attach: the container gets [child]'s layout as its last child. */
    @JvmStatic
    fun addView(container: ViewGroup, parent: BaseViewModel?, child: BaseViewModel): ViewDataBinding =
        attach(container, parent, child)

    @JvmStatic
    fun bind(container: View, parent: BaseViewModel?, child: BaseViewModel): ViewDataBinding =
        attach(container as ViewGroup, parent, child)

    /** Binds [child] to an already inflated [binding]. */
    @JvmStatic
    fun bind(binding: ViewDataBinding, parent: BaseViewModel?, child: BaseViewModel): ViewDataBinding {
        binding.setVariable(VIEW_MODEL_VARIABLE, child)
        val activity = parent?.takeIf { it.isAttached() }?.getViewInterface()?.activity
            ?: findActivity(binding.root.context)
        val owner = parent?.lifecycleOwnerOrNull() ?: activity as? LifecycleOwner
        binding.lifecycleOwner = owner
        child.attachHost(BindingHost(binding, activity), owner)
        binding.executePendingBindings()
        child.onBindingReady(binding.root)
        child.onViewCreated(binding.root)
        return binding
    }

    /** Inflates and binds [child] without a container; returns its root view. */
    @JvmStatic
    fun create(context: Context, parent: BaseViewModel?, child: BaseViewModel): View =
        bind(inflate(context, child.layoutId), parent, child).root

    @JvmStatic
    fun inflate(context: Context, viewModel: BaseViewModel): ViewDataBinding =
        bind(inflate(context, viewModel.layoutId), null, viewModel)

    @JvmStatic
    @JvmOverloads
    fun inflate(context: Context, layoutId: Int, container: ViewGroup? = null, attachToParent: Boolean = false): ViewDataBinding =
        checkNotNull(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, container, attachToParent)) {
            "layout $layoutId has no data binding"
        }

    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    private class BindingHost(override val binding: ViewDataBinding, private val hostActivity: Activity?) : ViewHost {
        override val activity: Activity
            get() = checkNotNull(hostActivity) { "no activity behind this binding" }
    }
}
