package app.service

import io.galvafen.factory.service.Releasable

/** Makes the service that GGFactory keeps for the current flow (null when it can't be made). */
interface ServiceProvider {
    fun newService(): Releasable?
}
