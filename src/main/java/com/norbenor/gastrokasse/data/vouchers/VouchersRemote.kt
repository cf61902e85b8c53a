/*
 * Talks to the GSD backend about vouchers: it fetches a room's voucher list, runs a macro that
 * assigns vouchers to an employee, and runs a macro that prints a voucher talon. Each public
 * method builds a NetDataLoadCallback that turns a success object into RepositoryResult.Success
 * and a ResponseStatus into RepositoryResult.Error. It then builds a JSON request and passes both
 * to gsdRemoteData. No state is kept between calls, and results reach the caller only through the
 * observer lambda.
 */
package com.norbenor.gastrokasse.data.vouchers

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.data.vouchers.model.VouchersContainer
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.sort.ResponseDataList

class VouchersRemote(private val gsdRemoteData: GSDRemoteData) : VouchersDataSource {

    /**
     * A concrete subclass, so getObjectList can be given a Class token whose element type is
     * Voucher; List<Voucher>::class.java would lose the element type to erasure.
     */
    inner class VoucherList : ResponseDataList<Voucher>()

    override fun loadVouchers(
        roomId: String,
        observer: (RepositoryResult<List<Voucher>>) -> Unit
    ) {
        val callback = object : NetDataLoadCallback<VoucherList> {
            override fun success(resultObject: VoucherList) {
                // A null elements field is reported as an empty list, so a Success never carries
                // null.
                val list: List<Voucher> = resultObject.elements ?: emptyList()
                observer(RepositoryResult.Success(list))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }

        val map = createMapOfParams(roomId)

        gsdRemoteData.getObjectList(
            FAKT_BASISBELEG,
            map,
            VoucherList::class.java,
            callback
        )
    }

    /**
     * Both JSON objects are sent as strings inside a flat string map. Each names a macro at
     * macroLevel 2, and only query carries input.
     */
    private fun createMapOfParams(roomId: String): Map<String, String> {
        val serialization = JsonObject().apply {
            addProperty("type", "macro")
            addProperty("macro", GET_SERIALIZATION_VOUCHER_OBJECT)
            addProperty("macroLevel", 2)
            addProperty("requestType", 0)
        }

        // For roomId "r1" this yields
        // {"macro":GET_RESULT_SET_VOUCHER_LIST,"macroLevel":2,"input":{"roomOid":"r1"}}, which is
        // the only place the room filter is applied.
        val query = JsonObject().apply {
            addProperty("macro", GET_RESULT_SET_VOUCHER_LIST)
            addProperty("macroLevel", 2)
            add("input", JsonObject().apply {
                addProperty(ROOM_OID, roomId)
            })
        }

        // perPage goes as the string "500", and loadVouchers makes a single getObjectList call
        // with it.
        return mapOf(
            "serialization" to serialization.toString(),
            "query" to query.toString(),
            "perPage" to "500"
        )
    }

    override fun assignVouchersToEmployee(
        employeeId: String,
        vouchersIds: List<String>,
        observer: (RepositoryResult<List<Voucher>>) -> Unit
    ) {
        val callback = object : NetDataLoadCallback<VouchersContainer> {
            override fun success(resultObject: VouchersContainer) {
                // As in loadVouchers, a null vouchers field becomes an empty list.
                val vouchers: List<Voucher> = resultObject.vouchers ?: emptyList()
                observer(RepositoryResult.Success(vouchers))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }

        val json = getJsonForChangeVoucherEmployee(employeeId, vouchersIds)

        gsdRemoteData.executeMacro(VOUCHER_CHANGE_EMPLOYEE, json, VouchersContainer::class.java, callback)
    }

    /**
     * For employeeId "e1" and ids ["a","b"] the result is
     * {"employeeOid":"e1","vouchers":[{"voucherOid":"a"},{"voucherOid":"b"}]}. An empty id list
     * still sends "vouchers":[] and keeps duplicates in order.
     */
    private fun getJsonForChangeVoucherEmployee(employeeId: String, vouchersIds: List<String>) : String {
        val vouchersJsonArray: JsonArray = JsonArray().apply {
            for (voucherId in vouchersIds) {
                JsonObject().apply {
                    addProperty(VOUCHER_OID, voucherId)
                }.also {
                    add(it)
                }
            }
        }

        return JsonObject().apply {
            addProperty(EMPLOYEE_OID, employeeId)
            add(VOUCHERS, vouchersJsonArray)
        }.toString()
    }

    /**
     * Only the voucher oid is sent. The reply is typed Any and passed to the observer unchanged.
     */
    override fun printTal(voucherId: String, observer: (RepositoryResult<Any>) -> Unit) {
        val callback = object : NetDataLoadCallback<Any> {
            override fun success(resultObject: Any) {
                observer(RepositoryResult.Success(resultObject))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }

        val json = JsonObject().apply {
            addProperty(VOUCHER_OID, voucherId)
        }.toString()

        gsdRemoteData.executeMacro(PRINT_VOUCHER_TALON, json, Any::class.java, callback)
    }

    private companion object {
        //Macro
        const val VOUCHER_CHANGE_EMPLOYEE = "GSDGK_VoucherChangeEmployee"
        const val PRINT_VOUCHER_TALON = "GSDGK_PrintVoucherTalon"

        // GetResultSet
        const val GET_SERIALIZATION_VOUCHER_OBJECT = "xGSDGKEvent_GetSerialization_VoucherObject"
        const val GET_RESULT_SET_VOUCHER_LIST = "xGSDGKEvent_GetResultSet_Voucherlist"
        const val FAKT_BASISBELEG = "xGSDFaktBasisbeleg"

        //CHANGE EMPLOYEE
        const val VOUCHERS = "vouchers"
        const val EMPLOYEE_OID = "employeeOid"
        const val VOUCHER_OID = "voucherOid"

        const val ROOM_OID = "roomOid"
    }
}
