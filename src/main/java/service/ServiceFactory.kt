package service

import api.ApiProvider

/**
 * Order API source: create<OrderApi>().
 */
object ServiceFactory {

    inline fun <reified T> create(): T = ApiProvider.create()
}
