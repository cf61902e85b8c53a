// Stand-in GSD server, the kitchen monitor: the positions that a voucher is sent become one kitchen
// order per category (meal type); the kitchen reads its categories' orders and the products still
// to prepare, starts, stops and finishes an order (status 10 new, 20 in progress, 30 finished) and
// marks it high priority.
package com.norbenor.gsdserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class Kitchen(private val api: Api) {

    val macros: Map<String, (Call) -> JsonElement> = mapOf(
        "GSDGK_GetOrders" to { call -> api.elements(inCategories(call).map(::answer)) },
        "GSDGK_GetAllOrdersProducts" to ::products,
        "GSDGK_ChangeOrderStatus" to ::changeStatus,
        "GSDGK_ChangeOrderPriority" to ::changePriority,
    )

    /** The positions just added to the voucher, as new orders, one for each of their categories. */
    fun order(voucher: JsonObject, positions: List<JsonElement>) {
        positions.map { it.asJsonObject }.groupBy { it.get("category")?.asInt }.forEach { (category, inCategory) ->
            val number = (stored().mapNotNull { it.str("~ObjectID")?.removePrefix("O-")?.toIntOrNull() }.maxOrNull() ?: 0) + 1
            api.all("orders").add(JsonObject().apply {
                addProperty("~ObjectID", "O-$number")
                addProperty("~ClassName", "xGSDGKKuechenauftrag")
                addProperty("~StoreTime", now())
                addProperty("createdTime", now())
                addProperty("status", NEW)
                addProperty("category", category)
                addProperty("voucher", voucher.str("~ObjectID"))
                addProperty("timeInProgress", Duration.ZERO.toString())
                addProperty("isHighPriority", false)
                add("positions", JsonArray().apply { inCategory.forEach { add(position(it)) } })
            })
        }
    }

    private fun position(sent: JsonObject) = JsonObject().apply {
        listOf("~ObjectID", "~ClassName", "~StoreTime", "uuid", "category", "takeAway", "portionType", "productNameInvoice",
            "isChanged", "serveOptions").forEach { add(it, sent.get(it)?.deepCopy()) }
        addProperty("count", 1)
        // The kitchen's name of the product, with the ingredients chosen for it.
        val ingredients = sent.getAsJsonArray("ingredients")?.mapNotNull { it.asJsonObject.str("productNameBon") }.orEmpty()
        addProperty("longName", (listOfNotNull(sent.str("productNameBon")) + ingredients).joinToString(" + "))
    }

    private fun stored(): List<JsonObject> = api.objects("orders")

    private fun Call.body(): JsonObject = json().takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, 400, "Body must be an object")

    private fun categories(call: Call): List<Int> = call.body().getAsJsonArray("category")?.map { it.asInt }.orEmpty()

    private fun inCategories(call: Call): List<JsonObject> = categories(call).let { ids -> stored().filter { it.get("category")?.asInt in ids } }

    private fun find(call: Call): JsonObject = call.body().str("orderOid").let { oid ->
        stored().firstOrNull { it.str("~ObjectID") == oid } ?: throw ApiError(404, 5001, "Order $oid not found")
    }

    /** An order as the kitchen reads it, with its voucher written out. */
    private fun answer(order: JsonObject): JsonObject = order.deepCopy().apply { add("voucher", voucher(order)) }

    private fun voucher(order: JsonObject): JsonObject? =
        api.objects("vouchers").firstOrNull { it.str("~ObjectID") == order.str("voucher") }?.let { Vouchers(api).voucher(it) }

    /**
     * Per category asked for, the products of its orders not finished yet: each product's count and
     * the tables (number and name) it goes to. A category with nothing to prepare comes with none.
     */
    private fun products(call: Call): JsonElement {
        val mealTypes = api.objects("configurations").first().getAsJsonArray("mealTypes").map { it.asJsonObject }
        val open = inCategories(call).filter { it.get("status").asInt < FINISHED }
        return api.elements(categories(call).distinct().map { category ->
            val positions = open.filter { it.get("category").asInt == category }.flatMap { order ->
                voucher(order).let { voucher -> order.getAsJsonArray("positions").map { it.asJsonObject to voucher } }
            }
            JsonObject().apply {
                addProperty("categoryId", category)
                addProperty("categoryName", mealTypes.firstOrNull { it.str("id") == category.toString() }?.str("name"))
                add("totalPositions", JsonArray().apply {
                    positions.groupBy { it.first.str("longName") }.forEach { (name, same) ->
                        add(JsonObject().apply {
                            addProperty("count", same.sumOf { it.first.get("count").asInt })
                            addProperty("description", name)
                            add("vouchers", JsonArray().apply {
                                same.mapNotNull { it.second }.map { it.str("voucherNumber")?.toIntOrNull() to it.str("name") }.distinct().forEach { (number, table) ->
                                    add(JsonObject().apply { addProperty("number", number); addProperty("name", table) })
                                }
                            })
                        })
                    }
                })
            }
        })
    }

    /**
     * `{orderOid, status}`. Starting sets the delivery time back by the time already spent on the
     * order, so that the clock goes on from there; stopping or finishing adds the time since then.
     */
    private fun changeStatus(call: Call): JsonElement {
        val order = find(call)
        val status = call.body().get("status")?.asInt?.takeIf { it in listOf(NEW, IN_PROGRESS, FINISHED) }
            ?: throw ApiError(400, 400, "Unknown status ${call.body().get("status")}")
        val spent = Duration.parse(order.str("timeInProgress") ?: "PT0S")
        val now = ZonedDateTime.now()
        if (status == IN_PROGRESS && order.get("status").asInt != IN_PROGRESS) {
            order.addProperty("deliveryTime", now.minus(spent).format(FORMAT))
        } else if (status != IN_PROGRESS && order.get("status").asInt == IN_PROGRESS) {
            val started = ZonedDateTime.parse(order.str("deliveryTime"), FORMAT)
            order.addProperty("timeInProgress", Duration.ofSeconds(Duration.between(started, now).seconds).toString())
        }
        order.addProperty("status", status)
        order.addProperty("~StoreTime", now())
        return answer(order)
    }

    /** `{orderOid, isHighPriority}`. */
    private fun changePriority(call: Call): JsonElement {
        val order = find(call)
        order.addProperty("isHighPriority", call.body().get("isHighPriority")?.asBoolean == true)
        order.addProperty("~StoreTime", now())
        return answer(order)
    }

    private fun now(): String = ZonedDateTime.now().format(FORMAT)

    private companion object {
        const val NEW = 10
        const val IN_PROGRESS = 20
        const val FINISHED = 30
        val FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssZ")
    }
}
