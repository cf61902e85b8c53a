/*
 * Implements the cancel data source through remote macro calls. Cancelling positions first
 * serializes the request to a JSON string, while loading reasons builds no JSON. Both hand their
 * result to the caller's observer: callback success maps to RepositoryResult.Success and error to
 * RepositoryResult.Error.
 */
package com.norbenor.gastrokasse.data.cancel.remote

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.cancel.CancelDataSource
import com.norbenor.gastrokasse.data.cancel.CancellationReasons
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

class CancelRemote(private val gsdRemoteData: GSDRemoteData) : CancelDataSource {

  override fun cancelVoucherPositions(reason: String,
                                      voucherId: String,
                                      voucherPositionsId: List<String>,
                                      observer: (RepositoryResult<VoucherDetails>) -> Unit) {

    // Built first because executeMacro takes the request body as a string.
    val jsonPositions = createCancelVoucherJson(reason, voucherId, voucherPositionsId)

    gsdRemoteData.executeMacro(
        CANCEL_PRODUCT_OF_VOUCHER,
        jsonPositions,
        VoucherDetails::class.java,
        object : NetDataLoadCallback<VoucherDetails> {
          // Wraps the decoded VoucherDetails; the error branch forwards the ResponseStatus
          // unchanged.
          override fun success(resultObject: VoucherDetails) = observer(RepositoryResult.Success(resultObject))

          override fun error(response: ResponseStatus) = observer(RepositoryResult.Error(response))
        })
  }

  /**
   * Appends one object that pairs a position oid with a cancellation reason.
   */
  private fun JsonArray.addPositionsToCancelJson(voucherPositionId: String, reason: String) {
    this.add(JsonObject().apply {
      addProperty(POSITION_OID, voucherPositionId)
      addProperty(CANCELLATION_REASON, reason)
    })
  }

  /**
   * For voucher "v1", positions ["p1","p2"] and reason "r", this yields
   * {"voucherOid":"v1","positions":[{"positionOid":"p1","cancellationReason":"r"},{"positionOid":"p2","cancellationReason":"r"}]}.
   * An empty list gives an empty positions array.
   */
  private fun createCancelVoucherJson(reasonId: String, voucherId: String, voucherPositionsId: List<String>): String {
    val positionOids = JsonArray().apply {
      voucherPositionsId.forEach { addPositionsToCancelJson(it, reasonId) }
    }

    val json = JsonObject().apply {
      addProperty(VOUCHER_OID, voucherId)
      add(POSITIONS, positionOids)
    }
    return json.toString()
  }

  /**
   * Results come back only through the observer, with the same success and error mapping as the
   * cancel call.
   */
  override fun loadCancelReasons(observer: (RepositoryResult<out CancellationReasons>) -> Unit) {
    gsdRemoteData.executeMacro(
        CANCELLATION_REASONS, "",
        CancellationReasons::class.java,
        object : NetDataLoadCallback<CancellationReasons> {

          override fun success(resultObject: CancellationReasons) = observer(RepositoryResult.Success(resultObject))

          override fun error(response: ResponseStatus) = observer(RepositoryResult.Error(response))
        })
  }

  /**
   * Macro names and JSON keys sent to the remote side, used only within this class.
   */
  private companion object {

    @Deprecated("")
    const val CANCEL_PRODUCT_OF_VOUCHER = "GSDGK_CancelPositionsOfVoucher"
    @Deprecated("")
    const val VOUCHER_OID = "voucherOid"
    @Deprecated("")
    const val POSITIONS = "positions"
    @Deprecated("")
    const val POSITION_OID = "positionOid"
    @Deprecated("")
    const val CANCELLATION_REASON = "cancellationReason"

    @Deprecated("")
    const val CANCELLATION_REASONS = "GSDGK_GetCancelationReasonList"
  }
}
