package app.transfer

import app.interceptor2.RequestInterceptor
import io.galvafen.http2.error.Errors
import io.reactivex.rxjava3.core.Observable
import java.io.IOException

/**
 * Resubscribes up to [RETRIES] times after a network failure; server answers (HTTP or envelope
 * errors) and other errors pass through at once.
 */
class RetryTransfer : RequestInterceptor {

    override fun applyInterceptor(observable: Observable<Any>): Observable<Any> {
        return observable.retry(RETRIES) { it is IOException && it !is Errors.ApiResponseException }
    }

    private companion object {
        const val RETRIES = 2L
    }
}
