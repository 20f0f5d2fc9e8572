/*
 * Shows the home card's undone-orders line. The text starts from the stored user's status and is
 * rebuilt from the count each time the LocalUser stream emits. Updates run on the main thread
 * until the lifecycle composite is disposed. openOrders switches the main screen to its orders
 * tab.
 */
package com.fenverex.hippo.viewmodel.home.item

import android.view.View
import androidx.databinding.ObservableField
import com.fenverex.hippo.R
import com.fenverex.hippo.repository.LocalUser
import com.fenverex.hippo.view.main.MainActivity
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import logging.ErrorLogger
import res.LayoutId
import text.DisplayText

/** Home card "you have N unfinished orders"; a click opens the orders tab. */
class ItemHomeUndoneOrderVModel : BaseViewModel() {
    override val layoutId: Int get() = LayoutId.item_home_undone_order

    private val undoneOrderText = ObservableField(text(LocalUser.instance.getUserStatus()))

    fun getUndoneOrderText(): ObservableField<DisplayText> = undoneOrderText

    override fun onViewCreated(view: View) {
        // Each emitted user rebuilds the text from its undoneOrdersCount; errors are only logged
        // under the given tag.
        LocalUser.instance.toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ undoneOrderText.set(text(it.undoneOrdersCount)) }, ErrorLogger.errorConsumer("--undoneOrders--"))
            .addTo(lifecycleComposite)
    }

    private fun text(count: Int): DisplayText = DisplayText(getString(R.string.home_undone_orders, count))

    /** Orders tab (1), current sub-tab refreshed (-1). */
    fun openOrders() = MainActivity.switchIndex(getContext(), 1, -1)
}
