/*
 * RxJava error handler for the countdown subscription that prints each throwable's stack trace.
 */
package io.galvafen.utils

import io.reactivex.rxjava3.functions.Consumer

object CountdownErrorConsumer : Consumer<Throwable> {
    private fun logError(it: Throwable) {
        it.printStackTrace()
    }

    override fun accept(it: Throwable) = logError(it)
}
