package io.galvafen.core.view.common.dialog

import android.content.Context
import android.view.ViewGroup
import io.galvafen.core.viewmodel.common.component.LoadingDialogVModel
import io.galvafen.mvvm.view.ViewModelDialog
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.ThemeRes

/**
 * Loading dialog
 *
 */
class LoadingDialog(context: Context) : ViewModelDialog(context, ThemeRes.loadingDialog) {
    /**
     * Both dimensions are MATCH_PARENT, so the dialog fills the window.
     */
    private val windowWidth by lazy { ViewGroup.LayoutParams.MATCH_PARENT }
    private val windowHeight by lazy { ViewGroup.LayoutParams.MATCH_PARENT }

    init {
        // The back key and outside touches cannot dismiss it, so it must be dismissed from code.
        setCancelable(false)
    }

    override fun getHeight(): Int {
        return windowHeight
    }

    override fun getWidth(): Int {
        return windowWidth
    }

    override fun createViewModel(): LoadingDialogVModel {
        return LoadingDialogVModel()
    }

    override fun onViewAttached(viewModel: BaseViewModel) {
        // The cast relies on createViewModel returning a LoadingDialogVModel.
        bindViewModel(viewModel as LoadingDialogVModel)
    }

    fun bindViewModel(viewModel: LoadingDialogVModel) {

    }
}
