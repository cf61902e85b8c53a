// Stand-in GSD server, the halls' tables and their vouchers (xGSDFaktBasisbeleg): the open vouchers
// of a hall with each table's waiter and courses, the hall's tables with whether one is in use, a
// voucher's details, calling its next course, handing vouchers to another waiter and opening a new one.
package com.norbenor.gsdserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class Vouchers(private val api: Api) {

    val macros: Map<String, (Call) -> JsonElement> = mapOf(
        "GSDGK_GetVoucher" to { call -> details(find(call.body().str("voucherOid"))) },
        "GSDGK_NextCategoryOrders" to ::nextCourse,
        "GSDGK_VoucherChangeEmployee" to ::changeEmployee,
        "GSDGK_CreateVoucher" to ::create,
    )

    val queries: Map<String, Api.ListQuery> = mapOf(
        "xGSDGKEvent_GetResultSet_Voucherlist" to
            Api.ListQuery("xGSDFaktBasisbeleg", "xGSDGKEvent_GetSerialization_VoucherObject") { input ->
                stored().filter { table(it.str("table")!!).str("room") == input.str("roomOid") }.map(::voucher)
            },
        "xGSDGKEvent_GetResultSet_BasedataTableList" to
            Api.ListQuery("xGSDGKTisch", "xGSDGKEvent_GetSerialization_BasedataTableObject") { input ->
                api.objects("tables").filter { it.str("room") == input.str("roomOid") }.map { table ->
                    table.deepCopy().apply { addProperty("tableIsInUse", stored().any { it.str("table") == table.str("~ObjectID") }) }
                }
            },
    )

    private fun stored(): List<JsonObject> = api.objects("vouchers")

    private fun Call.body(): JsonObject = json().takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, 400, "Body must be an object")

    private fun find(oid: String?): JsonObject =
        stored().firstOrNull { it.str("~ObjectID") == oid } ?: throw ApiError(404, 5001, "Voucher $oid not found")

    private fun table(oid: String): JsonObject = api.objects("tables").first { it.str("~ObjectID") == oid }

    private fun now(): String = ZonedDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssZ"))

    /** A stored voucher as the client reads it: its table and waiter written out, the hall's currency. */
    fun voucher(stored: JsonObject): JsonObject = JsonObject().apply {
        listOf("~ObjectID", "~StoreTime", "uuid", "name", "peopleCount", "meals").forEach { add(it, stored.get(it)?.deepCopy()) }
        // Each voucher carries its payment's status; one that no payment has touched is not paid (0).
        add("paymentStatus", stored.get("paymentStatus")?.deepCopy() ?: JsonObject().apply {
            listOf("uuid", "~ObjectID").forEach { add(it, stored.get(it)) }
            addProperty("statusCode", 0)
            addProperty("status", "not paid")
        })
        addProperty("~ClassName", "xGSDFaktBasisbeleg")
        val table = table(stored.str("table")!!)
        addProperty("voucherNumber", table.str("number"))
        add("table", JsonObject().apply {
            listOf("~ObjectID", "~ClassName", "~StoreTime", "remark", "room", "number").forEach { add(it, table.get(it)) }
        })
        val employee = api.employee(stored.str("owner")!!)
        add("owner", JsonObject().apply {
            listOf("~ObjectID", "~ClassName", "~StoreTime").forEach { add(it, employee.get(it)) }
            addProperty("name", employee.str("Name1"))
            addProperty("name1", employee.str("Name2"))
            addProperty("name2", employee.str("Name3"))
        })
        add("currency", api.objects("configurations").first().get("currency").deepCopy())
    }

    /** GSDGK_GetVoucher: the voucher with its positions, gift vouchers and reservation. */
    fun details(stored: JsonObject): JsonObject = voucher(stored).apply {
        add("positions", stored.get("positions")?.deepCopy() ?: JsonArray())
        add("giftVouchers", stored.get("giftVouchers")?.deepCopy() ?: JsonArray())
        stored.str("reservation")?.let { add("reservation", VoucherChanges(api).reservation(stored, it)) }
    }

    /** The first course not called yet (status 0) is called (10); the answer is the voucher's courses. */
    private fun nextCourse(call: Call): JsonElement {
        val uuid = call.body().str("voucherUuid")
        val stored = stored().firstOrNull { it.str("uuid") == uuid } ?: throw ApiError(404, 5001, "Voucher $uuid not found")
        val meals = stored.getAsJsonArray("meals") ?: JsonArray()
        val next = meals.map { it.asJsonObject }.firstOrNull { it.get("status")?.asInt == 0 }
            ?: throw ApiError(400, 400, "No course is waiting")
        next.addProperty("status", 10)
        next.addProperty("~StoreTime", now())
        stored.addProperty("~StoreTime", now())
        return JsonObject().apply {
            add("~ObjectID", stored.get("~ObjectID"))
            addProperty("~ClassName", "xGSDGKMeals")
            addProperty("~StoreTime", now())
            add("meals", meals.deepCopy())
        }
    }

    /** `{employeeOid, vouchers:[{voucherOid}]}`: the vouchers go to that waiter. */
    private fun changeEmployee(call: Call): JsonElement {
        val body = call.body()
        val employeeOid = body.str("employeeOid")
        if (api.objects("employees").none { it.str("~ObjectID") == employeeOid }) throw ApiError(404, 701, "Employee $employeeOid not found")
        val vouchers = (body.getAsJsonArray("vouchers") ?: JsonArray()).map { find(it.asJsonObject.str("voucherOid")) }
        vouchers.forEach {
            it.addProperty("owner", employeeOid)
            it.addProperty("~StoreTime", now())
        }
        return JsonObject().apply { add("vouchers", JsonArray().apply { vouchers.forEach { add(voucher(it)) } }) }
    }

    /** `{uuid, roomOid, tableOid, peopleCount, reservationOid?}`: a new voucher on a free table, for the caller. */
    private fun create(call: Call): JsonElement {
        val body = call.body()
        val uuid = body.str("uuid") ?: throw ApiError(400, 400, "uuid is missing")
        stored().firstOrNull { it.str("uuid") == uuid }?.let { return voucher(it) }
        val table = api.objects("tables").firstOrNull { it.str("~ObjectID") == body.str("tableOid") && it.str("room") == body.str("roomOid") }
            ?: throw ApiError(404, 5001, "Table ${body.str("tableOid")} not found in hall ${body.str("roomOid")}")
        if (stored().any { it.str("table") == table.str("~ObjectID") }) throw ApiError(409, 5023, "Table ${table.str("number")} is already in use")
        val people = body.get("peopleCount")?.asInt ?: 0
        if (people < 1) throw ApiError(400, 400, "A table needs at least one guest")
        val number = (stored().mapNotNull { it.str("~ObjectID")?.removePrefix("V-")?.toIntOrNull() }.maxOrNull() ?: 0) + 1
        val created = JsonObject().apply {
            addProperty("~ObjectID", "V-$number")
            addProperty("~StoreTime", now())
            addProperty("uuid", uuid)
            addProperty("name", table.str("remark"))
            addProperty("peopleCount", people)
            addProperty("table", table.str("~ObjectID"))
            addProperty("owner", call.session!!.user.str("employee"))
            body.str("reservationOid")?.let { addProperty("reservation", it) }
            add("meals", JsonArray())
            add("positions", JsonArray())
        }
        api.all("vouchers").add(created)
        return voucher(created)
    }
}
