// Backend stand-in, shops opened by tests: POST /_stub/stores?count=N opens N more shops (copies
// of the first seeded shop under their own id, name and address, far from the seeded ones), so a
// shop list runs to more than one page; count=0 closes them again.
package stub

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class Shops(private val server: BackendServer, private val router: Router) {
    fun install() {
        router.on("POST", "/_stub/stores") { call ->
            val count = call.query["count"]?.toIntOrNull() ?: throw ApiError(400, "count is required")
            val model = server.stores().first()
            server.extraStores.clear()
            for (i in 1..count) {
                server.extraStores += JsonObject(model + mapOf("Id" to JsonPrimitive("b$i"),
                    "Name" to JsonPrimitive("Branch $i"), "Address" to JsonPrimitive("$i Far Road"),
                    "Latitude" to JsonPrimitive(23.0 + i / 1000.0), "Longitude" to JsonPrimitive(115.0)))
            }
            buildJsonObject { put("Count", server.stores().size) }
        }
    }
}
