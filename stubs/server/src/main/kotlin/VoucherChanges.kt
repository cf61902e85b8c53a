// Stand-in GSD server, changing a voucher: the data file's cancellation reasons; cancelling sent
// positions with a reason (each stays, marked cancelled and removed, and a counter position with the
// negative total takes it out of the voucher's total); a sent position's new price and discount with
// its total worked out again; the voucher's name and number of guests; one of its table's
// reservations assigned to it.
package com.norbenor.gsdserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

class VoucherChanges(private val api: Api) {

    val macros: Map<String, (Call) -> JsonElement> = mapOf(
        "GSDGK_GetCancelationReasonList" to { _ -> JsonObject().apply { add("elements", api.all("cancellationReasons").deepCopy()) } },
        "GSDGK_CancelPositionsOfVoucher" to ::cancel,
        "GSDGK_PositionsEdit" to ::edit,
        "GSDGK_PatchVoucher" to ::patch,
        "GSDGK_AddTableToReservation" to ::assignReservation,
    )

    /** The reservation of the voucher's table with that id, as the client reads it. */
    fun reservation(voucher: JsonObject, oid: String): JsonObject? =
        api.objects("tables").first { it.str("~ObjectID") == voucher.str("table") }.getAsJsonArray("reservation")
            ?.map { it.asJsonObject }?.firstOrNull { it.str("~ObjectID") == oid }?.deepCopy()

    private fun Call.body(): JsonObject = json().takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, 400, "Body must be an object")

    private fun voucher(body: JsonObject): JsonObject =
        api.objects("vouchers").firstOrNull { it.str("~ObjectID") == body.str("voucherOid") }
            ?: throw ApiError(404, 5001, "Voucher ${body.str("voucherOid")} not found")

    /** The voucher's positions named by `positions:[{positionOid}]`; none, or one it doesn't hold, is refused. */
    private fun positions(voucher: JsonObject, body: JsonObject): List<Pair<JsonObject, JsonObject>> {
        val wanted = body.getAsJsonArray("positions")?.map { it.asJsonObject }.orEmpty()
        if (wanted.isEmpty()) throw ApiError(400, 400, "No positions given")
        return wanted.map { position ->
            val held = voucher.getAsJsonArray("positions").map { it.asJsonObject }.firstOrNull { it.str("~ObjectID") == position.str("positionOid") }
                ?: throw ApiError(404, 5012, "Position ${position.str("positionOid")} not found")
            if (held.get("isCanceled")?.asBoolean == true) throw ApiError(409, 6019, "Position ${held.str("~ObjectID")} is already cancelled")
            held to position
        }
    }

    /** `{voucherOid, positions:[{positionOid, cancellationReason}]}`: each needs a reason; the voucher is answered. */
    private fun cancel(call: Call): JsonElement {
        val body = call.body()
        val voucher = voucher(body)
        val positions = positions(voucher, body)
        if (positions.any { it.second.str("cancellationReason").isNullOrBlank() }) throw ApiError(400, 6020, "A cancellation needs a reason")
        var number = api.objects("vouchers").flatMap { it.getAsJsonArray("positions")?.map { p -> p.asJsonObject }.orEmpty() }
            .mapNotNull { it.str("~ObjectID")?.removePrefix("VP-")?.toIntOrNull() }.maxOrNull() ?: 0
        positions.forEach { (held, sent) ->
            held.addProperty("isCanceled", true)
            held.addProperty("isRemoved", true)
            held.addProperty("cancellationReason", sent.str("cancellationReason"))
            held.addProperty("~StoreTime", now())
            voucher.getAsJsonArray("positions").add(held.deepCopy().apply {
                addProperty("~ObjectID", "VP-${++number}")
                addProperty("uuid", UUID.randomUUID().toString())
                addProperty("isRemoved", false)
                addProperty("totalPrice", held.get("totalPrice").asBigDecimal.negate())
            })
        }
        voucher.addProperty("~StoreTime", now())
        return Vouchers(api).details(voucher)
    }

    /** `{voucherOid, discount, price, positions:[{positionOid}]}`: the positions' new price and discount, and their totals. */
    private fun edit(call: Call): JsonElement {
        val body = call.body()
        val voucher = voucher(body)
        val price = body.get("price")?.asBigDecimal ?: throw ApiError(400, 400, "price is missing")
        val discount = body.get("discount")?.asInt ?: 0
        if (price.signum() < 0 || discount !in 0..100) throw ApiError(400, 400, "Price or discount out of range")
        positions(voucher, body).forEach { (held, _) ->
            val product = api.objects("productContainers").flatMap { it.getAsJsonArray("products").map { p -> p.asJsonObject } }
                .first { it.str("~ObjectID") == held.str("productOid") }
            val ingredients = held.getAsJsonArray("ingredients")?.map { it.asJsonObject }.orEmpty()
            held.addProperty("price", price)
            held.addProperty("discount", discount)
            held.addProperty("totalPrice", Positions(api).total(price, ingredients, discount, held.str("portionType")))
            held.addProperty("isChanged", price.compareTo(product.get("price").asBigDecimal) != 0)
            held.addProperty("~StoreTime", now())
        }
        voucher.addProperty("~StoreTime", now())
        return Vouchers(api).details(voucher)
    }

    /** `{voucherOid, tableName?, amountOfGuest?}`: the voucher's name and number of guests (at least one). */
    private fun patch(call: Call): JsonElement {
        val body = call.body()
        val voucher = voucher(body)
        val guests = body.get("amountOfGuest")?.asInt
        if (guests != null && guests < 1) throw ApiError(400, 400, "A table needs at least one guest")
        body.str("tableName")?.let { voucher.addProperty("name", it) }
        guests?.let { voucher.addProperty("peopleCount", it) }
        voucher.addProperty("~StoreTime", now())
        return Vouchers(api).details(voucher)
    }

    /** `{voucherOid, reservationOid}`: a reservation of the voucher's table goes to the voucher; the answer is the reservation. */
    private fun assignReservation(call: Call): JsonElement {
        val body = call.body()
        val voucher = voucher(body)
        val oid = body.str("reservationOid") ?: throw ApiError(400, 400, "reservationOid is missing")
        val reservation = reservation(voucher, oid) ?: throw ApiError(404, 404, "Reservation $oid not found for this table")
        voucher.addProperty("reservation", oid)
        voucher.addProperty("~StoreTime", now())
        return reservation
    }

    private fun now(): String = ZonedDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssZ"))
}
