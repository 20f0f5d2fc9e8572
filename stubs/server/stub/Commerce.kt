// Backend stand-in, shops' commerce: per-shop wallets (balance, points, top-up plans, records),
// coupons, orders (preview with coupon and points, create, pay from the wallet, task status over
// time, detail, list), machine checks and states, QR codes. Payments
// other than the wallet stay unpaid until a test calls POST /_stub/pay?orderId=...&tradeNo=... itself; a test
// ends a machine's running tasks with POST /_stub/finish?machineId=...&seconds=...
package stub

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

/** Now to the millisecond: the app reads at most six decimals of a second. */
private fun millisNow(): Instant = Instant.now().truncatedTo(ChronoUnit.MILLIS)

class Wallet(val id: String, val storeId: String) {
    var balance: BigDecimal = BigDecimal.ZERO
    var points = 0
    val balanceRecords = mutableListOf<JsonObject>()
    val pointRecords = mutableListOf<JsonObject>()
}

class Coupon(val id: String, val name: String, val shortName: String, val discount: BigDecimal, val productType: String,
             val createdAt: Instant, val expiredAt: Instant) {
    var usedAt: Instant? = null
}

class Order(val id: String, val kind: String, val userId: String, val storeId: String, val productId: String,
            val plan: JsonObject?, val total: BigDecimal, val discount: BigDecimal, val paymentMethod: String,
            val couponId: String?, val createdAt: Instant) {
    var status = "unpaid"
    var paidAt: Instant? = null
    var doneAt: Instant? = null
    var tradeNo: String? = null
    val payment: BigDecimal get() = (total - discount).max(BigDecimal.ZERO)
}

internal class Commerce(private val server: BackendServer, private val router: Router, private val seed: JsonObject) {
    private val orders = mutableListOf<Order>()
    private val stock = mutableMapOf<String, Int>()

    fun install() {
        router.on("GET", "/wallets") { call ->
            val account = server.user(call)
            buildJsonObject { put("Wallets", JsonArray(server.stores().mapNotNull { account.wallets[it.text("Id")] }.map { walletJson(it) })) }
        }
        router.on("GET", "/wallets/{walletId}") { call ->
            buildJsonObject { put("Wallet", walletJson(walletById(call))) }
        }
        router.on("GET", "/wallets/{walletId}/balance-records") { call ->
            server.page(call, walletById(call).balanceRecords.reversed()) { buildJsonObject { put("BalanceTransactions", JsonArray(it)) } }
        }
        router.on("GET", "/wallets/{walletId}/point-records") { call ->
            server.page(call, walletById(call).pointRecords.reversed()) { buildJsonObject { put("PointTransactions", JsonArray(it)) } }
        }
        router.on("GET", "/coupons") { call ->
            val account = server.user(call)
            val now = millisNow()
            val used = call.query["isExpiresDescend"] == "true"
            val expired = call.query["isUseDateAscend"] == "true"
            val list = account.coupons.filter {
                when {
                    used -> it.usedAt != null
                    expired -> it.usedAt == null && it.expiredAt.isBefore(now)
                    else -> it.usedAt == null && !it.expiredAt.isBefore(now)
                }
            }
            server.page(call, list.map { couponJson(it, null) }) { buildJsonObject { put("Coupons", JsonArray(it)) } }
        }
        router.on("POST", "/qr-code") { call ->
            val value = call.body.text("Value")
            val (type, id) = value.substringBefore(':') to value.substringAfter(':', "")
            when {
                value.startsWith("http://") || value.startsWith("https://") -> qr("Url", value)
                type == "Store" && server.stores().any { it.text("Id") == id } -> qr("Store", id)
                type.endsWith("Order") && orders.any { it.id == id } -> qr(orderType(orders.first { it.id == id }), id)
                else -> buildJsonObject { put("Code", "404"); put("Message", "Unknown QR code") }
            }
        }
        for (kind in listOf("washers", "dryers", "venders")) {
            router.on("POST", "/stores/{storeId}/$kind/{productId}/inspect") { call ->
                val busy = kind != "venders" && running(call.params["productId"]!!) != null
                val soldOut = kind == "venders" && stockOf(call.params["storeId"]!!, call.params["productId"]!!) <= 0
                buildJsonObject {
                    put("Ok", !busy && !soldOut)
                    put("Message", if (busy) "The machine is in use" else if (soldOut) "Sold out" else "")
                }
            }
            router.on("POST", "/stores/{storeId}/$kind/{productId}/orders") { call -> createOrder(call, kind) }
            router.on("GET", "/orders/$kind/{orderId}") { call -> detail(server.user(call), orderOf(call), kind) }
            router.on("POST", "/orders/$kind/{orderId}/pay") { call ->
                val account = server.user(call)
                val order = orderOf(call)
                payFromWallet(account, order)
                detail(account, order, kind)
            }
        }
        router.on("POST", "/wallets/{walletId}/orders") { call ->
            val account = server.user(call)
            val wallet = walletById(call)
            val plan = server.storeSeed(wallet.storeId)["Wallet"]!!.jsonObject["Plans"]!!.jsonArray.map { it.jsonObject }
                .firstOrNull { it.text("Id") == call.query["planId"] } ?: throw ApiError(404, "No such plan")
            val order = Order(UUID.randomUUID().toString(), "wallets", account.id, wallet.storeId, wallet.id, plan,
                BigDecimal(plan.text("Price")), BigDecimal.ZERO, call.body.text("PaymentMethod"), null, millisNow())
            orders += order
            buildJsonObject { put("WalletAddValueOrder", orderJson(order, withPayParams = true)) }
        }
        router.on("GET", "/orders") { call ->
            val account = server.user(call)
            val mine = orders.filter { it.userId == account.id && (call.query["userOnly"] != "true" || it.kind != "wallets") }
                .sortedByDescending { it.createdAt }
            server.page(call, mine.map { listJson(it) }) { buildJsonObject { put("Orders", JsonArray(it)) } }
        }
        // A test's own call: the payment provider confirms this order, with its trade number
        router.on("POST", "/_stub/pay") { call ->
            val order = orders.firstOrNull { it.id == call.query["orderId"] } ?: throw ApiError(404, "No such order")
            if (order.status == "unpaid") order.tradeNo = call.query["tradeNo"]
            markPaid(server.accountById(order.userId)!!, order)
            JsonPrimitive(order.status)
        }
        // A test's own call: the machine's running tasks end in the given seconds (0: now)
        router.on("POST", "/_stub/finish") { call ->
            val end = millisNow().plusSeconds(call.query["seconds"]?.toLong() ?: 0)
            orders.filter { it.productId == call.query["machineId"] && it.doneAt?.isAfter(end) == true }.forEach { it.doneAt = end }
            JsonPrimitive(end.toString())
        }
    }

