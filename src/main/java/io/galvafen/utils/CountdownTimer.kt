package io.galvafen.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit

/**
 * Countdown timer utility for running a sequence of delayed ticks and then completing.
 */
object CountdownTimer {

    /**
     * Starts a countdown timer that counts down from [seconds] -> 0 and invokes [onTick]
     * every second, then [onFinish] when the sequence completes.
     *
     * - Ticks are delivered every 1 second on the main thread.
     * - The last tick before completion is 0.
     */
    fun startCountdown(
        seconds: Int,
        onTick: ((Int) -> Unit)?,
        onFinish: (() -> Unit)?
    ): Disposable {
        // count is seconds + 1 so both ends are emitted: seconds = 3 gives values 0..3, shown as
        // 3, 2, 1, 0, with the first tick at once.
        return Observable.intervalRange(
            /* start = */
            0,
            /* count = */
            seconds + 1L,
            /* initialDelay = */
            0,
            /* period = */
            1,
            /* unit = */
            TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread())
            .doOnNext(CountdownTickConsumer(onTick, seconds))
            .doOnComplete { invokeCallback(onFinish) }
            .subscribe(Functions.emptyConsumer(), CountdownErrorConsumer)
    }

    private fun invokeCallback(onFinish: (() -> Unit)?) {
        onFinish?.invoke()
    }
}
