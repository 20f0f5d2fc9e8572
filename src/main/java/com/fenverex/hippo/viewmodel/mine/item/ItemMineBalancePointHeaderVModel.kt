package com.fenverex.hippo.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.c_2
import io.galvafen.mvvm.viewmodel.a_2
import res.LayoutId

class ItemMineBalancePointHeaderVModel : a_2() {
    override val layoutId: Int by lazy { LayoutId.item_mine_balance_point_header }

    /**
     * The initial points value comes from c_2.a().
     */
    val points = ObservableInt(c_2.a())
    val pointsText = ObservableField<String>()
    val balanceText = ObservableField<String>()
    val rechargeLabel = ObservableField<String>()
    val withdrawLabel = ObservableField<String>()

    private var onTopUpClick: (() -> Unit)? = null
    private var onWithdrawClick: (() -> Unit)? = null

    override fun k(view: View) = Unit

    /**
     * Does nothing until a callback is set. Passing null to the setter clears it again.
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
