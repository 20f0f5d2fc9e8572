/*
 * Dialog that shows coupons through DialogOrderCouponVModel, handing it the coupon list, the
 * current coupon code and the selection callback; the dialog itself adds no logic when its view is
 * attached.
 */
package coupon

import android.content.Context
import com.fenverex.hippo.http.response.CouponResponse
import com.fenverex.hippo.viewmodel.order.dialog.DialogOrderCouponVModel
import io.galvafen.mvvm.view.ViewModelDialog

class CouponSelectDialog(
    context: Context,
    private val couponList: List<CouponResponse>,
    private val couponCode: String?,
    private val selectCallback: (coupon: CouponResponse?) -> Unit,
) : ViewModelDialog<DialogOrderCouponVModel>(context) {

    private val windowHeight = -1
    private val windowWidth = -1

    override fun onViewAttached(viewModel: DialogOrderCouponVModel) {
    }

    override fun getHeight() = windowHeight

    override fun getWidth() = windowWidth

    /**
     * selectCallback accepts null, so the view model can report that no coupon was chosen.
     */
    override fun createViewModel() = DialogOrderCouponVModel(couponList, couponCode, selectCallback)
}
