package io.galvafen.rxresult

import io.reactivex.rxjava3.core.Observable

/**
 * An activity that hands its activity results out as a stream (see [RxResult.startForResult]).
 */
interface ActivityResultOwner {

    /** How many results the stream delivers before it completes. */
    enum class TakeCount { ONCE, ALWAYS }

    fun toObservable(takeCount: TakeCount): Observable<*>
}
