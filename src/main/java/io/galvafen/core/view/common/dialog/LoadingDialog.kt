/*
 * Full-screen, non-cancelable loading dialog that passes its hint text to its view model when the
 * view attaches. The companion keeps at most one dialog: show first hides any current dialog, then
 * creates and shows a new one. hide dismisses the current dialog if it is still showing and then
 * forgets it.
 */
package io.galvafen.core.view.common.dialog

import android.content.Context
import androidx.annotation.StringRes
import android.view.ViewGroup
import io.galvafen.core.viewmodel.common.component.LoadingDialogVModel
import io.galvafen.mvvm.view.ViewModelDialog
import res.ThemeRes

/**
 * Loading dialog
 *
 */
class LoadingDialog(context: Context) : ViewModelDialog<LoadingDialogVModel>(context, ThemeRes.loadingDialog) {
    /**
     * Both dimensions are MATCH_PARENT and are handed to the base dialog through getWidth and
     * getHeight.
     */
    private val windowWidth by lazy { ViewGroup.LayoutParams.MATCH_PARENT }
    private val windowHeight by lazy { ViewGroup.LayoutParams.MATCH_PARENT }

    init {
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

    override fun onViewAttached(viewModel: LoadingDialogVModel) {
        bindViewModel(viewModel)
    }

    fun bindViewModel(viewModel: LoadingDialogVModel) {
        viewModel.setHint(hint)
    }

    private var hint: String = ""

    /** One loading dialog at a time, shown and hidden from anywhere. */
    companion object {
        private var current: LoadingDialog? = null

        @JvmStatic
        fun show(context: Context, text: String) {
            hide()
            current = LoadingDialog(context).also {
                // bindViewModel copies the field's value at bind time, so the hint is set before
                // show.
                it.hint = text
                it.show()
            }
        }

        @JvmStatic
        fun showResource(context: Context, @StringRes resId: Int) {
            show(context, context.getString(resId))
        }

        fun hide() {
            current?.takeIf { it.isShowing }?.dismiss()
            current = null
        }

        fun dismiss() {
            hide()
        }
    }
}
