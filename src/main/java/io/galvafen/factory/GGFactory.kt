package io.galvafen.factory

import app.service.ServiceProvider
import io.galvafen.factory.service.Releasable

/**
 * Keeps the payment services made for the current flow; clearService releases them all
 * (the order screen does it when it closes).
 */
object GGFactory {
    private val services = mutableListOf<Releasable>()

    /** Makes the provider's service and keeps it. */
    @JvmStatic
    fun newService(provider: ServiceProvider): Releasable? =
        provider.newService()?.also { synchronized(services) { services.add(it) } }

    /** Releases the service and forgets it. */
    @JvmStatic
    fun removeService(service: Releasable) {
        synchronized(services) { services.remove(service) }
        service.release()
    }

    /** Releases and forgets every kept service. */
    @JvmStatic
    fun clearService() {
        val kept = synchronized(services) { services.toList().also { services.clear() } }
        kept.forEach { it.release() }
    }
}
