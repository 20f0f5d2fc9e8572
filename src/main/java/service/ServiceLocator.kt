package service

import api.ApiProvider
import api.WalletApi

/**
 * Wallet, coupon and profile API (WalletApi); get<T>()/create<T>() give any API.
 */
object ServiceLocator {

    val instance: ServiceLocator get() = this

    fun get(): WalletApi = ApiProvider.create()

    inline fun <reified T> get(): T = ApiProvider.create()

    inline fun <reified T> create(): T = ApiProvider.create()

    fun getService(): WalletApi = get()

    fun getApi(): WalletApi = get()
}
