/*
 * Request interceptor that wraps an observable with error-resume and scheduler transfers, then
 * turns each HttpResponse whose status is not "success" into an error, running the unauthorized
 * callback first for code 403.
 */
package response

import app.http.HttpManager
import app.interceptor.ErrorResumeInterceptor
import app.interceptor2.RequestInterceptor
import app.rx.TransferFactory
import io.galvafen.http.gg.response.HttpResponse
import io.galvafen.http2.error.Errors
import io.reactivex.rxjava3.core.Observable

open class ApiResponseTransformer : RequestInterceptor{
    override fun applyInterceptor(observable: Observable<Any>): Observable<Any> {
        return observable.compose(TransferFactory.wrapTransfer(ErrorResumeInterceptor()))
            .compose(TransferFactory.createSchedulerTransfer())
            .flatMap {
               // Any emission that is not an HttpResponse fails this cast and errors the stream.
               return@flatMap convertResponse(it as HttpResponse<*>)
            }
    }

    private fun convertResponse(response: HttpResponse<*>): Observable<Any> {
        if (response.status == "success") {
            return Observable.just(response)
        } else {
            val error: Errors.ApiResponseException
            if (response.code == 403) {
                // The callback is optional: with none configured nothing runs here, but the
                // authorization error is still emitted.
                HttpManager.instance().config().unauthorizedCallback()?.invoke()
                error = Errors.AuthorizationException(response.code, response.message)
            } else {
                error = Errors.ApiResponseException(response.code, response.message)
            }
            return Observable.error(error)
        }
    }
}
