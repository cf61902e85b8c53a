// Stand-in GSD server, splitting a voucher: its positions move to another open voucher
// (GSDGK_MovePositionsToVoucher), to a new voucher on the same table (GSDGK_SplitPositionsOfVoucher)
// or to a new voucher on a free table (GSDGK_SplitPositionsOfVoucherToNewTable). Each answers both
// vouchers with their positions, so their totals follow.
package com.norbenor.gsdserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class Split(private val api: Api) {

    val macros: Map<String, (Call) -> JsonElement> = mapOf(
        "GSDGK_MovePositionsToVoucher" to { call ->
            val body = call.body()
            move(find(body.str("sourceVoucherOid")), find(body.str("targetVoucherOid")), body)
        },
        "GSDGK_SplitPositionsOfVoucher" to { call ->
            val body = call.body()
            val source = find(body.str("voucherOid"))
            move(source, created(body, source.str("table")!!, source.str("owner")!!, "${source.str("name").orEmpty()}*"), body)
        },
        "GSDGK_SplitPositionsOfVoucherToNewTable" to { call ->
            val body = call.body()
            val source = find(body.str("voucherOid"))
            val table = api.objects("tables").firstOrNull { it.str("~ObjectID") == body.str("tableOid") }
                ?: throw ApiError(404, 5012, "Table ${body.str("tableOid")} not found")
            val target = vouchers().firstOrNull { it.str("uuid") == body.str("targetVoucherUuid") }
                ?: if (vouchers().any { it.str("table") == table.str("~ObjectID") }) throw ApiError(409, 5023, "Table ${table.str("number")} is already in use")
                else created(body, table.str("~ObjectID")!!, call.session!!.user.str("employee")!!, table.str("remark").orEmpty())
            move(source, target, body)
        },
    )

    private fun vouchers(): List<JsonObject> = api.objects("vouchers")

    private fun Call.body(): JsonObject = json().takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, 400, "Body must be an object")

    private fun find(oid: String?): JsonObject =
        vouchers().firstOrNull { it.str("~ObjectID") == oid } ?: throw ApiError(404, 5001, "Voucher $oid not found")

    /** The voucher the split makes, under the device's uuid; a repeated call finds the one made before. */
    private fun created(body: JsonObject, table: String, owner: String, name: String): JsonObject {
        val uuid = body.str("targetVoucherUuid") ?: throw ApiError(400, 400, "targetVoucherUuid is missing")
        vouchers().firstOrNull { it.str("uuid") == uuid }?.let { return it }
        val number = (vouchers().mapNotNull { it.str("~ObjectID")?.removePrefix("V-")?.toIntOrNull() }.maxOrNull() ?: 0) + 1
        return JsonObject().apply {
            addProperty("~ObjectID", "V-$number")
            addProperty("~StoreTime", now())
            addProperty("uuid", uuid)
            addProperty("name", name)
            addProperty("peopleCount", 0)
            addProperty("table", table)
            addProperty("owner", owner)
            add("meals", JsonArray())
            add("positions", JsonArray())
        }.also { api.all("vouchers").add(it) }
    }

    /** `positions:[{positionOid}]` go from source to target; one the source doesn't hold refuses the call with 6018. */
    private fun move(source: JsonObject, target: JsonObject, body: JsonObject): JsonElement {
        val oids = (body.getAsJsonArray("positions") ?: JsonArray()).map { it.asJsonObject.str("positionOid") }
        val from = source.getAsJsonArray("positions") ?: JsonArray().also { source.add("positions", it) }
        val moving = oids.map { oid ->
            from.map { it.asJsonObject }.firstOrNull { it.str("~ObjectID") == oid }
                ?: throw ApiError(409, 6018, "Position $oid can't be moved from voucher ${source.str("~ObjectID")}")
        }
        val to = target.getAsJsonArray("positions") ?: JsonArray().also { target.add("positions", it) }
        moving.forEach { from.remove(it); to.add(it) }
        listOf(source, target).forEach { it.addProperty("~StoreTime", now()) }
        val vouchers = Vouchers(api)
        return JsonObject().apply {
            add("sourceVoucher", vouchers.details(source))
            add("targetVoucher", vouchers.details(target))
        }
    }

    private fun now(): String = ZonedDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssZ"))
}
