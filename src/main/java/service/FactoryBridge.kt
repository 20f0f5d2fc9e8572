package service

import android.app.Activity
import com.alipay.sdk.app.PayTask
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import pay.flow.PayResult
import pay.flow.PayResultDetail

/**
 * The Alipay payment bridge: runs the Alipay SDK's pay call with the order string off the main
 * thread and gives its answer as a [PayResult] whose status is 0 paid, 2 cancelled or failed, or 1
 * pending.
 */
object FactoryBridge {
    val instance: FactoryBridge get() = this

    /** Nothing to set up: the SDK's pay task is made for each payment. */
    fun register() {}

    fun fetchInfo(activity: Activity, orderString: String?): Observable<PayResult> =
        Observable.fromCallable { PayTask(activity).payV2(orderString, true) }
            .subscribeOn(Schedulers.io())
            .map { toPayResult(it) }

    /**
     * The SDK's resultStatus: "9000" paid; "8000" (processing) and "6004" (unknown) pending; the
     * user's cancel "6001" and the failures ("4000", "6002", ...) not paid.
     */
    private fun toPayResult(answer: Map<String, String>): PayResult {
        val detail = PayResultDetail(answer["resultStatus"].orEmpty(), answer["result"].orEmpty(), answer["memo"].orEmpty())
        val status = when (detail.resultStatus) {
            "9000" -> 0
            "8000", "6004" -> 1
            else -> 2
        }
        return PayResult("alipay", detail.memo, detail.resultStatus.toIntOrNull() ?: 0, detail, status)
    }
}
