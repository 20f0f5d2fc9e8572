/*
 * Lets a request interceptor act as a flow transfer step. The transfer hook passes the Observable
 * straight to applyInterceptor, so an implementer only has to write that one method.
 */
package app.interceptor2

import app.rx.transfer.FlowTransfer
import io.reactivex.rxjava3.core.Observable

/**
 *
 *  接口请求的拦截回调
 *
 *
 */
interface RequestInterceptor : FlowTransfer {
    /**
     *
     * 对请求的流进行拦截处理
     *
     */
    fun applyInterceptor(observable: Observable<Any>): Observable<Any>

    /**
     * 默认交由 applyInterceptor 处理
     */
    override fun applyTransfer(observable: Observable<Any>): Observable<Any> {
        return applyInterceptor(observable)
    }

}
