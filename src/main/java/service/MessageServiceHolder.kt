/*
 * Supplies MessageApi: each serviceFactory.get() runs ApiProvider.create() again, and no instance
 * is kept here.
 */
package service

import api.ApiProvider
import api.MessageApi
import java.util.function.Supplier

/**
 * Notification and push-token API: serviceFactory.get().
 */
object MessageServiceHolder {

    val serviceFactory: Supplier<MessageApi> = Supplier { ApiProvider.create() }
}
