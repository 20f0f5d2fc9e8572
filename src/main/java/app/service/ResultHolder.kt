package app.service

import java.lang.ref.WeakReference

/** Holds the result of a bound service and a weak reference to its owner until [release]. */
interface ResultHolder {
    var weak: WeakReference<*>?

    fun release()
}