    fun grantWelcomeCoupons(account: BackendServer.Account) {
        val now = millisNow()
        seed["coupons"]!!.jsonArray.map { it.jsonObject }.forEach {
            account.coupons += Coupon(UUID.randomUUID().toString(), it.text("Name"), it.text("ShortName"),
                BigDecimal(it.text("Discount")), it.text("ProductType"), now, now.plusSeconds(86400L * it["Days"]!!.jsonPrimitive.int))
        }
    }

    /** Orders of this user that are unpaid or whose task still runs. */
    fun undone(userId: String): Int = orders.count {
        it.userId == userId && it.kind != "wallets" && (it.status == "unpaid" || it.doneAt?.isAfter(millisNow()) == true)
    }

    /** The machine's running order, if a paid task on it has not reached its end. */
    fun running(machineId: String): Order? =
        orders.firstOrNull { it.productId == machineId && it.status == "paid" && it.doneAt?.isAfter(millisNow()) == true }

    fun stockOf(storeId: String, venderId: String): Int = stock.getOrPut(venderId) {
        server.storeSeed(storeId)["Venders"]!!.jsonArray.map { it.jsonObject }.firstOrNull { it.text("Id") == venderId }
            ?.get("TotalStock")?.jsonPrimitive?.int ?: 0
    }

    private fun createOrder(call: Call, kind: String): JsonObject {
        val account = server.user(call)
        val storeId = call.params["storeId"]!!
        val productId = call.params["productId"]!!
        val store = server.storeSeed(storeId)
        val product = store[kind.replaceFirstChar { it.uppercase() }]!!.jsonArray.map { it.jsonObject }
            .firstOrNull { it.text("Id") == productId } ?: throw ApiError(404, "No such product")
        val plan = if (kind == "venders") null else product["Plans"]!!.jsonArray.map { it.jsonObject }
            .firstOrNull { it.text("Id") == call.query["planId"] } ?: (if (kind == "venders") null else throw ApiError(404, "No such plan"))
        val total = BigDecimal((plan ?: product).text("Price"))
        val productType = if (kind == "washers") "Washer" else if (kind == "dryers") "Dryer" else "Vender"
        val usable = account.coupons.filter { it.usedAt == null && it.expiredAt.isAfter(millisNow()) && it.productType == productType }
        val requested = call.body.text("CouponCode").takeIf { it.isNotBlank() }
        val coupon = if (requested != null) usable.firstOrNull { it.id == requested } ?: throw ApiError(400, "This coupon can't be used")
            else if (call.body["AutoSelectCoupon"]?.jsonPrimitive?.contentOrNull == "true") usable.maxByOrNull { it.discount } else null
        val order = Order(UUID.randomUUID().toString(), kind, account.id, storeId, productId, plan, total,
            coupon?.discount?.min(total) ?: BigDecimal.ZERO, call.body.text("PaymentMethod"), coupon?.id, millisNow())
        val wallet = wallet(account, storeId)
        if (call.query["preview"] != "true") {
            if (kind == "venders" && stockOf(storeId, productId) <= 0) throw ApiError(400, "Sold out")
            if (kind != "venders" && running(productId) != null) throw ApiError(400, "The machine is in use")
            orders += order
            coupon?.usedAt = millisNow()
            if (order.paymentMethod == "wallet") payFromWallet(account, order)
        }
        return buildJsonObject {
            put("CurrentCouponCode", coupon?.id ?: "")
            put("Coupons", JsonArray(account.coupons.filter { it.usedAt == null }.map { couponJson(it, productType) }))
            put("PointsToGain", pointsFor(order))
            put("Wallet", walletJson(wallet))
            put(productType + "Order", orderJson(order, withPayParams = order.paymentMethod != "wallet"))
        }
    }

