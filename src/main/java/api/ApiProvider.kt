package api

import network.api.ApiServiceFactory

/**
 * Hands out the API objects. ApiConfig.setBaseUrl installs the factory (backed by RetrofitService).
 */
object ApiProvider {

    @Volatile
    var factory: ApiServiceFactory? = null

    fun <T> create(clazz: Class<T>): T =
        (factory ?: throw IllegalStateException("ApiConfig.setBaseUrl has not run")).createApiService(clazz)

    inline fun <reified T> create(): T = create(T::class.java)

    val sessionApi: SessionApi get() = create()

    fun getService(): VersionApi = create()
}
