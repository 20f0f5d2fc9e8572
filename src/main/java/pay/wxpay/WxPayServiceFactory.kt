/*
 * Supplies WxPayService instances built from a WxPayEntity and the activity.
 */
package pay.wxpay

import android.app.Activity
import app.wxpay.WxPayEntity
import io.galvafen.pay.wxpay.WxPayService
import java.lang.ref.WeakReference
import app.service.ServiceProvider as PayServiceProvider

class WxPayServiceFactory(activity: Activity, payEntity: WxPayEntity) : PayServiceProvider {

    private val payEntity: WxPayEntity = payEntity
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    override fun newService(): WxPayService? {
        // The activity is held weakly, so get() can yield null once it is collected, and that null
        // is passed on.
        return WxPayService(activityRef.get(), payEntity)
    }
}
