/*
 * Runs a payment by letting a subclass build a service provider, binding the resulting service
 * through ResultActivity, and returning that service's result().
 */
package pay.flow

import activity.base.ResultActivity
import android.app.Activity
import app.service.ServiceProvider as PayServiceProvider

abstract class PayFlowBase : ResultActivity() {
    /**
     * Create the pay service provider.
     * 创建具体的支付服务工厂类
     * */
    abstract fun createPayment(activity: Activity, payEntity: Any?): PayServiceProvider

    /**
     * Execute payment action
     * 执行支付操作
     * */
    fun executePay(activity: Activity, payEntity: Any?): Any? {
        val provider = createPayment(activity, payEntity)
        val service = bindService(activity, provider)
        // Throws ClassCastException if the bound service does not implement PayEmitter.
        val payEmitter = service as PayEmitter
        return payEmitter.result()
    }
}