    private fun payFromWallet(account: BackendServer.Account, order: Order) {
        if (order.status != "unpaid") throw ApiError(400, "This order is already paid")
        val wallet = wallet(account, order.storeId)
        if (wallet.balance < order.payment) throw ApiError(400, "Insufficient balance")
        wallet.balance -= order.payment
        wallet.balanceRecords += record(account, wallet, order, "Amount", JsonPrimitive("-" + money(order.payment)), "Balance", JsonPrimitive(money(wallet.balance)))
        markPaid(account, order)
    }

    private fun markPaid(account: BackendServer.Account, order: Order) {
        if (order.status == "paid") return
        order.status = "paid"
        order.paidAt = millisNow()
        val wallet = wallet(account, order.storeId)
        when (order.kind) {
            "wallets" -> {
                wallet.balance += BigDecimal(order.plan!!.text("Value"))
                wallet.balanceRecords += record(account, wallet, order, "Amount", JsonPrimitive(money(BigDecimal(order.plan.text("Value")))), "Balance", JsonPrimitive(money(wallet.balance)))
            }
            "venders" -> stock[order.productId] = stockOf(order.storeId, order.productId) - 1
            else -> order.doneAt = order.paidAt!!.plusSeconds(order.plan!!["Seconds"]!!.jsonPrimitive.int.toLong())
        }
        val points = pointsFor(order)
        if (order.kind != "wallets" && points > 0) {
            wallet.points += points
            wallet.pointRecords += record(account, wallet, order, "Point", JsonPrimitive(points), "Points", JsonPrimitive(wallet.points))
        }
    }

    private fun pointsFor(order: Order): Int {
        val perDollar = server.storeSeed(order.storeId)["Wallet"]!!.jsonObject["PointsPerDollar"]!!.jsonPrimitive.int
        return order.payment.setScale(0, RoundingMode.DOWN).toInt() * perDollar
    }

    private fun record(account: BackendServer.Account, wallet: Wallet, order: Order, amountKey: String, amount: JsonPrimitive,
                       totalKey: String, total: JsonPrimitive) = buildJsonObject {
        put("Id", UUID.randomUUID().toString()); put("UserId", account.id); put("StoreWalletId", wallet.id)
        put(amountKey, amount); put("OrderType", orderType(order)); put("OrderId", order.id)
        put("CreatedAt", millisNow().toString()); put(totalKey, total)
    }

    private fun wallet(account: BackendServer.Account, storeId: String) =
        account.wallets.getOrPut(storeId) { Wallet("wallet-$storeId", storeId) }

    private fun walletById(call: Call): Wallet {
        val account = server.user(call)
        val id = call.params["walletId"]!!
        return server.stores().map { it.text("Id") }.firstOrNull { "wallet-$it" == id }?.let { wallet(account, it) }
            ?: throw ApiError(404, "No such wallet")
    }

    private fun walletJson(wallet: Wallet): JsonObject {
        val store = server.storeSeed(wallet.storeId)
        return JsonObject(store["Wallet"]!!.jsonObject + mapOf("Id" to JsonPrimitive(wallet.id),
            "Balance" to JsonPrimitive(money(wallet.balance)), "Points" to JsonPrimitive(wallet.points),
            "PaymentMethods" to store["PaymentMethods"]!!))
    }

    private fun orderOf(call: Call): Order {
        val account = server.user(call)
        return orders.firstOrNull { it.id == call.params["orderId"] && it.userId == account.id } ?: throw ApiError(404, "No such order")
    }

