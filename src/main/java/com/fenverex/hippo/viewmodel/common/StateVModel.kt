/*
 * Supplies the view for a state screen, showing an icon and optional text on behalf of a parent
 * view model. createStateView inflates this model's layout through ViewModelHelper under the
 * parent and returns its root view.
 */
package com.fenverex.hippo.viewmodel.common

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import appres.LayoutId
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import ui.state.StateViewCreator

class StateVModel(
    private val parent: BaseViewModel,
    private val iconRes: Int,
    private val contentRes: Int,
) : BaseViewModel(), StateViewCreator {

    private val layoutRes: Int = LayoutId.view_state
    // 状态界面显示的文字
    private val text: ObservableField<String?> = ObservableField<String?>().also {
        // A contentRes of -1 leaves the text null, so no message is set.
        if (contentRes != -1) it.set(getString(contentRes))
    }

    fun getText(): ObservableField<String?> {
        return this.text
    }

    fun getImageRes(): Int {
        return this.iconRes
    }

    override val layoutId: Int
        get() = this.layoutRes

    override fun onViewCreated(view: View) {
    }

    override fun onStateViewVisibleChanged(isVisible: Boolean) {}

    override fun createStateView(context: Context): View {
        return ViewModelHelper.create(context, parent, this).rootView
    }
}
