/*
 * Turns one balance or point transaction into display text for a list row and identifies the row
 * by transaction id for diffing. All fields are filled once in init. When both records are given,
 * the point block runs second and overwrites every text field, while the id still comes from the
 * balance record if it has one.
 */
package com.fenverex.hippo.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import app.viewmodel.StyledViewModel
import com.fenverex.hippo.enum_.OrderType
import com.fenverex.hippo.http.response.BalanceTransactionResponse
import com.fenverex.hippo.http.response.PointTransactionResponse
import com.fenverex.hippo.util.DateUtil
import diff.DiffableItem
import res.LayoutId
import res.StringId
import text.numeric.withSign

class ItemBalancePointRecordVModel(
    private val balanceRecord: BalanceTransactionResponse? = null,
    private val pointRecord: PointTransactionResponse? = null,
) : StyledViewModel(), DiffableItem<String> {
    override val layoutId: Int by lazy { LayoutId.item_balance_point_record }

    /**
     * Falls back to the point record's id when the balance record or its id is null, and to an
     * empty string when neither exists, so two rows without ids compare equal.
     */
    override val item: String
        get() = balanceRecord?.id ?: pointRecord?.id.orEmpty()

    val titleText = ObservableField<String?>()
    val amountText = ObservableField<String?>()
    val dateText = ObservableField<String?>()
    val detailText = ObservableField<String?>()

    override fun onViewCreated(view: View) = Unit

    fun matchesId(t: String): Boolean = item == t

    init {
        // Known order types map to localized service names; any other type shows its raw orderType
        // string as the title.
        balanceRecord?.let { record ->
            val orderTitle = when (record.orderType) {
                OrderType.WALLET_ADD_VALUE_ORDER.type -> getString(StringId.top_up_service)
                OrderType.WASHER_ORDER.type -> getString(StringId.washer_service)
                OrderType.DRYER_ORDER.type -> getString(StringId.dryer_service)
                OrderType.VENDER_ORDER.type -> getString(StringId.vending_service)
                OrderType.LOCKER_ORDER.type -> getString(StringId.cart_electroniclock)
                else -> record.orderType
            }

            titleText.set(orderTitle)
            amountText.set(record.amount.withSign())
            dateText.set(DateUtil.utcToMinuteString(record.createdAt))
            detailText.set(getString(StringId.balance_record_detail, record.balance))
        }

        pointRecord?.let { record ->
            val orderTitle = when (record.orderType) {
                OrderType.WASHER_ORDER.type -> getString(StringId.washer_service)
                OrderType.DRYER_ORDER.type -> getString(StringId.dryer_service)
                OrderType.VENDER_ORDER.type -> getString(StringId.vending_service)
                OrderType.LOCKER_ORDER.type -> getString(StringId.cart_electroniclock)
                /**
                 * In point records a wallet top-up is titled with the points label instead of
                 * top_up_service, and point redemption is recognized only in this branch.
                 */
                OrderType.WALLET_ADD_VALUE_ORDER.type -> getString(StringId.points)
                OrderType.POINT_REDEMPTION_ORDER.type -> getString(StringId.point_redemption)
                else -> record.orderType
            }

            titleText.set(orderTitle)
            // point is converted to a string before withSign is applied, while the detail line
            // formats the separate points field.
            amountText.set(record.point.toString().withSign())
            dateText.set(DateUtil.utcToMinuteString(record.createdAt))
            detailText.set(getString(StringId.point_record_detail, record.points))
        }
    }

    /**
     * Diffing treats two rows as the same item when their ids match.
     */
    override fun itemEquals(t: String): Boolean = matchesId(t)
}
