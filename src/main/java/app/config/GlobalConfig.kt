/*
 * Declares shared request settings: extra headers, query parameters, a main base URL, and an
 * optional domain adapter switched on by a flag, each with a setter and a getter.
 */
package app.config

import app.domain.DomainAdapter

/**
 * Headers, query parameters and base URL(s) shared by every request.
 */
interface GlobalConfig {
    fun applyGlobalHeader(headerName: String, headerValue: Any)

    /**
     * Unlike the single-entry setter, this one accepts a null map.
     */
    fun applyGlobalHeaders(headers: MutableMap<String, Any>?)

    fun applyGlobalParameter(parameterName: String, parameterValue: Any)

    fun applyGlobalParameters(parameter: MutableMap<String, Any>?)

    fun applyMainBaseUrl(baseUrl: String)

    fun applyMultiBaseUrlAdapter(supportMultiBaseUrl: Boolean, domainAdapter: DomainAdapter)

    fun getGlobalHeaders(): MutableMap<String, Any>

    fun getGlobalParameters(): MutableMap<String, Any>

    fun getMainBaseUrl(): String

    fun getMultiBaseUrlAdapter(): DomainAdapter?

    val isSupportMultiBaseUrl: Boolean
}
