package app.interceptor

import app.interceptor2.RequestInterceptor
import io.reactivex.rxjava3.core.Observable

/**
 * Interceptor2 for map error
 *
 * <pre>
 *     @see ErrorMapper
 * </pre>
 */
class ErrorResumeInterceptor : RequestInterceptor {

    override fun applyInterceptor(observable: Observable<Any>): Observable<Any> {
        // Swaps any upstream error for ErrorMapper's result, so subscribers receive the mapped
        // exception.
        return observable.onErrorResumeNext(ErrorMapper)
    }
}
