/*
 * Builds two styled lines for an order's points, earned and spent, once at construction from the
 * two counts. It exposes them as observable fields for the layout, so changing the counts later
 * needs a new instance.
 */
package com.fenverex.hippo.viewmodel.order.item

import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ObservableField
import io.galvafen.mvvm.viewmodel.BaseViewModel
import text.DisplayText
import res.ColorRes
import res.LayoutId
import res.OrderType2

class ItemOrderPointInfoVModel(
  private val earnedPoints: Int,
  private val spentPoints: Int
) : BaseViewModel() {
  override val layoutId: Int by lazy { LayoutId.item_order_point_info }
  private val earnedText = ObservableField<DisplayText>()
  private val spentText = ObservableField<DisplayText>()

  init {
    // Each line is the title followed by the formatted count in the highlight colour. For example,
    // earnedPoints 30 is passed to points_earned_value as its format argument.
    val earned = DisplayText(getString(OrderType2.points_earned_title))
    earned.appendSpan(
      getString(OrderType2.points_earned_value, earnedPoints),
      ForegroundColorSpan(getColor(ColorRes.highlight))
    )
    earnedText.set(earned)
    val spent = DisplayText(getString(OrderType2.points_spent_title))
    spent.appendSpan(
      getString(OrderType2.points_spent_value, spentPoints),
      ForegroundColorSpan(getColor(ColorRes.highlight))
    )
    // Only the spent line gets a plain suffix after the highlighted value.
    spent.append(getString(OrderType2.points_spent_suffix))
    spentText.set(spent)
  }

  override fun onViewCreated(view: View) {

  }

  fun getEarnedText(): ObservableField<DisplayText> {
    return earnedText
  }

  fun getSpentText(): ObservableField<DisplayText> {
    return spentText
  }
}
