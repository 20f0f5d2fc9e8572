/*
 * View model for the loading dialog's layout, exposing its hint as an observable field for
 * binding. When its view is created it casts its owner to ViewModelDialog and clears the cancel
 * message, so an owner of any other type makes the cast fail.
 */
package io.galvafen.core.viewmodel.common.component

import android.view.View
import androidx.databinding.ObservableField
import coreres.LayoutRes
import io.galvafen.mvvm.view.ViewModelDialog
import io.galvafen.mvvm.viewmodel.BaseViewModel

class LoadingDialogVModel : BaseViewModel() {
    private val hint = ObservableField<String>()
    private val layoutIdLazy by lazy { LayoutRes.loadingDialog }


    override fun onViewCreated(view: View) {
        (owner as ViewModelDialog<*>).setCancelMessage(null)
    }

    fun getHint(): ObservableField<String> {
        return hint
    }

    fun setHint(hint: String) {
        this.hint.set(hint)
    }

    override val layoutId: Int get() {
        return layoutIdLazy
    }
}
