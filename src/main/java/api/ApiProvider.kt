package api

import network.api.ApiServiceFactory

/**
 * Hands out the API objects. app.startup.HttpInitializer installs the factory (backed by RetrofitService).
 */
object ApiProvider {

    @Volatile
    var factory: ApiServiceFactory? = null

    fun <T> create(clazz: Class<T>): T =
        (factory ?: throw IllegalStateException("The HTTP client is not initialized")).createApiService(clazz)

    inline fun <reified T> create(): T = create(T::class.java)

    val sessionApi: SessionApi get() = create()

    fun getService(): VersionApi = create()
}
