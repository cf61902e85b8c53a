// Stand-in GSD server, paying a voucher: the tip stored with it, closing it in cash (at once) or by
// card (the card terminal answers on a later status request: paid up to the data file's
// `cardTerminal.limit`, declined above it), the payment's status, gift vouchers (the data file's
// `giftVouchers`, each with what is left on it) and printing the bill at the hall's cash box.
package com.norbenor.gsdserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class Payment(private val api: Api) {

    val macros: Map<String, (Call) -> JsonElement> = mapOf(
        "GSDGK_GetTipFromVoucher" to ::tip,
        "GSDGK_CloseVoucher" to ::close,
        "GSDGK_GetVoucherPaymentStatus" to ::status,
        "GSDGK_PostAddGiftVoucher" to ::addGiftVoucher,
        "GSDGK_PrintVoucherTalon" to ::print,
    )

    private fun Call.body(): JsonObject = json().takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, 400, "Body must be an object")

    private fun open(oid: String?): JsonObject =
        api.objects("vouchers").firstOrNull { it.str("~ObjectID") == oid } ?: throw ApiError(404, 5001, "Voucher $oid not found")

    private fun closed(): JsonArray = api.data.getAsJsonArray("closedVouchers") ?: JsonArray().also { api.data.add("closedVouchers", it) }

    private fun now(): String = ZonedDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssZ"))

    private fun JsonObject.amount(key: String): BigDecimal = get(key)?.takeIf { it.isJsonPrimitive }?.asBigDecimal ?: BigDecimal.ZERO

    private fun JsonObject.list(key: String): List<JsonObject> = getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

    /** What the guests owe before the tip: the positions not cancelled, less what the gift vouchers pay. */
    private fun due(voucher: JsonObject): BigDecimal =
        voucher.list("positions").filter { it.get("isCanceled")?.asBoolean != true }.fold(BigDecimal.ZERO) { sum, it -> sum + it.amount("totalPrice") } -
            voucher.list("giftVouchers").fold(BigDecimal.ZERO) { sum, it -> sum + it.amount("chargeValue") }

    /** `{voucherOid}`: the tip stored with the voucher, with a decimal comma; none is "0,00". */
    private fun tip(call: Call): JsonElement = JsonObject().apply {
        add("tip", JsonObject().apply { addProperty("value", open(call.body().str("voucherOid")).str("tip") ?: "0,00") })
    }

    /**
     * `{voucherOid, paymentType, tip, currentTotal, provided, cardType?}`. Cash closes the voucher and
     * frees its table; a card payment waits for the terminal (status 10). A voucher in payment or
     * paid is refused.
     */
    private fun close(call: Call): JsonElement {
        val body = call.body()
        val voucher = open(body.str("voucherOid"))
        val code = voucher.getAsJsonObject("paymentStatus")?.get("statusCode")?.asInt
        if (code == 10 || code == 20) throw ApiError(409, 5023, "Voucher ${voucher.str("~ObjectID")} is already being paid")
        if (voucher.list("positions").isEmpty()) throw ApiError(400, 400, "The voucher has no positions")
        val tip = body.amount("tip")
        if (tip.signum() < 0) throw ApiError(400, 400, "The tip can't be negative")
        val type = body.str("paymentType")
        if (type != "cash" && type != "card") throw ApiError(400, 400, "Unknown payment type $type")
        val total = due(voucher) + tip
        voucher.addProperty("tip", tip.setScale(2).toPlainString().replace('.', ','))
        voucher.add("payment", JsonObject().apply {
            addProperty("paymentType", type)
            body.str("cardType")?.let { addProperty("cardType", it) }
            addProperty("amount", total)
            addProperty("provided", body.amount("provided"))
            if (type == "cash") addProperty("change", (body.amount("provided") - total).max(BigDecimal.ZERO))
        })
        voucher.add("paymentStatus", JsonObject().apply {
            add("uuid", voucher.get("uuid"))
            add("~ObjectID", voucher.get("~ObjectID"))
            addProperty("paymentType", type)
            addProperty("statusCode", if (type == "cash") 20 else 10)
            addProperty("status", if (type == "cash") "paid" else "in progress")
        })
        voucher.addProperty("~StoreTime", now())
        val answer = Vouchers(api).details(voucher)
        if (type == "cash") settle(voucher)
        return answer
    }

    /** A paid voucher leaves the hall's tables; what its gift vouchers paid is taken off them. */
    private fun settle(voucher: JsonObject) {
        voucher.list("giftVouchers").forEach { used ->
            api.objects("giftVouchers").firstOrNull { it.str("number") == used.str("number") }?.let {
                it.addProperty("leftValue", it.amount("leftValue") - used.amount("chargeValue"))
            }
        }
        api.all("vouchers").remove(voucher)
        closed().add(voucher)
    }

    /**
     * `{voucherOid}`: the payment's status. The terminal answers at the second request after a card
     * payment starts: paid (20) up to `cardTerminal.limit`, else declined (30).
     */
    private fun status(call: Call): JsonElement {
        val oid = call.body().str("voucherOid")
        val voucher = api.objects("vouchers").firstOrNull { it.str("~ObjectID") == oid }
            ?: closed().map { it.asJsonObject }.lastOrNull { it.str("~ObjectID") == oid }
            ?: throw ApiError(404, 5001, "Voucher $oid not found")
        val status = voucher.getAsJsonObject("paymentStatus") ?: throw ApiError(404, 5001, "Voucher $oid has no payment")
        if (status.get("statusCode").asInt == 10) {
            if (status.get("asked")?.asBoolean != true) status.addProperty("asked", true)
            else {
                status.remove("asked")
                val limit = api.data.obj("cardTerminal").amount("limit")
                val paid = voucher.getAsJsonObject("payment").amount("amount") <= limit
                status.addProperty("statusCode", if (paid) 20 else 30)
                status.addProperty("status", if (paid) "paid" else "failed")
                status.addProperty("cardPaymentResultCode", if (paid) "00" else "05")
                status.addProperty("cardPaymentResultDescription", if (paid) "Approved" else "Declined")
                voucher.addProperty("~StoreTime", now())
                if (paid) settle(voucher)
            }
        }
        return status.deepCopy().apply { remove("asked") }
    }

    /**
     * `{voucherOid, giftVoucherNumber}`: the gift voucher pays what is left on it, at most what is
     * still due; the answer is the voucher. An unknown, used up or already added number is refused.
     */
    private fun addGiftVoucher(call: Call): JsonElement {
        val body = call.body()
        val voucher = open(body.str("voucherOid"))
        val number = body.str("giftVoucherNumber")?.trim()
        val gift = api.objects("giftVouchers").firstOrNull { it.str("number") == number }
            ?: throw ApiError(404, 5001, "Gift voucher $number is unknown")
        if (voucher.list("giftVouchers").any { it.str("number") == number }) throw ApiError(409, 5023, "Gift voucher $number is already added")
        val left = gift.amount("leftValue")
        if (left.signum() <= 0) throw ApiError(400, 400, "Gift voucher $number is used up")
        val giftVouchers = voucher.getAsJsonArray("giftVouchers") ?: JsonArray().also { voucher.add("giftVouchers", it) }
        val count = api.objects("vouchers").plus(closed().map { it.asJsonObject }).sumOf { it.list("giftVouchers").size }
        giftVouchers.add(JsonObject().apply {
            addProperty("~ObjectID", "GVP-${count + 1}")
            addProperty("~ClassName", "xGSDFaktGutschein")
            addProperty("~StoreTime", now())
            addProperty("uuid", java.util.UUID.randomUUID().toString())
            addProperty("number", number)
            add("value", gift.get("value"))
            addProperty("leftValue", left)
            addProperty("chargeValue", left.min(due(voucher).max(BigDecimal.ZERO)))
        })
        voucher.addProperty("~StoreTime", now())
        return Vouchers(api).details(voucher)
    }

    /** `{voucherOid}`: the bill goes to the hall's cash box printer, which the server records in `prints`. */
    private fun print(call: Call): JsonElement {
        val voucher = open(call.body().str("voucherOid"))
        val print = JsonObject().apply {
            add("voucherOid", voucher.get("~ObjectID"))
            addProperty("time", now())
            add("positions", JsonArray().apply { voucher.list("positions").forEach { add(it.str("productNameInvoice")) } })
        }
        (api.data.getAsJsonArray("prints") ?: JsonArray().also { api.data.add("prints", it) }).add(print)
        return print
    }
}
