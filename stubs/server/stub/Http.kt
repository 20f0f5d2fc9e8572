// Backend stand-in, plumbing: a JDK HttpServer on 127.0.0.1 answering every call in the app's
// envelope {code, data, message, status, pagination}. Routes are "METHOD /path/{param}".
package stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.net.InetSocketAddress
import java.net.URLDecoder

/** A failed call: answered with HTTP [httpStatus] (200 keeps the error inside the envelope). */
class ApiError(val code: Int, message: String, val httpStatus: Int = 200) : Exception(message)

class Call(
    val params: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val rawBody: ByteArray,
) {
    val body: JsonObject by lazy {
        if (rawBody.isEmpty()) JsonObject(emptyMap()) else Json.parseToJsonElement(String(rawBody)).jsonObject
    }

    fun token(): String? = headers["authorization"]?.removePrefix("Bearer ")?.takeIf { it.isNotBlank() }
}

/** Data with an optional pagination block. */
class Page(val data: JsonElement, val current: Int, val totalPages: Int)

class Router {
    private class Route(val method: String, val regex: Regex, val names: List<String>, val handler: (Call) -> Any?)

    private val routes = mutableListOf<Route>()

    /** Paths whose next call fails once, as an outage would (a test's POST /_stub/fail?path=...). */
    val failNext: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())

    fun on(method: String, path: String, handler: (Call) -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val regex = Regex("^" + path.replace(Regex("\\{\\w+}"), "([^/]+)") + "/?$")
        routes += Route(method, regex, names, handler)
    }

    fun handle(exchange: HttpExchange, log: (String) -> Unit) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val body = exchange.requestBody.readBytes()
        log("$method ${exchange.requestURI}")
        var status = 200
        val answer: JsonElement = try {
            val route = routes.firstOrNull { it.method == method && it.regex.matches(path) }
                ?: throw ApiError(404, "No route for $method $path", 404)
            if (failNext.remove(path)) throw ApiError(503, "Service unavailable", 503)
            val match = route.regex.find(path)!!
            val params = route.names.zip(match.groupValues.drop(1)).toMap()
            when (val result = route.handler(Call(params, query, headers, body))) {
                is NoContent -> {
                    exchange.sendResponseHeaders(204, -1)
                    exchange.close()
                    return
                }
                is Raw -> {
                    exchange.responseHeaders.add("Content-Type", result.type)
                    exchange.sendResponseHeaders(200, result.bytes.size.toLong())
                    exchange.responseBody.use { it.write(result.bytes) }
                    return
                }
                is Page -> envelope(200, result.data, "", "success", buildJsonObject {
                    put("CurrentPage", result.current)
                    if (result.current < result.totalPages) put("NextPage", result.current + 1) else put("NextPage", JsonNull)
                    put("TotalPages", result.totalPages)
                })
                else -> envelope(200, result as JsonElement? ?: JsonNull, "", "success", null)
            }
        } catch (e: ApiError) {
            status = e.httpStatus
            envelope(e.code, JsonNull, e.message.orEmpty(), "error", null)
        } catch (e: IllegalArgumentException) {
            status = 400
            envelope(400, JsonNull, "Bad request: ${e.message}", "error", null)
        } catch (e: Exception) {
            status = 500
            envelope(500, JsonNull, "Server error: $e", "error", null)
        }
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun envelope(code: Int, data: JsonElement, message: String, status: String, pagination: JsonElement?) =
        buildJsonObject {
            put("code", code)
            put("data", data)
            put("message", message)
            put("status", status)
            put("pagination", pagination ?: JsonNull)
        }
}

object NoContent

/** A body that is not the JSON envelope (e.g. a stored picture). */
class Raw(val type: String, val bytes: ByteArray)

fun startHttp(port: Int, router: Router, log: (String) -> Unit): HttpServer =
    HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { router.handle(it, log) }
        start()
    }
