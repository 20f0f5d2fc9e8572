package io.galvafen.rxresult

import io.reactivex.rxjava3.core.Observable

/** An activity that hands its onActivityResult calls to RxResult as a stream. */
interface ActivityResultOwner {

    fun toObservable(takeCount: TakeCount): Observable<ActivityResult>

    /** How many results a subscriber takes before it completes. */
    enum class TakeCount { ONCE, ALWAYS }
}
