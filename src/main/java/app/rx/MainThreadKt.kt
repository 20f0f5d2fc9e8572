/*
 * Moves delivery of items, errors and completion downstream onto the Android main thread.
 */
package app.rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/**
 * The observable execution on [AndroidSchedulers.mainThread]
 */
fun <T : Any> Observable<T>.observeOnMainThread(): Observable<T> {
    return observeOn(AndroidSchedulers.mainThread())
}
