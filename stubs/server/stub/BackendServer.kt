// Backend stand-in for the app's API: keeps accounts, shops, machines, wallets, orders, coupons
// and messages in memory, seeded from stubs/server/seed.json, and computes every answer from the
// requests (seed: stubs/server/seed.json, on the test class path). Sign-in SMS codes are printed to the log (no SMS provider); payments stay unpaid unless
// a test calls pay(...) itself. Start on its own with `main` (port from -Dport, default 8080).
package stub

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

/**
 * Serves the app's HTTP API from data kept in memory. The JSON seed gives the shops and the
 * version answer, and accounts and SMS codes sit in concurrent maps keyed by area code plus phone.
 * The init block has Commerce, Profile, Shops and Mine install their routes on the shared Router
 * and then adds its own: sign-in, user, version, push tokens, messages and shops, plus "_stub"
 * routes that let a test read a sent code, publish a version or make the next call to a path fail.
 * A code is removed once it is used, so it signs in only once. Requests find their account by
 * token, and baseUrl may be read only after start, which with port 0 takes any free port.
 */
class BackendServer(seedText: String = BackendServer::class.java.getResource("/seed.json")!!.readText()) {
    class Account(val id: String, var areaCode: String, var phone: String, val createdAt: String) {
        var name = ""
        var picture = ""
        var language = ""
        var token = UUID.randomUUID().toString()
        val fcmTokens = mutableSetOf<String>()
        val messages = mutableListOf<JsonObject>()
        val wallets = mutableMapOf<String, Wallet>()
        val coupons = mutableListOf<Coupon>()
    }

    private val seed = Json.parseToJsonElement(seedText).jsonObject
    internal val accounts = ConcurrentHashMap<String, Account>()
    internal val smsCodes = ConcurrentHashMap<String, String>()
    private val router = Router()
    private val commerce = Commerce(this, router, seed)
    private var http: HttpServer? = null

    /** The app's version answer: "latest", "recommended" (the lowest version not nagged) and "required". */
    var version: JsonObject = seed["version"]!!.jsonObject

    val baseUrl get() = "http://127.0.0.1:${http!!.address.port}/"

    fun start(port: Int = 0): BackendServer {
        http = startHttp(port, router) { println("[backend] $it") }
        return this
    }

    fun stop() = http?.stop(0)

    /** The SMS code last sent to this phone (what a user would read on their phone). */
    fun smsCode(areaCode: String, phone: String): String? = smsCodes["$areaCode$phone"]

    fun account(token: String?): Account? = accounts.values.firstOrNull { it.token == token }


