/*
 * Supplies UserApi: each serviceFactory.get() call runs ApiProvider.create() again, keeping no
 * instance.
 */
package service

import api.ApiProvider
import api.UserApi
import java.util.function.Supplier

/**
 * Signed-in user API: serviceFactory.get().
 */
object SessionServiceHolder {

    val serviceFactory: Supplier<UserApi> = Supplier { ApiProvider.create() }
}
