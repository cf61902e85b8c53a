/*
 * Sends position moves and voucher splits to the server as named macros through GSDRemoteData.
 * Each public move method builds a JSON body from the voucher, target and position ids. It hands
 * that body and a macro name to executeMoveRequest. That method turns the SDK callback into the
 * observer, which receives Success with the parsed SplitStatus or Error with the ResponseStatus.
 */
package com.norbenor.gastrokasse.data.splittable.remote

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.splittable.model.SplitStatus
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

class SplitTableRemote(
    private val gsdRemoteData: GSDRemoteData
) : SplitTableDataSource {

    private companion object {
        /**
         * Each public move method sends exactly one of these macro names. The keys below are the
         * field names in the JSON bodies sent with them.
         */
        const val SPLIT_POSITIONS_TO_NEW_TABLE = "GSDGK_SplitPositionsOfVoucherToNewTable"
        const val SPLIT_POSITIONS_OF_VOUCHER = "GSDGK_SplitPositionsOfVoucher"
        const val MOVE_POSITIONS = "GSDGK_MovePositionsToVoucher"

        const val VOUCHER_OID = "voucherOid"
        const val TABLE_OID = "tableOid"
        const val SOURCE_VOUCHER_OID = "sourceVoucherOid"
        const val TARGET_VOUCHER_OID = "targetVoucherOid"
        const val TARGET_VOUCHER_UUID = "targetVoucherUuid"
        const val POSITIONS = "positions"
        const val POSITION_OID = "positionOid"
    }

    /**
     * Each callback call invokes the observer once, with success or error wrapped in
     * RepositoryResult. SplitStatus::class.java tells executeMacro which type to parse the result
     * into.
     */
    private fun executeMoveRequest(
        json: String,
        macroName: String,
        observer: (RepositoryResult<SplitStatus>) -> Unit
    ) {

        val callback = object : NetDataLoadCallback<SplitStatus> {
            override fun success(resultObject: SplitStatus) {
                observer.invoke(RepositoryResult.Success(resultObject))
            }

            override fun error(response: ResponseStatus) {
                observer.invoke(RepositoryResult.Error(response))
            }
        }

        gsdRemoteData.executeMacro(macroName, json, SplitStatus::class.java, callback)
    }

    /**
     * Moves positions into the existing voucher targetId. Unlike the split calls, its body names
     * both vouchers by oid.
     */
    override fun movePositionsToExistingTable(
        voucherId: String,
        targetId: String,
        positionsIds: List<String>,
        observer: (RepositoryResult<SplitStatus>) -> Unit
    ) {
        executeMoveRequest(
            createMovePositionJson(voucherId, targetId, positionsIds),
            MOVE_POSITIONS,
            observer
        )
    }

    /**
     * Splits positions off into a new voucher identified by targetVoucherUuid, with no table
     * named.
     */
    override fun movePositionsToNewTable(
        voucherId: String,
        targetVoucherUuid: String,
        positionsIds: List<String>,
        observer: (RepositoryResult<SplitStatus>) -> Unit
    ) {
        executeMoveRequest(
            createSplitVoucherJson(voucherId, targetVoucherUuid, positionsIds),
            SPLIT_POSITIONS_OF_VOUCHER,
            observer
        )
    }

    /**
     * For voucher v1, uuid t1 and positions [p1, p2], this yields
     * {"voucherOid":"v1","targetVoucherUuid":"t1","positions":[{"positionOid":"p1"},{"positionOid":"p2"}]}.
     * An empty list yields "positions":[].
     */
    private fun createSplitVoucherJson(
        voucherId: String,
        targetVoucherUuid: String,
        positionsIds: List<String>
    ): String {
        val jsonArray = JsonArray()
        // Each position id becomes its own object with a single positionOid key, in the order
        // given.
        positionsIds.forEach {
            JsonObject().apply {
                addProperty(POSITION_OID, it)
            }.run { jsonArray.add(this) }
        }

        return JsonObject().apply {
            addProperty(VOUCHER_OID, voucherId)
            addProperty(TARGET_VOUCHER_UUID, targetVoucherUuid)
            add(POSITIONS, jsonArray)
        }.toString()
    }

    /**
     * Builds the same positions array as the split body, but keys the vouchers as sourceVoucherOid
     * and targetVoucherOid.
     */
    private fun createMovePositionJson(
        sourceVoucherId: String,
        targetVoucherId: String,
        positionsIds: List<String>
    ): String {
        val jsonArray = JsonArray()
        positionsIds.forEach {
            JsonObject().apply {
                addProperty(POSITION_OID, it)
            }.run { jsonArray.add(this) }
        }

        return JsonObject().apply {
            addProperty(SOURCE_VOUCHER_OID, sourceVoucherId)
            addProperty(TARGET_VOUCHER_OID, targetVoucherId)
            add(POSITIONS, jsonArray)
        }.toString()
    }

    /**
     * Splits positions into a new voucher with the given uuid on table tableId, using the
     * to-new-table macro.
     */
    override fun movePositionsToTable(
        voucherId: String,
        tableId: String,
        targetVoucherUuid: String,
        positionsIds: List<String>,
        observer: (RepositoryResult<SplitStatus>) -> Unit
    ) {
        executeMoveRequest(
            createSplitToNewTablePositionJson(voucherId, tableId, targetVoucherUuid, positionsIds),
            SPLIT_POSITIONS_TO_NEW_TABLE,
            observer
        )
    }

    /**
     * Builds the same body as createSplitVoucherJson plus a tableOid key naming the table for the
     * new voucher.
     */
    private fun createSplitToNewTablePositionJson(
        voucherId: String,
        tableId: String,
        targetVoucherUuid: String,
        positionsIds: List<String>
    ): String {
        val jsonArray = JsonArray()
        positionsIds.forEach {
            JsonObject().apply {
                addProperty(POSITION_OID, it)
            }.run { jsonArray.add(this) }
        }

        return JsonObject().apply {
            addProperty(VOUCHER_OID, voucherId)
            addProperty(TABLE_OID, tableId)
            addProperty(TARGET_VOUCHER_UUID, targetVoucherUuid)
            add(POSITIONS, jsonArray)
        }.toString()
    }
}
