/*
 * Turns one WalletResponse into observable strings for a wallet row and opens the balance or
 * points screen for that wallet. The init block copies the balance name, balance and points into
 * the fields once, so later changes to the wallet object do not show. When hasBorder is true,
 * onViewCreated paints a filled, rounded, stroked shape behind the binding's root layout.
 */
package com.fenverex.hippo.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import adapters.BindingAdapters
import com.fenverex.hippo.http.response.WalletResponse
import com.fenverex.hippo.view.mine.MineBalanceActivity
import com.fenverex.hippo.view.mine.MinePointActivity
import app.databinding2.ItemMineWalletBindingBase
import diff.DiffableItem
import io.galvafen.databinding.bean.CornerType
import dimen.DimenRes
import io.galvafen.mvvm.viewmodel.BaseViewModel
import res.ColorRes
import res.LayoutId

class ItemMineWalletVModel(
    private val wallet: WalletResponse,
    private val hasBorder: Boolean
) : BaseViewModel(), DiffableItem<WalletResponse> {
    override val layoutId: Int
        get() = LayoutId.item_mine_wallet

    override val item: WalletResponse get() {
        return wallet
    }

    override fun itemEquals(t: WalletResponse): Boolean {
        // The result depends on WalletResponse's own equals, since the comparison uses ==.
        return item == t
    }

    override fun onViewCreated(view: View) {
        if (hasBorder) {
            // the third style argument is left at its default
            BindingAdapters.setShapeBackground(
                (getViewInterface().binding as ItemMineWalletBindingBase).rootLayout,
                getColor(ColorRes.card_fill),
                getDimension(DimenRes.card_radius),
                CornerType.ALL,
                getColor(ColorRes.card_stroke),
                getDimension(DimenRes.card_stroke_width)
            )
        }
    }

    val balanceName = ObservableField<String>()
    val balance = ObservableField<String>()
    val points = ObservableField<String>()

    init {
        balanceName.set(wallet.nameForBalance)
        balance.set(wallet.balance)
        // The template converts points to text whatever its type, because the field holds only
        // strings.
        points.set("${wallet.points}")
    }

    fun openBalance() {
        // Both screens receive the whole wallet object, not just the value shown in the row.
        MineBalanceActivity.start(getContext(), wallet)
    }

    fun openPoints() {
        MinePointActivity.start(getContext(), wallet)
    }
}
