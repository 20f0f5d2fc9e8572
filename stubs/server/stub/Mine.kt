// Backend stand-in, the Mine tab's messages and coupons: what the shop's push service would post to
// a user (an order's progress or new coupons), kept per user with its read state (GET /messages and
// POST /messages/read-all in BackendServer serve them), and coupons granted with a chosen expiry.
package stub

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.math.BigDecimal
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

internal class Mine(private val server: BackendServer, private val router: Router) {
    fun install() {
        // A test's own call: post a message to this user about an order ("WasherOrder", ...) or
        // their coupons ("UserCoupon")
        router.on("POST", "/_stub/message") { call ->
            val account = server.accountById(call.query["userId"].orEmpty()) ?: throw ApiError(404, "No such user")
            val targetType = call.query["targetType"].orEmpty()
            val targetId = call.query["targetId"].orEmpty()
            val coupon = targetType == "UserCoupon"
            val message = buildJsonObject {
                put("Id", UUID.randomUUID().toString()); put("UserId", account.id)
                put("Type", if (coupon) "coupon" else "system")
                put("Title", if (coupon) "New coupons" else "Order update")
                put("Content", if (coupon) "You have ${account.coupons.count { it.usedAt == null }} coupons to use"
                    else "Your ${targetType.removeSuffix("Order").lowercase()} order $targetId has changed")
                put("Read", false); put("TargetType", targetType); put("TargetId", targetId)
                put("CreatedAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString())
            }
            account.messages += message
            message
        }
        // A test's own call: grant this user a washer coupon (10.00 off) that expires in the given
        // number of days (a negative number gives an expired one)
        router.on("POST", "/_stub/coupon") { call ->
            val account = server.accountById(call.query["userId"].orEmpty()) ?: throw ApiError(404, "No such user")
            val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
            val days = call.query["days"]?.toLongOrNull() ?: 30
            val coupon = Coupon(UUID.randomUUID().toString(), call.query["name"] ?: "10 off any wash", "-10", BigDecimal("10.00"),
                "Washer", now.minusSeconds(86400L * 60), now.plusSeconds(86400L * days))
            account.coupons += coupon
            JsonPrimitive(coupon.id)
        }
    }
}
