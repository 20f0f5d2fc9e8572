/*
 * Shows one MessageResponse as a notification row and sends a tap to the screen the message
 * targets. The init block fills every displayed field once. It picks the icon from the message
 * type, copies the title and content as given, and formats the creation time with DateUtil.
 * openTarget first requires a non-blank target type and id. It then either opens the coupon list
 * or maps an order target to a ProductType and passes the id to OrderUtil together with
 * lifecycleComposite.
 */
package com.fenverex.hippo.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.fenverex.hippo.enum_.MessageIconType
import com.fenverex.hippo.enum_.MessageTargetType
import com.fenverex.hippo.enum_.ProductType
import com.fenverex.hippo.http.response.MessageResponse
import com.fenverex.hippo.util.DateUtil
import com.fenverex.hippo.util.OrderUtil
import com.fenverex.hippo.view.mine.MineCouponActivity
import diff.DiffableItem
import res.Drawables
import res.LayoutId
import app.viewmodel.StyledViewModel

class ItemNotificationVModel(private val message: MessageResponse) : StyledViewModel(),
    DiffableItem<MessageResponse> {

    val iconRes = ObservableInt()
    val title = ObservableField<String>()
    val time = ObservableField<String>()
    val content = ObservableField<String>()

    init {
        iconRes.set(
            if (message.type == MessageIconType.COUPON.type) {
                Drawables.ic_message_coupon
            } else {
                Drawables.ic_message_default
            }
        )
        title.set(message.title)
        // A null createdAt becomes an empty string before formatting, so DateUtil never receives
        // null.
        time.set(DateUtil.utcToMinuteString(message.createdAt ?: ""))
        content.set(message.content)
    }

    /**
     * Opens the order detail or the coupon list the message points to;
     * does nothing when the target type or id is missing.
     */
    fun openTarget() {
        val targetType = message.targetType
        if (targetType.isNullOrBlank()) {
            return
        }
        val targetId = message.targetId
        if (targetId.isNullOrBlank()) {
            return
        }
        // The three order targets map to a product type. The coupon target opens its own screen
        // and returns, so only order targets reach OrderUtil below.
        val type = when (targetType) {
            MessageTargetType.WASHER_ORDER.type -> {
                ProductType.WASHER
            }
            MessageTargetType.DRYER_ORDER.type -> {
                ProductType.DRYER
            }
            MessageTargetType.VENDER_ORDER.type -> {
                ProductType.VENDER
            }
            MessageTargetType.USER_COUPON.type -> {
                MineCouponActivity.start(getContext())
                return
            }
            else -> {
                return
            }
        }
        // The product type is passed as its raw type value, not as the ProductType itself.
        OrderUtil.toOrderDetail(
            getContext(),
            targetId,
            type.type,
            lifecycleComposite
        )
    }

    override val layoutId: Int
        get() = LayoutId.item_notification

    override val item: MessageResponse get() {
        return message
    }

    override fun itemEquals(t: MessageResponse): Boolean {
        return item == t
    }

    override fun onViewCreated(view: View) {
    }
}