    init {
        commerce.install()
        Profile(this, router).install()
        Shops(this, router).install()
        Mine(this, router).install()

        // For tests and the start command: what a user would read on their phone
        router.on("GET", "/_stub/sms-code") { call ->
            JsonPrimitive(smsCode(call.query["areaCode"].orEmpty(), call.query["phone"].orEmpty()))
        }

        // For tests: publish a new app version (latest, the lowest version not nagged, the lowest allowed)
        router.on("POST", "/_stub/version") { call ->
            version = JsonObject(version + call.query.mapValues { JsonPrimitive(it.value) })
            version
        }

        // For tests: the next call to this path fails once
        router.on("POST", "/_stub/fail") { call ->
            router.failNext += call.query["path"] ?: throw ApiError(400, "path is required")
            JsonNull
        }

        // Sign-in
        router.on("POST", "/session/user-exists") { call ->
            val key = call.body.text("AreaCode") + call.body.text("Phone")
            buildJsonObject { put("Exists", accounts.containsKey(key)) }
        }
        router.on("POST", "/session/sms-code") { call ->
            val areaCode = call.body.text("AreaCode")
            val phone = call.body.text("Phone")
            if (phone.isBlank()) throw ApiError(400, "Phone is required")
            // A signed-in user (e.g. changing the phone number) needs no captcha
            if (call.body.text("Token").isBlank() && account(call.token()) == null) throw ApiError(400, "Captcha token is required")
            val code = String.format("%06d", Random.nextInt(1_000_000))
            smsCodes["$areaCode$phone"] = code
            println("[backend] SMS code for +$areaCode $phone: $code")
            val now = Instant.now()
            buildJsonObject {
                put("NextCodeNotBefore", now.plusSeconds(60).toString())
                put("ExpiredAt", now.plusSeconds(600).toString())
            }
        }
        router.on("POST", "/session/code-login") { call -> signIn(call, register = false) }
        router.on("POST", "/session/register") { call -> signIn(call, register = true) }

        // The signed-in user; a token the server doesn't know gets no user
        router.on("GET", "/user") { call ->
            account(call.token())?.let { userToken(it, withToken = false) }
                ?: buildJsonObject { put("User", JsonNull); put("Token", "") }
        }
        router.on("GET", "/version") { _ ->
            buildJsonObject {
                put("LatestVersion", version.text("latest"))
                put("UpgradeUrl", version.text("upgradeUrl"))
                put("UpgradeRequired", compareVersions(APP_VERSION, version.text("required")) < 0)
                put("UpgradeRecommended", compareVersions(APP_VERSION, version.text("recommended")) < 0)
            }
        }

        // Push tokens and messages
        router.on("POST", "/devices/fcm") { call ->
            val value = call.body.text("Value")
            user(call).fcmTokens += value
            buildJsonObject {
                put("DeviceToken", buildJsonObject {
                    put("Name", call.body.text("Name")); put("Type", call.body.text("Type")); put("Value", value)
                })
            }
        }
        router.on("DELETE", "/devices/fcm") { call ->
            buildJsonObject { put("Ok", user(call).fcmTokens.remove(call.body.text("Value"))) }
        }
        router.on("GET", "/messages") { call ->
            buildJsonObject { put("Messages", JsonArray(user(call).messages.toList())) }
        }
        router.on("POST", "/messages/read-all") { call ->
            val account = user(call)
            account.messages.replaceAll { JsonObject(it + ("Read" to JsonPrimitive(true))) }
            buildJsonObject { put("Ok", true) }
        }

        // Shops
        router.on("GET", "/stores") { call ->
            val lat = call.query["latitude"]?.toDoubleOrNull()
            val lng = call.query["longitude"]?.toDoubleOrNull()
            val keyword = call.query["keyword"].orEmpty()
            val all = stores().filter { keyword.isBlank() || it.text("Name").contains(keyword, true) || it.text("Address").contains(keyword, true) }
                .map { store(it, lat, lng) }
                .sortedBy { it["Distance"]?.jsonPrimitive?.contentOrNull?.toLongOrNull() ?: 0L }
            page(call, all) { buildJsonObject { put("Stores", JsonArray(it)) } }
        }
        router.on("GET", "/stores/{storeId}") { call ->
            val raw = storeSeed(call.params["storeId"]!!)
            val lat = call.query["latitude"]?.toDoubleOrNull()
            val lng = call.query["longitude"]?.toDoubleOrNull()
            buildJsonObject {
                put("Store", store(raw, lat, lng))
                put("Washers", machines(raw, "Washers"))
                put("Dryers", machines(raw, "Dryers"))
                put("Venders", JsonArray(raw["Venders"]!!.jsonArray.map {
                    JsonObject(it.jsonObject + ("TotalStock" to JsonPrimitive(commerce.stockOf(raw.text("Id"), it.jsonObject.text("Id")))))
                }))
                put("Slides", raw["Slides"]!!)
            }
        }
    }

    private fun signIn(call: Call, register: Boolean): JsonElement {
        val areaCode = call.body.text("areaCode")
        val phone = call.body.text("phone")
        val key = "$areaCode$phone"
        val expected = smsCodes[key]
        if (expected == null || expected != call.body.text("code")) throw ApiError(400, "The verification code is incorrect")
        smsCodes.remove(key)
        val account = if (register) {
            if (accounts.containsKey(key)) throw ApiError(400, "This phone number is already registered")
            Account(UUID.randomUUID().toString(), areaCode, phone, Instant.now().toString()).also {
                accounts[key] = it
                commerce.grantWelcomeCoupons(it)
            }
        } else {
            accounts[key] ?: throw ApiError(404, "No account for this phone number")
        }
        return userToken(account, withToken = true)
    }

    fun accountById(id: String): Account? = accounts.values.firstOrNull { it.id == id }

