// Backend stand-in, the user's own profile: the avatar's storage target (a form post that keeps
// the picture and serves it back at its URL), the user name, the phone number (moved with the SMS
// code sent to the new number), the language; and, for tests, the push tokens an account holds.
package stub

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal class Profile(private val server: BackendServer, private val router: Router) {
    /** Stored pictures by key ("avatars/..."). */
    private val pictures = ConcurrentHashMap<String, ByteArray>()

    /** The upload key last handed to each account. */
    private val issued = ConcurrentHashMap<String, String>()

    fun install() {
        router.on("GET", "/user/avatar/upload-param") { call ->
            val account = server.user(call)
            val key = "avatars/" + UUID.randomUUID()
            issued[account.id] = key
            buildJsonObject {
                put("Url", server.baseUrl + key)
                put("Action", server.baseUrl + "upload")
                put("Form", buildJsonObject { put("key", key) })
            }
        }
        // The storage target: a multipart form with "key" and "file"; answers 204 like a bucket
        router.on("POST", "/upload") { call ->
            val parts = multipart(call)
            val key = parts["key"]?.let { String(it) } ?: throw ApiError(400, "No key", 400)
            val file = parts["file"]?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "No file", 400)
            pictures[key] = file
            NoContent
        }
        router.on("GET", "/avatars/{id}") { call ->
            Raw("image/jpeg", pictures["avatars/" + call.params["id"]] ?: throw ApiError(404, "No such picture", 404))
        }
        router.on("POST", "/user/avatar") { call ->
            val account = server.user(call)
            val key = issued[account.id]?.takeIf { pictures.containsKey(it) } ?: throw ApiError(400, "Nothing uploaded")
            account.picture = server.baseUrl + key
            server.userToken(account, withToken = false)
        }
        router.on("PUT", "/user/name") { call ->
            val account = server.user(call)
            val name = call.body.text("Name").trim()
            if (name.isEmpty()) throw ApiError(400, "Name is required")
            account.name = name
            server.userToken(account, withToken = false)
        }
        router.on("PUT", "/user/phone") { call ->
            val account = server.user(call)
            val areaCode = call.body.text("AreaCode")
            val phone = call.body.text("Phone")
            val key = "$areaCode$phone"
            if (server.smsCodes[key] == null || server.smsCodes[key] != call.body.text("Code")) {
                throw ApiError(400, "The verification code is incorrect")
            }
            if (server.accounts.containsKey(key)) throw ApiError(400, "This phone number is already registered")
            server.smsCodes.remove(key)
            server.accounts.remove(account.areaCode + account.phone)
            account.areaCode = areaCode
            account.phone = phone
            server.accounts[key] = account
            server.userToken(account, withToken = false)
        }
        router.on("PUT", "/user/language") { call ->
            val account = server.user(call)
            account.language = call.body.text("Language")
            server.userToken(account, withToken = false)
        }

        // For tests: the push tokens the account of this phone holds
        router.on("GET", "/_stub/fcm-tokens") { call ->
            val account = server.accounts[call.query["areaCode"].orEmpty() + call.query["phone"].orEmpty()]
                ?: throw ApiError(404, "No account for this phone number")
            JsonArray(account.fcmTokens.map { JsonPrimitive(it) })
        }
    }

    /** The parts of a multipart/form-data body by name. */
    private fun multipart(call: Call): Map<String, ByteArray> {
        val boundary = call.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) throw ApiError(400, "Not a multipart form", 400)
        // ISO-8859-1 keeps every byte as one char
        val text = String(call.rawBody, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }.toMap()
    }
}
