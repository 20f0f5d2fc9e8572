/*
 * Serves SmartRefresh as a load-more footer backed by a bound layout. The layout reads
 * getProgressColor, and setPrimaryColors updates it and notifies the binding. All drag and
 * animation callbacks do nothing, so the progress bar shown is only what the layout draws.
 */
package io.galvafen.core.viewmodel.common.component

import android.view.View
import androidx.annotation.ColorInt
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.LayoutRes

/**
 * The load-more footer of SmartRefresh layouts: a progress bar tinted with the layout's primary
 * color. Its view exists once the view model is inflated.
 */
open class LoadMoreLoadingVModel : BaseViewModel(), RefreshFooter {

    override val layoutId: Int
        get() = LayoutRes.component_load_more_loading

    /**
     * Set by onViewCreated; before that getView throws.
     */
    private var footerView: View? = null

    @ColorInt
    private var progressColor = 0

    /** Tint of the progress bar. */
    @ColorInt
    fun getProgressColor(): Int = progressColor

    override fun onViewCreated(view: View) {
        footerView = view
    }

    override fun getView(): View = checkNotNull(footerView) { "footer is not inflated" }

    /**
     * Translate: the footer moves with the content as it is pulled.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(@ColorInt vararg colors: Int) {
        // An empty call is ignored; of several colors only the first is used.
        if (colors.isNotEmpty()) {
            progressColor = colors[0]
            // Makes the binding read getProgressColor again.
            notifyChange()
        }
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    /**
     * The delay in milliseconds before the finish ends; 0 means none.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 0

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}

    /**
     * False: this footer does not handle the no-more-data display.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean = false

    /**
     * False: this footer cannot be opened by code.
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false
}
