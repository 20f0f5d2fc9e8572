package io.galvafen.utils

import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumes countdown ticks and invokes [onTick] with the remaining seconds.
 *
 * For example, timer interval emits values 0..[total]; this maps to remaining as [total] - value.
 */
class CountdownTickConsumer(
    private val onTick: ((Int) -> Unit)?,
    private val total: Int
) : Consumer<Long> {

    private fun emitTick(it: Long) {
        // Value 0 maps to total and value total maps to 0, e.g. total 5, value 2 gives 3.
        onTick?.invoke((total - it).toInt())
    }

    override fun accept(it: Long) = emitTick(it)
}
