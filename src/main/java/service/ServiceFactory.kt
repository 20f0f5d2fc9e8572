package service

import api.ApiProvider
import api.OrderApi

/**
 * Order API source: getService() or create<OrderApi>().
 */
object ServiceFactory {

    fun getService(): OrderApi = create()

    inline fun <reified T> create(): T = ApiProvider.create()
}
