/*
 * Lets one object transform all five RxJava stream types through a single Observable-based
 * FlowTransfer. Each apply converts its upstream to an Observable, runs applyTransfer on it, and
 * converts the result back. The transfer property is read at apply time, so replacing it only
 * affects later compositions.
 */
package app.rx.transfer

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.MaybeTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import org.reactivestreams.Publisher

interface TransferTransformer : ObservableTransformer<Any, Any>, SingleTransformer<Any, Any>,
        FlowableTransformer<Any, Any>, MaybeTransformer<Any, Any>, CompletableTransformer {

  var transfer: FlowTransfer

  override fun apply(upstream: Completable): CompletableSource {
    // Items the transfer emits are dropped; only completion or error reaches the Completable.
    return transfer.applyTransfer(upstream.toObservable())
        .ignoreElements()
  }

  override fun apply(upstream: Maybe<Any>): MaybeSource<Any> {
    // Takes the first item, or completes empty if the transfer emits nothing.
    return transfer.applyTransfer(upstream.toObservable())
        .firstElement()
  }

  override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
    return transfer.applyTransfer(upstream)
  }

  override fun apply(upstream: Single<Any>): SingleSource<Any> {
    // Unlike the Maybe case, an empty transfer result becomes a NoSuchElementException error.
    return transfer.applyTransfer(upstream.toObservable())
        .firstOrError()
  }

  override fun apply(upstream: Flowable<Any>): Publisher<Any> {
    // BUFFER holds every item until downstream requests it, so with a slow consumer the buffer can
    // grow without bound.
    return transfer.applyTransfer(upstream.toObservable())
        .toFlowable(BackpressureStrategy.BUFFER)
  }
}
