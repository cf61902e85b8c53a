/*
 * Talks to the server through GSDRemoteData. It fetches the available vouchers for a room by
 * sending a parameter map with a serialization spec, a query and a page size. It creates a voucher
 * by running a macro with a JSON body. Each public method wraps its observer in a
 * NetDataLoadCallback, so the result arrives only through that observer, either as
 * RepositoryResult.Success or as RepositoryResult.Error carrying the ResponseStatus.
 */
package com.norbenor.gastrokasse.data.newvoucher

import com.google.gson.JsonObject
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher
import com.norbenor.gastrokasse.data.newvoucher.model.NewVoucher
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.sort.ResponseDataList

class NewVoucherRemote(private val gsdRemoteData: GSDRemoteData) : NewVoucherDataSource {

    private companion object {
        const val GET_SERIALIZATION_BASEDATA_TABLE_OBJECT =
            "xGSDGKEvent_GetSerialization_BasedataTableObject"

        const val GET_SERIALIZATION_BASEDATA_TABLE_LIST =
            "xGSDGKEvent_GetResultSet_BasedataTableList"

        /**
         * Object type passed as the first argument of getObjectList when listing available
         * vouchers.
         */
        const val FAKT_TISCH = "xGSDGKTisch"

        const val GSDGK_CREATE_VOUCHER = "GSDGK_CreateVoucher"

        /**
         * JSON keys of the create-voucher payload; ROOM_OID is also the key of the room id inside
         * the list query's input object.
         */
        const val UUID = "uuid"
        const val ROOM_OID = "roomOid"
        const val TABLE_OID = "tableOid"
        const val PEOPLE_COUNT = "peopleCount"
        const val RESERVATION_OID = "reservationOid"
    }

    override fun loadAvailableVouchers(
        roomId: String,
        observer: (RepositoryResult<List<AvailableVoucher>>) -> Unit
    ) {
        val callback = object : NetDataLoadCallback<AvailableVouchers> {
            override fun success(resultObject: AvailableVouchers) {
                // A response with null elements is reported as an empty list, so observers never
                // receive a null list.
                observer(RepositoryResult.Success(resultObject.elements ?: listOf()))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }

        val params = createMapOfParams(roomId)

        // Rows are parsed into AvailableVouchers, whose elements become the observer's list.
        gsdRemoteData.getObjectList(
            FAKT_TISCH,
            params,
            AvailableVouchers::class.java,
            callback
        )
    }

    override fun sendVoucher(
        uuid: String,
        newVoucher: NewVoucher,
        observer: (RepositoryResult<Voucher>) -> Unit
    ) {
        val callback = object : NetDataLoadCallback<Voucher> {
            override fun success(resultObject: Voucher) {
                observer(RepositoryResult.Success(resultObject))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }

        // The payload is a JSON string, and the macro's response is parsed directly into a
        // Voucher.
        gsdRemoteData.executeMacro(
            GSDGK_CREATE_VOUCHER,
            createNewVoucherJson(uuid, newVoucher),
            Voucher::class.java,
            callback
        )
    }

    private fun createMapOfParams(
        roomId: String
    ): Map<String, String> {
        // Names the macro that serializes each returned row, with macroLevel 2 and requestType 0.
        fun createSerialization(): String = JsonObject().apply {
            addProperty("type", "macro")
            addProperty("macro", GET_SERIALIZATION_BASEDATA_TABLE_OBJECT)
            addProperty("macroLevel", 2)
            addProperty("requestType", 0)
        }.toString()

        // Names the list macro and nests the room id under input.roomOid, so the server filters
        // rows by room.
        fun createQuery(): String = JsonObject().apply {
            addProperty("macro", GET_SERIALIZATION_BASEDATA_TABLE_LIST)
            addProperty("macroLevel", 2)
            add("input", JsonObject().apply {
                addProperty(ROOM_OID, roomId)
            })
        }.toString()

        // Every map value is a string, so the JSON specs are stringified and the page size is sent
        // as "500"; only this single request is issued.
        return mapOf(
            Pair("serialization", createSerialization()),
            Pair("query", createQuery()),
            Pair("perPage", "500")
        )
    }

    private fun createNewVoucherJson(
        uuid: String,
        newVoucher: NewVoucher
    ): String {
        return JsonObject().apply {
            addProperty(UUID, uuid)
            addProperty(ROOM_OID, newVoucher.roomId)
            addProperty(TABLE_OID, newVoucher.tableId)
            addProperty(PEOPLE_COUNT, newVoucher.peopleCount)
            // reservationOid is written only when a reservation id exists; otherwise the key is
            // absent rather than null.
            newVoucher.reservationId?.let { addProperty(RESERVATION_OID, it) }
        }.toString()
    }

    /**
     * A concrete subclass fixes the generic element type, so the class literal passed to
     * getObjectList still tells the parser to build AvailableVoucher elements despite type
     * erasure.
     */
    private class AvailableVouchers : ResponseDataList<AvailableVoucher>()
}
