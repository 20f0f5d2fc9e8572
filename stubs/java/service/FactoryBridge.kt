// Stand-in for the Alipay payment bridge (the Alipay SDK is not served): no payment is made; every
// payment answers unpaid (status 1) unless a test's own call sets the next answer.
package service

import android.app.Activity
import io.reactivex.rxjava3.core.Observable
import pay.flow.PayResult

object FactoryBridge {
    val instance: FactoryBridge get() = this

    /** Status of the next payment: 0 paid, 2 pending, anything else failed. Tests set it. */
    @Volatile
    var nextStatus: Int = 1

    fun register() {}

    fun fetchInfo(activity: Activity, orderString: String?): Observable<PayResult> =
        Observable.fromCallable { PayResult("alipay").apply { status = nextStatus.also { nextStatus = 1 } } }
}
