/*
 * Holds request settings shared across calls: a main base URL, headers, query parameters and a
 * multi-base-URL flag. Both maps are LinkedHashMaps, so insertion order is kept, and a repeated
 * name overwrites its earlier value in place. The getters hand back the live maps, not copies, so
 * anything a caller later puts into them also changes this config.
 */
package app.config

import app.domain.DomainAdapter

/**
 *
 * 全局请求配置
 *
 *
 */
class GlobalRequestConfig : GlobalConfig {
    private var supportMultiBaseUrl: Boolean = false
    private var baseUrl: String = ""
    private val headers: MutableMap<String, Any> = LinkedHashMap()
    private val parameters: MutableMap<String, Any> = LinkedHashMap()

    override fun applyGlobalHeader(headerName: String, headerValue: Any) {
        headers[headerName] = headerValue
    }

    /**
     * A null map is ignored. A non-null map is merged in, and its entries replace any header of
     * the same name.
     */
    override fun applyGlobalHeaders(headers: MutableMap<String, Any>?) {
        if (headers != null) {
            this.headers.putAll(headers)
        }
    }

    override fun applyGlobalParameter(parameterName: String, parameterValue: Any) {
        parameters[parameterName] = parameterValue
    }

    override fun applyGlobalParameters(parameter: MutableMap<String, Any>?) {
        if (parameter != null) {
            parameters.putAll(parameter)
        }
    }

    override fun applyMainBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    // 只记录是否支持多 BaseUrl，适配器不保存
    override fun applyMultiBaseUrlAdapter(supportMultiBaseUrl: Boolean, domainAdapter: DomainAdapter) {
        this.supportMultiBaseUrl = supportMultiBaseUrl
    }

    override fun getGlobalHeaders(): MutableMap<String, Any> {
        return headers
    }

    override fun getGlobalParameters(): MutableMap<String, Any> {
        return parameters
    }

    override fun getMainBaseUrl(): String {
        return baseUrl
    }

    override fun getMultiBaseUrlAdapter(): DomainAdapter? {
        return null
    }

    override val isSupportMultiBaseUrl: Boolean
        get() = supportMultiBaseUrl
}
