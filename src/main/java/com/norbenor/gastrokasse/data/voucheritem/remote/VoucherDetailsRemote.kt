/*
 * Implements the voucher-details data source against a remote service. Each public operation
 * builds a small JSON request body with Gson and picks a server macro name from the companion
 * constants. It then passes both to GSDRemoteData.executeMacro, together with the class the reply
 * should be read as. A per-call anonymous NetDataLoadCallback turns the two outcomes into
 * RepositoryResult.Success or RepositoryResult.Error and passes that to the caller's observer. The
 * only state is the injected GSDRemoteData, so the operations need no particular call order. The
 * name, guest-amount and guest-name updates share one private path that writes only the field that
 * was supplied.
 */
package com.norbenor.gastrokasse.data.voucheritem.remote

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.orders.model.MealsContainer
import com.norbenor.gastrokasse.data.payment.model.VoucherTip
import com.norbenor.gastrokasse.data.products.model.Ingredient
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.data.vouchers.model.Reservation
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

/**
 * Holds nothing but the injected GSDRemoteData, which every operation uses to run its macro and to
 * receive the reply as the class given alongside it.
 */
class VoucherDetailsRemote(
    private val gsdRemoteData: GSDRemoteData
) : VoucherDetailsDataSource {

    /**
     * Requests one voucher by its oid. The observer is invoked only from inside the callback,
     * never directly by this method.
     */
    override fun loadVoucherDetails(
        voucherId: String,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ) {
        // Adapts the network callback to the repository contract: a parsed VoucherDetails becomes
        // Success, and the ResponseStatus of a failure is wrapped unchanged in Error.
        val callback = object : NetDataLoadCallback<VoucherDetails> {
            override fun success(resultObject: VoucherDetails) {
                observer(RepositoryResult.Success(resultObject))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }
        gsdRemoteData.executeMacro(
            GET_VOUCHER,
            voucherDetailsJson(voucherId),
            VoucherDetails::class.java,
            callback
        )
    }

    /**
     * For voucherId "v1" this yields {"voucherOid":"v1"}, the same single-key body that loadTip
     * builds inline.
     */
    private fun voucherDetailsJson(voucherId: String): String {

        return JsonObject().apply {
            addProperty(VOUCHER_OID, voucherId)
        }.toString()
    }

    /**
     * Sends all given positions in one macro call and reports the voucher details returned for it.
     */
    override fun addPositionsToVoucher(
        voucherId: String,
        positions: List<VoucherPosition>,
        deviceId: String,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ) {
        val callback = object : NetDataLoadCallback<VoucherDetails> {
            override fun success(resultObject: VoucherDetails) {
                observer(RepositoryResult.Success(resultObject))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }
        gsdRemoteData.executeMacro(
            ADD_PRODUCTS_TO_VOUCHER,
            getJsonForAddPositions(voucherId, positions, deviceId),
            VoucherDetails::class.java,
            callback
        )
    }

    /**
     * Fills the products array first, then wraps it. Two positions give
     * {"voucherOid":…,"products":[{…},{…}],"deviceId":…}, and an empty list still sends
     * "products":[].
     */
    private fun getJsonForAddPositions(
        voucherId: String,
        positions: List<VoucherPosition>,
        deviceId: String
    ): String {
        return JsonArray()
            .apply {
                positions.forEach { position ->
                    addPositionToJson(position)
                }
            }.let { productsJsonArray ->
                JsonObject().apply {
                    addProperty(VOUCHER_OID, voucherId)
                    add(PRODUCTS, productsJsonArray)
                    addProperty(DEVICE_ID, deviceId)
                }.toString()
            }
    }

    /**
     * Extension on JsonArray that builds one product object and appends it through also(::add), so
     * products appear in the same order as the positions list. Positions are identified here by
     * their uuid, not by the positionOid key used when editing.
     */
    private fun JsonArray.addPositionToJson(position: VoucherPosition) {
        JsonObject().apply {
            addProperty(POSITION_UUID, position.uuid)
            addProperty(PRODUCT_OID, position.productOID)
            addProperty(PRODUCT_NAME_INVOICE, position.productNameInvoice)
            addProperty(PRODUCT_NAME_BON, position.productNameBon)
            addProperty(PRICE, position.price)
            addProperty(DISCOUNT, position.discount)
            addProperty(CATEGORY, position.category)
            addProperty(TAKEAWAY, position.takeaway)
            // A null portionType is sent as an empty string rather than as null.
            addProperty(PORTION_TYPE, position.portionType.orEmpty())

            add(
                INGREDIENTS,
                convertIngredientsToJson(position.ingredientsLocal)
            )

            // Only the names of checked serve options are sent
            add(
                SERVE_OPTIONS,
                JsonArray().apply {
                    // When serveOptionsLocal is null the safe calls skip the loop, so the
                    // serveOptions key is still present but holds an empty array.
                    position.serveOptionsLocal?.filter {
                        it.isChecked
                    }?.forEach {
                        add(it.name)
                    }
                }
            )
        }.also(::add)
    }

    /**
     * Keeps only ingredients whose defaultProduct flag is true and writes each as
     * {"ingredientOid": objectID}. A null list, or one with no flagged entries, yields an empty
     * array.
     */
    private fun convertIngredientsToJson(ingredients: List<Ingredient>?) =
        JsonArray().apply {
            ingredients?.filter {
                it.defaultProduct
            }?.forEach { ingredient ->
                add(
                    JsonObject().apply {
                        addProperty(INGREDIENT_OID, ingredient.objectID)

                    }
                )
            }
        }

    override fun updateVoucherName(
        voucherId: String,
        name: String,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ) {
        // The name is routed into the optional slot that getJsonForUpdateVoucher writes under the
        // tableName key.
        updateVoucher(voucherId, observer, name = name)
    }

    override fun updateVoucherGuestAmount(
        voucherId: String,
        guestAmount: Int,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ) {
        // Only guestAmount is set, so the patch body carries voucherOid plus amountOfGuest.
        updateVoucher(voucherId, observer, guestAmount = guestAmount)
    }

    override fun updateVoucherGuestName(
        voucherId: String,
        guestName: String,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ) {
        // Only guestName is set, so the other two optional fields stay null and are left out of
        // the body.
        updateVoucher(voucherId, observer, guestName = guestName)
    }

    /**
     * Shared path for the three public update methods. Each caller sets exactly one of the
     * optional arguments, and the resulting body goes to the patch macro.
     */
    private fun updateVoucher(
        voucherId: String,
        observer: (RepositoryResult<VoucherDetails>) -> Unit,
        name: String? = null,
        guestAmount: Int? = null,
        guestName: String? = null
    ) {
        val callback = object : NetDataLoadCallback<VoucherDetails> {
            override fun success(resultObject: VoucherDetails) {
                observer(RepositoryResult.Success(resultObject))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }
        gsdRemoteData.executeMacro(
            PATCH_VOUCHER,
            getJsonForUpdateVoucher(
                voucherId,
                name,
                guestAmount,
                guestName
            ),
            VoucherDetails::class.java,
            callback
        )
    }

    /**
     * A null argument means its key is left out of the body, not sent as null. For example,
     * guestAmount 4 with voucherId "v1" gives {"voucherOid":"v1","amountOfGuest":4}.
     */
    private fun getJsonForUpdateVoucher(
        voucherId: String,
        name: String?,
        guestAmount: Int?,
        guestName: String?
    ) = JsonObject().apply {
        addProperty(VOUCHER_OID, voucherId)
        name?.let {
            addProperty(TABLE_NAME, it)
        }
        guestAmount?.let {
            addProperty(AMOUNT_OF_GUEST, it)
        }
        guestName?.let {
            addProperty(GUEST_NAME, it)
        }
    }.toString()

    /**
     * Submits a gift-voucher number against a voucher; the reply is read as the updated
     * VoucherDetails.
     */
    override fun addGiftVoucher(
        voucherId: String,
        giftVoucherNumber: String,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ) {
        val callback = object : NetDataLoadCallback<VoucherDetails> {
            override fun success(resultObject: VoucherDetails) {
                observer(RepositoryResult.Success(resultObject))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }
        gsdRemoteData.executeMacro(
            POST_ADD_GIFT_VOUCHER,
            getJsonForGiftVoucher(voucherId, giftVoucherNumber),
            VoucherDetails::class.java,
            callback
        )
    }

    private fun getJsonForGiftVoucher(voucherId: String, giftVoucherNumber: String) =
        JsonObject().apply {
            addProperty(VOUCHER_OID, voucherId)
            addProperty(GIFT_VOUCHER_NUMBER, giftVoucherNumber)
        }.toString()

    /**
     * Sends one discount and one price together with a list of position ids in a single request,
     * rather than one request per position.
     */
    override fun editVoucherPositions(
        voucherId: String,
        positionsIds: List<String>,
        discount: Int,
        price: Double,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ) {
        val callback = object : NetDataLoadCallback<VoucherDetails> {
            override fun success(resultObject: VoucherDetails) {
                observer(RepositoryResult.Success(resultObject))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }
        gsdRemoteData.executeMacro(
            EDIT_POSITIONS,
            getJsonForEditPositions(voucherId, positionsIds, discount, price),
            VoucherDetails::class.java,
            callback
        )
    }

    /**
     * Each id becomes its own object under the positionOid key. The ids ["a","b"] with discount 10
     * and price 5.5 give
     * {"voucherOid":…,"discount":10,"price":5.5,"positions":[{"positionOid":"a"},{"positionOid":"b"}]}.
     */
    private fun getJsonForEditPositions(
        voucherId: String,
        positionsIds: List<String>,
        discount: Int,
        price: Double
    ): String {
        val array = JsonArray()
        positionsIds.forEach { positionId ->
            JsonObject().apply {
                addProperty(POSITION_OID, positionId)
            }.let(array::add)
        }
        return JsonObject().apply {
            addProperty(VOUCHER_OID, voucherId)
            addProperty(DISCOUNT, discount)
            addProperty(PRICE, price)
            add(POSITIONS, array)
        }.toString()
    }

    /**
     * Unlike the other voucher calls, this one identifies the voucher by its UUID, and the reply
     * is read as a MealsContainer rather than VoucherDetails.
     */
    override fun nextCategoryOrders(
        voucherUuid: String,
        observer: (RepositoryResult<MealsContainer>) -> Unit
    ) {
        val callback = object : NetDataLoadCallback<MealsContainer> {
            override fun success(resultObject: MealsContainer) {
                observer(RepositoryResult.Success(resultObject))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }
        gsdRemoteData.executeMacro(
            NEXT_CATEGORY_ORDERS,
            getJsonForNextCategoryOrders(voucherUuid),
            MealsContainer::class.java,
            callback
        )
    }

    /**
     * Whatever is passed in is written under the voucherUuid key, not voucherOid.
     */
    private fun getJsonForNextCategoryOrders(voucherOid: String): String {
        return JsonObject().apply {
            addProperty(VOUCHER_UUID, voucherOid)
        }.toString()
    }

    /**
     * The callback is typed to VoucherTip, so only the tip is returned, not the whole voucher.
     */
    override fun loadTip(
        voucherId: String,
        observer: (RepositoryResult<VoucherTip>) -> Unit
    ) {
        val callback = object : NetDataLoadCallback<VoucherTip> {
            override fun success(resultObject: VoucherTip) {
                observer(RepositoryResult.Success(resultObject))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }
        val json = JsonObject().apply {
            addProperty(VOUCHER_OID, voucherId)
        }.toString()
        gsdRemoteData.executeMacro(
            GET_TIP_FROM_VOUCHER,
            json,
            VoucherTip::class.java,
            callback
        )
    }

    /**
     * The reply is read as a Reservation, so the observer receives the reservation rather than the
     * voucher.
     */
    override fun assignReservation(
        voucherUuid: String,
        voucherId: String,
        reservationId: String,
        observer: (RepositoryResult<Reservation>) -> Unit
    ) {
        val callback = object : NetDataLoadCallback<Reservation> {
            override fun success(resultObject: Reservation) {
                observer(RepositoryResult.Success(resultObject))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }
        gsdRemoteData.executeMacro(
            ADD_TABLE_TO_RESERVATION,
            getJsonForAssignReservation(voucherId, reservationId),
            Reservation::class.java,
            callback
        )
    }

    /**
     * Builds a body with exactly two keys, voucherOid and reservationOid.
     */
    private fun getJsonForAssignReservation(
        voucherId: String,
        reservationId: String
    ) = JsonObject().apply {
        addProperty(VOUCHER_OID, voucherId)
        addProperty(RESERVATION_OID, reservationId)
    }.toString()

    /**
     * The first eight constants are macro names passed to executeMacro; the rest are JSON keys
     * shared by the body builders. Changing a key changes the wire format of every request that
     * uses it.
     */
    private companion object {
        const val GET_VOUCHER = "GSDGK_GetVoucher"
        const val ADD_PRODUCTS_TO_VOUCHER = "GSDGK_AddProductsToVoucher"
        const val PATCH_VOUCHER = "GSDGK_PatchVoucher"
        const val POST_ADD_GIFT_VOUCHER = "GSDGK_PostAddGiftVoucher"
        const val EDIT_POSITIONS = "GSDGK_PositionsEdit"
        const val NEXT_CATEGORY_ORDERS = "GSDGK_NextCategoryOrders"
        const val GET_TIP_FROM_VOUCHER = "GSDGK_GetTipFromVoucher"
        const val ADD_TABLE_TO_RESERVATION = "GSDGK_AddTableToReservation"
        const val VOUCHER_OID = "voucherOid"
        const val DEVICE_ID = "deviceId"
        const val PRODUCTS = "products"
        const val PRODUCT_OID = "productOid"
        const val POSITION_OID = "positionOid"
        const val POSITION_UUID = "uuid"
        const val INGREDIENT_OID = "ingredientOid"
        const val PRODUCT_NAME_BON = "productNameBon"
        const val PRODUCT_NAME_INVOICE = "productNameInvoice"
        const val GIFT_VOUCHER_NUMBER = "giftVoucherNumber"
        const val PRICE = "price"
        const val DISCOUNT = "discount"
        const val CATEGORY = "category"
        const val POSITIONS = "positions"
        const val VOUCHER_UUID = "voucherUuid"
        const val INGREDIENTS = "ingredients"
        const val SERVE_OPTIONS = "serveOptions"
        const val TABLE_NAME = "tableName"
        const val GUEST_NAME = "guestName"
        const val AMOUNT_OF_GUEST = "amountOfGuest"
        const val RESERVATION_OID = "reservationOid"
        const val PORTION_TYPE = "portionType"
        const val TAKEAWAY = "takeAway"
    }

}
