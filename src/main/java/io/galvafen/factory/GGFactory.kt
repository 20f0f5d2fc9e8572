package io.galvafen.factory

import io.galvafen.factory.service.Releasable

/**
 * Keeps the payment services made for the current flow; clearService releases them all
 * (the order screen does it when it closes).
 */
object GGFactory {
    private val services = mutableListOf<Releasable>()

    /** Releases and forgets every kept service. */
    @JvmStatic
    fun clearService() {
        val kept = synchronized(services) { services.toList().also { services.clear() } }
        kept.forEach { it.release() }
    }
}
