// Stand-in GSD server, a voucher's positions: GSDGK_AddProductsToVoucher stores the positions sent
// from a device and works out each one's total from its price, the prices of the chosen ingredients
// (from the data file's products), the discount and the configuration's half-portion factor.
package com.norbenor.gsdserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class Positions(private val api: Api) {

    val macros: Map<String, (Call) -> JsonElement> = mapOf(
        "GSDGK_AddProductsToVoucher" to ::addProducts,
    )

    /**
     * `{voucherOid, deviceId, products:[…]}`: the voucher with the positions added. A position the
     * server already holds (by its uuid) refuses the whole call with 5023; no products change
     * nothing.
     */
    private fun addProducts(call: Call): JsonElement {
        val body = call.json().takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, 400, "Body must be an object")
        val voucher = api.objects("vouchers").firstOrNull { it.str("~ObjectID") == body.str("voucherOid") }
            ?: throw ApiError(404, 5001, "Voucher ${body.str("voucherOid")} not found")
        val products = (body.getAsJsonArray("products") ?: JsonArray()).map { it.asJsonObject }
        val held = api.objects("vouchers").flatMap { positionsOf(it) }.mapNotNull { it.str("uuid") }.toSet()
        products.firstOrNull { it.str("uuid") in held }?.let { throw ApiError(409, 5023, "Position ${it.str("uuid")} is already sent") }
        if (products.isNotEmpty()) {
            val positions = voucher.getAsJsonArray("positions") ?: JsonArray().also { voucher.add("positions", it) }
            var number = api.objects("vouchers").flatMap { positionsOf(it) }
                .mapNotNull { it.str("~ObjectID")?.removePrefix("VP-")?.toIntOrNull() }.maxOrNull() ?: 0
            products.map { position(it, ++number) }.forEach { positions.add(it) }
            Kitchen(api).order(voucher, positions.toList().takeLast(products.size))
            voucher.addProperty("~StoreTime", now())
        }
        return Vouchers(api).details(voucher)
    }

    private fun positionsOf(voucher: JsonObject): List<JsonObject> =
        voucher.getAsJsonArray("positions")?.map { it.asJsonObject } ?: emptyList()

    private fun position(sent: JsonObject, number: Int): JsonObject {
        val product = api.objects("productContainers").flatMap { it.getAsJsonArray("products").map { p -> p.asJsonObject } }
            .firstOrNull { it.str("~ObjectID") == sent.str("productOid") }
            ?: throw ApiError(404, 404, "Product ${sent.str("productOid")} not found")
        val productPrice = product.get("price").asBigDecimal
        val price = sent.get("price")?.takeIf { it.isJsonPrimitive }?.asBigDecimal ?: productPrice
        val ingredients = (sent.getAsJsonArray("ingredients") ?: JsonArray()).map { chosen ->
            val oid = chosen.asJsonObject.str("ingredientOid")
            product.getAsJsonArray("ingredients").map { it.asJsonObject }.firstOrNull { it.str("~ObjectID") == oid }
                ?: throw ApiError(404, 404, "Ingredient $oid not found for ${product.str("name")}")
        }
        val discount = sent.get("discount")?.asInt ?: 0
        val total = total(price, ingredients, discount, sent.str("portionType"))
        return JsonObject().apply {
            addProperty("~ObjectID", "VP-$number")
            addProperty("~ClassName", "xGSDFaktBasisbelegPosition")
            addProperty("~StoreTime", now())
            listOf("uuid", "productOid", "productNameInvoice", "productNameBon", "category", "takeAway", "portionType")
                .forEach { add(it, sent.get(it)) }
            addProperty("price", price)
            addProperty("discount", discount)
            addProperty("totalPrice", total)
            add("serveOptions", sent.get("serveOptions") ?: JsonArray())
            add("ingredients", JsonArray().apply {
                ingredients.forEach { ingredient ->
                    add(JsonObject().apply {
                        addProperty("ingredientOid", ingredient.str("~ObjectID"))
                        addProperty("productNameInvoice", ingredient.str("name"))
                        addProperty("productNameBon", ingredient.str("name"))
                        add("price", ingredient.get("price"))
                    })
                }
            })
            addProperty("isCanceled", false)
            addProperty("isRemoved", false)
            addProperty("isChanged", price.compareTo(productPrice) != 0)
        }
    }

    /** The price with the ingredients' prices, less the discount, times the half-portion factor. */
    fun total(price: BigDecimal, ingredients: List<JsonObject>, discount: Int, portionType: String?): BigDecimal {
        var total = ingredients.fold(price) { sum, it -> sum + (it.get("price")?.asBigDecimal ?: BigDecimal.ZERO) }
        total -= (total * discount.toBigDecimal()).divide(HUNDRED)
        if (portionType == "halfPortion") {
            val factor = api.objects("configurations").first().get("halfPortionDiscount").asBigDecimal
            total = (total * factor).divide(HUNDRED).setScale(1, RoundingMode.UP)
        }
        return total.setScale(2, RoundingMode.HALF_UP)
    }

    private fun now(): String = ZonedDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssZ"))

    private companion object {
        val HUNDRED = BigDecimal(100)
    }
}
