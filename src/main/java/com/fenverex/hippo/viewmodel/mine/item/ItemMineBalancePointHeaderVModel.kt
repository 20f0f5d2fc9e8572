/*
 * Holds the texts of the balance and points header and forwards its top-up and withdraw clicks to
 * callbacks that the owner registers. The callbacks start null, so a click before registration
 * does nothing. Registering again replaces the earlier callback, and passing null clears it.
 */
package com.fenverex.hippo.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.BarUtils
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.LayoutId

class ItemMineBalancePointHeaderVModel : BaseViewModel() {
    override val layoutId: Int by lazy { LayoutId.item_mine_balance_point_header }

    /**
     * The initial points value comes from BarUtils.getStatusBarHeight().
     */
    val points = ObservableInt(BarUtils.getStatusBarHeight())
    val pointsText = ObservableField<String>()
    val balanceText = ObservableField<String>()
    val rechargeLabel = ObservableField<String>()
    val withdrawLabel = ObservableField<String>()

    private var onTopUpClick: (() -> Unit)? = null
    private var onWithdrawClick: (() -> Unit)? = null

    override fun onViewCreated(view: View) = Unit

    /**
     * Returns null when no callback is set, and Unit otherwise.
     */
    fun triggerTopUp() = onTopUpClick?.invoke()

    fun triggerWithdraw() = onWithdrawClick?.invoke()

    fun setOnTopUpClick(callback: (() -> Unit)?) {
        onTopUpClick = callback
    }

    fun setOnWithdrawClick(callback: (() -> Unit)?) {
        onWithdrawClick = callback
    }
}
