/*
 * Makes the dialog's content from its view model's layout, with the dialog as host and lifecycle
 * owner. onCreate follows the same order of steps as ViewModelActivity and also sizes the window.
 * The activity is found by unwrapping the dialog's context.
 */
package io.galvafen.mvvm.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import host.ViewHost
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper

/**
 * Dialog whose content is its view model's layout; the dialog is the view model's host.
 */
abstract class ViewModelDialog<V : BaseViewModel> @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0,
) : AppCompatDialog(context, themeResId), ViewHost {

    lateinit var viewModel: V
        private set

    private lateinit var contentBinding: ViewDataBinding

    override val binding: ViewDataBinding
        get() = contentBinding

    /**
     * Throws when the dialog's context chain holds no Activity, for example a dialog built on the
     * application context.
     */
    override val activity: Activity
        get() = checkNotNull(findActivity(context)) { "dialog has no activity" }

    abstract fun createViewModel(): V

    /** Called once the view model is bound and its view is ready. */
    abstract fun onViewAttached(viewModel: V)

    /** Window size; WRAP_CONTENT unless overridden. */
    open fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        // Inflated without a parent view; ViewModelHelper.inflate throws if the layout has no data
        // binding.
        contentBinding = ViewModelHelper.inflate(context, viewModel.layoutId)
        setContentView(contentBinding.root)
        contentBinding.setVariable(ViewModelHelper.VIEW_MODEL_VARIABLE, viewModel)
        contentBinding.lifecycleOwner = this
        viewModel.attachHost(this, this)
        contentBinding.executePendingBindings()
        // Sizes the window from getWidth and getHeight, which are WRAP_CONTENT for both by
        // default; nothing is sized when there is no window.
        window?.setLayout(getWidth(), getHeight())
        viewModel.onBindingReady(contentBinding.root)
        viewModel.onViewCreated(contentBinding.root)
        onViewAttached(viewModel)
    }

    /**
     * Follows baseContext through ContextWrappers until it reaches an Activity, and returns null
     * at any context that is neither.
     */
    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
