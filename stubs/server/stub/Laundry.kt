// Backend stand-in, laundry machines: a test's own call that moves a running task's end (what the
// machine would report), so that the machine turns from operating to idle at that time.
package stub

import kotlinx.serialization.json.JsonPrimitive
import java.time.Instant

internal class Laundry(private val router: Router, private val commerce: Commerce) {
    fun install() {
        // A test's own call: the task of this paid order ends `seconds` from now
        router.on("POST", "/_stub/task-end") { call ->
            val order = commerce.orders.firstOrNull { it.id == call.query["orderId"] && it.doneAt != null }
                ?: throw ApiError(404, "No such running order")
            order.doneAt = Instant.now().plusSeconds(call.query["seconds"]?.toLongOrNull() ?: 0)
            JsonPrimitive(order.doneAt.toString())
        }
    }
}
