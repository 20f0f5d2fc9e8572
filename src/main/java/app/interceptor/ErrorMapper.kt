/*
 * Turns a failed Rx stream into a replacement stream for onErrorResumeNext. It logs the error's
 * class name, wraps connection failures (unknown host, socket timeout, NetworkErrorException) in
 * Errors.ConnectFailedException with the original as cause, and re-emits every other throwable
 * unchanged.
 */
package app.interceptor

import android.accounts.NetworkErrorException
import android.util.Log
import io.galvafen.http2.error.Errors
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Map Error
 *
 * <pre>
 *     @see ErrorResumeInterceptor
 * </pre>
 */
object ErrorMapper : Function<Throwable, ObservableSource<Any>> {

    override fun apply(t: Throwable): ObservableSource<Any> {
        return mapError(t)
    }

    fun mapError(throwable: Throwable): ObservableSource<Any> {
        Log.e("onErrorResumeNext:", throwable.javaClass.simpleName)
        var error = throwable
        when (throwable) {
            is UnknownHostException,
            is SocketTimeoutException,
            is NetworkErrorException -> {
                // A null message becomes an empty string rather than failing.
                error = Errors.ConnectFailedException(message = throwable.message.orEmpty(), cause = throwable)
            }
        }
        return Observable.error(error)
    }

}
