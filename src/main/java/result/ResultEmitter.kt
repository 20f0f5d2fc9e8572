package result

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.Subject

/** A service whose result is pushed into [resultSubject] and read from [resultObserver]. */
interface ResultEmitter {
    val resultSubject: Subject<Any>
    val resultObserver: Observable<Any>
}
