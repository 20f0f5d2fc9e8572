/*
 * Makes the activity's content from its view model's layout through data binding, with the
 * activity as both host and lifecycle owner. onCreate runs the steps in a fixed order, then calls
 * onViewAttached.
 */
package io.galvafen.mvvm.view

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import host.ViewHost
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper

/**
 * Activity whose content is its view model's layout; the activity is the view model's host.
 */
abstract class ViewModelActivity<B : ViewDataBinding, V : BaseViewModel> : AppCompatActivity(), ViewHost {

    lateinit var viewModel: V
        private set

    private lateinit var contentBinding: B

    override val binding: B
        get() = contentBinding

    override val activity: Activity
        get() = this

    abstract fun createViewModel(): V

    /** Called once the view model is bound and its view is ready. */
    abstract fun onViewAttached(viewModel: V)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        // Throws IllegalStateException if the layout is not a data binding layout.
        contentBinding = checkNotNull(DataBindingUtil.setContentView(this, viewModel.layoutId)) {
            "layout ${viewModel.layoutId} has no data binding"
        }
        contentBinding.setVariable(ViewModelHelper.VIEW_MODEL_VARIABLE, viewModel)
        contentBinding.lifecycleOwner = this
        // Attached before executePendingBindings, so binding expressions that read the context get
        // the activity's context rather than the application context.
        viewModel.attachHost(this, this)
        contentBinding.executePendingBindings()
        // onBindingReady runs before onViewCreated, the same order ViewModelHelper.bind uses.
        viewModel.onBindingReady(contentBinding.root)
        viewModel.onViewCreated(contentBinding.root)
        onViewAttached(viewModel)
    }
}
