/*
 * Holds one process-wide Retrofit setup. A Builder carries the global config and a
 * Retrofit.Builder, build() pairs it with an OkHttpClient.Builder, and init() stores the result as
 * the single instance. createService reads that instance, so init must run first or
 * requireInstance throws IllegalStateException. The OkHttpClient and Retrofit are built lazily on
 * the first createService call, so changes made to either builder before then still take effect.
 */
package io.galvafen.http.retrofit

import app.config.GlobalConfig
import app.config.GlobalRequestConfig
import app.converter.ConverterFactories
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 *  Retrofit 服务构建（懒加载）
 *
 * 使用 Builder 模式，逐步构建 GlobalConfig、Retrofit.Builder 和 OkHttpClient.Builder。
 *
 * 功能：
 * 1. 支持全局 BaseUrl、多 BaseUrl 适配。
 * 2. 支持全局 Header、Query 参数。
 * 3. 构建 Retrofit 与 OkHttpClient 实例（懒加载）。
 * 4. 单例模式（全局可调用）。
 */
class RetrofitService private constructor(
    private var builder: Builder,
    private var clientBuilder: OkHttpClient.Builder,
) {
    // 懒加载 OkHttpClient
    private val clientLazy = lazy { clientBuilder.build() }
    private val client: OkHttpClient get() = clientLazy.value

    // 懒加载 Retrofit
    private val retrofitLazy = lazy {
        // The base URL is read from the delegated GlobalConfig only at first use, so any error
        // from it surfaces on the first createService call, not at init.
        builder.getRetrofitBuilder()
            .baseUrl(builder.getMainBaseUrl())
            .client(client)
            .build()
    }
    private val retrofit: Retrofit get() = retrofitLazy.value

    fun getGlobalHeaders(): Map<String, Any> = builder.getGlobalHeaders()

    companion object {

        // Null until init, and nothing clears it, so init succeeds at most once per process.
        private var instance: RetrofitService? = null

        /**
         * 创建请求参数全局配置。
         */
        private fun createGlobalConfig(): GlobalRequestConfig {
            return GlobalRequestConfig()
        }

        /**
         * 创建 Retrofit.Builder
         */
        fun createRetrofitBuilder(): Retrofit.Builder {
            return Retrofit.Builder().apply {
                addConverterFactory(
                    ConverterFactories.createConverterFactory(
                        Json {
                            // Lets responses carry JSON fields that the target classes do not
                            // declare without failing decoding.
                            ignoreUnknownKeys = true
                        },
                        "application/json".toMediaType()
                    )
                )
                // Rx-returning calls subscribe on the io scheduler by default, so callers need not
                // add subscribeOn for network work.
                addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            }
        }

        fun <T> createService(clazz: Class<T>): T {
            // The first call here triggers both lazy builds, of the OkHttpClient and then the
            // Retrofit.
            return requireInstance().retrofit.create(clazz)
        }

        fun requireInstance(): RetrofitService {
            return instance
                ?: throw IllegalStateException("Initialize RetrofitService with RetrofitService.Builder")
        }

        // A second call throws even when passed the same service, so init belongs in one startup
        // path.
        fun init(service: RetrofitService) {
            if (instance != null) {
                throw IllegalStateException("RetrofitService cannot be initialized repeatedly")
            }
            instance = service
        }
    }

    /**
     *  RetrofitService 构建器
     */
    class Builder(
        private val globalConfig: GlobalConfig = createGlobalConfig(),
        private var retrofitBuilder: Retrofit.Builder = createRetrofitBuilder(),
    ) : GlobalConfig by globalConfig {

        /**
         * Returns the same mutable builder the service later builds from, not a copy.
         */
        fun getRetrofitBuilder(): Retrofit.Builder = retrofitBuilder

        /**
         * The new service is not registered; pass the result to init before calling createService.
         */
        fun build(clientBuilder: OkHttpClient.Builder): RetrofitService {
            return RetrofitService(this, clientBuilder)
        }
    }
}