    private fun taskStatus(order: Order): String = when {
        order.status != "paid" || order.kind == "wallets" -> ""
        order.kind == "venders" -> "done"
        order.doneAt!!.isAfter(millisNow()) -> if (order.kind == "washers") "washing" else "drying"
        else -> "done"
    }

    private fun orderType(order: Order) = when (order.kind) {
        "washers" -> "WasherOrder"; "dryers" -> "DryerOrder"; "venders" -> "VenderOrder"; else -> "WalletAddValueOrder"
    }

    private fun product(order: Order): JsonObject? = if (order.kind == "wallets") null else
        server.storeSeed(order.storeId)[order.kind.replaceFirstChar { it.uppercase() }]!!.jsonArray.map { it.jsonObject }
            .firstOrNull { it.text("Id") == order.productId }

    private fun orderJson(order: Order, withPayParams: Boolean) = buildJsonObject {
        put("Id", order.id); put("UserId", order.userId); put("StoreId", order.storeId)
        put("StoreName", server.storeSeed(order.storeId).text("Name"))
        if (order.kind == "washers") { put("WasherId", order.productId); put("WasherName", product(order)?.text("Name") ?: "") }
        put("Plan", order.plan ?: JsonNull); put("Status", order.status); put("TaskStatus", taskStatus(order))
        put("PaymentMethod", order.paymentMethod); put("TotalAmount", money(order.total))
        put("CouponName", server.accountById(order.userId)?.coupons?.firstOrNull { it.id == order.couponId }?.name)
        put("DiscountAmount", if (order.discount.signum() == 0) "0" else money(order.discount)); put("PaymentAmount", money(order.payment))
        put("CreatedAt", order.createdAt.toString()); put("UpdatedAt", order.createdAt.toString())
        put("PaidAt", order.paidAt?.toString()); order.tradeNo?.let { put("TradeNo", it) }
        if (withPayParams) put("OrderString", "order_id=${order.id}&total_fee=${money(order.payment)}")
    }

    private fun detail(account: BackendServer.Account, order: Order, kind: String): JsonObject {
        val name = kind.removeSuffix("s").replaceFirstChar { it.uppercase() }
        val product = product(order)
        val detail = JsonObject(orderJson(order, withPayParams = false) + mapOf(
            "Code" to JsonPrimitive(order.id.take(8).uppercase()),
            name + "Id" to JsonPrimitive(order.productId),
            name + "Name" to JsonPrimitive(product?.text("Name") ?: ""),
            name + "Description" to JsonPrimitive(product?.text("Name") ?: ""),
            name + "Picture" to JsonPrimitive(""),
            "DoneAt" to JsonPrimitive(order.doneAt?.toString() ?: "")))
        return buildJsonObject { put(name + "Order", detail); put("Wallet", walletJson(wallet(account, order.storeId))) }
    }

    private fun listJson(order: Order) = buildJsonObject {
        put("Type", orderType(order)); put("Id", order.id); put("UserId", order.userId)
        put("Name", product(order)?.text("Name") ?: order.plan?.text("Name") ?: ""); put("Description", "")
        put("Picture", ""); put("StoreId", order.storeId); put("StoreName", server.storeSeed(order.storeId).text("Name"))
        put("ProductType", orderType(order).removeSuffix("Order").replace("WalletAddValue", "Wallet")); put("ProductId", order.productId); put("Status", order.status)
        put("TaskStatus", taskStatus(order)); put("PaymentMethod", order.paymentMethod)
        put("TotalAmount", money(order.total)); put("DiscountAmount", money(order.discount))
        put("PaymentAmount", money(order.payment)); put("CreatedAt", order.createdAt.toString())
        put("DoneAt", order.doneAt?.toString() ?: ""); order.tradeNo?.let { put("TradeNo", it) }
    }

    private fun couponJson(coupon: Coupon, productType: String?) = buildJsonObject {
        val canUse = coupon.usedAt == null && coupon.expiredAt.isAfter(millisNow()) && (productType == null || productType == coupon.productType)
        put("Id", coupon.id); put("CanUse", canUse)
        put("CantUseReason", if (canUse) "" else if (coupon.usedAt != null) "Used" else if (!coupon.expiredAt.isAfter(millisNow())) "Expired" else "For ${coupon.productType} only")
        put("Name", coupon.name); put("ShortName", coupon.shortName)
        put("Limits", buildJsonArray { add(JsonPrimitive("${coupon.productType} orders")) })
        put("CreatedAt", coupon.createdAt.toString()); put("UsedAt", coupon.usedAt?.toString() ?: "")
        put("ExpiredAt", coupon.expiredAt.toString())
    }

    private fun qr(type: String, value: String) = buildJsonObject { put("Type", type); put("Value", value) }

    private fun money(value: BigDecimal) = value.setScale(2, RoundingMode.HALF_UP).toPlainString()
}
