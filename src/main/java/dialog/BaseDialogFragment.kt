package dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import host.ViewHost
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper

/**
 * A dialog fragment showing one view model's layout. The view model follows this fragment's
 * lifecycle, so it reaches the fragment as its `fragment`/`owner`.
 */
open class BaseDialogFragment<V : BaseViewModel> : AppCompatDialogFragment() {

    var viewModel: V? = null
        private set

    private var bindingRef: ViewDataBinding? = null

    val binding: ViewDataBinding
        get() = checkNotNull(bindingRef) { "dialog view is not created yet" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment recreated by the system has no view model: close it.
        if (viewModel == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val vm = viewModel ?: return null
        val b = ViewModelHelper.inflate(inflater.context, vm.layoutId, container, false)
        bindingRef = b
        b.setVariable(ViewModelHelper.VIEW_MODEL_VARIABLE, vm)
        b.lifecycleOwner = this
        val hostActivity = requireActivity()
        vm.attachHost(object : ViewHost {
            override val activity: Activity get() = hostActivity
            override val binding: ViewDataBinding get() = b
        }, this)
        b.executePendingBindings()
        vm.onBindingReady(b.root)
        vm.onViewCreated(b.root)
        return b.root
    }

    companion object {
        /** Shows [viewModel] in a new dialog over [activity]. */
        @JvmStatic
        fun <V : BaseViewModel> show(activity: FragmentActivity, viewModel: V): BaseDialogFragment<V> =
            BaseDialogFragment<V>().also {
                it.viewModel = viewModel
                it.show(activity.supportFragmentManager, viewModel.javaClass.simpleName)
            }
    }
}
