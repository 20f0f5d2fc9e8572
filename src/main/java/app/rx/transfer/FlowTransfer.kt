package app.rx.transfer

import io.reactivex.rxjava3.core.Observable

/**
 * One step applied to a request stream (see [TransferTransformer]).
 */
interface FlowTransfer {
    fun applyTransfer(observable: Observable<Any>): Observable<Any>
}
