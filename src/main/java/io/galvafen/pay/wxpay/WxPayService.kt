package io.galvafen.pay.wxpay

import android.app.Activity
import app.wxpay.WxPayEntity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.galvafen.factory.service.ResultEmitterService
import pay.flow.PayEmitter

/**
 * Pays through WeChat: hands the entity's PayReq to the WeChat app. WeChat's answer reaches the app's
 * result activity, which sends it into [resultSubject]; [result] gives the observable of it.
 */
class WxPayService(private val activity: Activity?, private val payEntity: WxPayEntity) : ResultEmitterService(), PayEmitter {
    override var currentError: Throwable? = null

    override fun createDefaultResult(): Any = resultObserver

    override fun result(): Any? {
        val req = payEntity.toPayReq()
        if (activity == null || !WXAPIFactory.createWXAPI(activity, req.appId).sendReq(req)) {
            currentError = IllegalStateException("WeChat did not take the pay request")
        }
        return createResult()
    }
}