    internal fun user(call: Call): Account =
        account(call.token()) ?: throw ApiError(403, "Unauthorized")

    fun userToken(account: Account, withToken: Boolean) = buildJsonObject {
        put("User", buildJsonObject {
            put("Id", account.id); put("AreaCode", account.areaCode); put("Phone", account.phone)
            put("Name", account.name); put("Picture", account.picture); put("Language", account.language)
            put("Balance", account.wallets.values.fold(java.math.BigDecimal.ZERO) { sum, w -> sum + w.balance }.setScale(2).toPlainString())
            put("Points", account.wallets.values.sumOf { it.points })
            put("CouponsCount", account.coupons.count { it.usedAt == null && it.expiredAt.isAfter(Instant.now()) })
            put("UnreadMessagesCount", account.messages.count { it["Read"]?.jsonPrimitive?.boolean != true })
            put("CreatedAt", account.createdAt); put("UpdatedAt", account.createdAt)
            put("UndoneOrdersCount", commerce.undone(account.id)); put("AssistantId", "")
        })
        put("Token", if (withToken) account.token else "")
    }

    /** Shops a test opened on top of the seeded ones (Shops.kt). */
    internal val extraStores = mutableListOf<JsonObject>()

    internal fun stores() = seed["stores"]!!.jsonArray.map { it.jsonObject } + extraStores

    internal fun storeSeed(id: String) = stores().firstOrNull { it.text("Id") == id } ?: throw ApiError(404, "No such store")

    private fun store(raw: JsonObject, lat: Double?, lng: Double?) = buildJsonObject {
        put("Id", raw.text("Id")); put("Name", raw.text("Name")); put("Picture", raw.text("Picture"))
        put("Address", raw.text("Address"))
        if (lat != null && lng != null) put("Distance", distance(lat, lng, raw["Latitude"]!!.jsonPrimitive.double, raw["Longitude"]!!.jsonPrimitive.double))
        put("PaymentMethods", raw["PaymentMethods"]!!)
        put("Coords", buildJsonObject { put("Latitude", raw["Latitude"]!!); put("Longitude", raw["Longitude"]!!) })
        put("Wallet", JsonObject(raw["Wallet"]!!.jsonObject + mapOf("Id" to JsonPrimitive("wallet-" + raw.text("Id")),
            "Balance" to JsonPrimitive("0.00"), "Points" to JsonPrimitive(0), "PaymentMethods" to raw["PaymentMethods"]!!)))
    }

    private fun machines(raw: JsonObject, kind: String) = buildJsonArray {
        raw[kind]!!.jsonArray.forEach { m ->
            val running = commerce.running(m.jsonObject.text("Id"))
            add(JsonObject(m.jsonObject + mapOf("Status" to JsonPrimitive(if (running != null) "operating" else "idle"),
                "NextStatus" to JsonPrimitive(if (running != null) "idle" else ""),
                "NextStatusAt" to JsonPrimitive(running?.doneAt?.truncatedTo(ChronoUnit.MICROS)?.toString() ?: ""),
                "Description" to JsonPrimitive(m.jsonObject.text("Name")), "Picture" to JsonPrimitive(""))))
        }
    }

    internal fun page(call: Call, items: List<JsonElement>, wrap: (List<JsonElement>) -> JsonElement): Page {
        val size = (call.query["pageSize"] ?: call.query["size"])?.toIntOrNull() ?: 20
        val current = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val total = maxOf(1, (items.size + size - 1) / size)
        return Page(wrap(items.drop((current - 1) * size).take(size)), current, total)
    }

    companion object {
        const val APP_VERSION = "1.0"

        /** Metres between two coordinates (haversine). */
        fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Long {
            val r = 6_371_000.0
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lng2 - lng1)
            val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
            return (r * 2 * atan2(sqrt(a), sqrt(1 - a))).toLong()
        }

        fun compareVersions(a: String, b: String): Int {
            val x = a.split('.').map { it.toIntOrNull() ?: 0 }
            val y = b.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer().start(System.getProperty("port", "8080").toInt())
            println("Backend stand-in at ${server.baseUrl}")
        }
    }
}

internal fun JsonObject.text(key: String): String = this[key]?.jsonPrimitive?.contentOrNull.orEmpty()
