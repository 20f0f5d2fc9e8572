/*
 * Gives StoreApi or any reified API type through ApiProvider.create(); storeApi is a getter, so
 * each read calls create() again.
 */
package service

import api.ApiProvider
import api.StoreApi

/**
 * Shop and machine API (StoreApi).
 */
object MachineServiceFactory {

    val instance: MachineServiceFactory get() = this

    val storeApi: StoreApi get() = ApiProvider.create()

    fun getService(): StoreApi = storeApi

    inline fun <reified T> get(): T = ApiProvider.create()

    inline fun <reified T> create(): T = ApiProvider.create()
}
