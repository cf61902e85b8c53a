/*
 * An offline-tools Intention that sends one stored cancellation of voucher positions, keyed by
 * followId. execute reads the stored container and turns its voucher uuid and positive position
 * uuids into server objectIDs. If any piece is missing, it skips to the next intention; otherwise
 * it sends the cancel request. The result callback decides what happens next. On success or
 * "already removed", the local records are deleted and the chain continues. On a not-found status,
 * everything stored for followId is wiped and the chain terminates. Other errors retry while
 * attempt is below 3 and otherwise suspend.
 */
package com.norbenor.gastrokasse.cancelposition.intention

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.cancel.CancelDataSource
import com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.software.sdk.offlinetools.api.Intention
import com.norbenor.software.sdk.offlinetools.api.IntentionCall
import com.norbenor.gastrokasse.split.move.intention.SplitIntentionService

class CancelPositionIntention(
    override val followId: String,
    private val voucherDetailsRepository: VoucherDetailsDataSource,
    private val cancelRepository: CancelDataSource,
    private val splitTableRepository: SplitTableDataSource
) : Intention {

    override suspend fun execute(intentionCall: IntentionCall, attempt: Int) {
        val cancelPositionContainer = getCancelPositionContainer()
        val containerId = cancelPositionContainer?.id
        val cancelReason = cancelPositionContainer?.cancelReason
        val voucherId = cancelPositionContainer?.voucherUuid?.let { getVoucherId(it) }
        // Only the positive ids are resolved and sent to the server. The negative ids are used as
        // stored and only feed the local deletion.
        val positiveVoucherPositionIds = cancelPositionContainer?.positivePositionsIds?.let {
            getVoucherPositionsIds(it)
        }
        val negativeVoucherPositionIds = cancelPositionContainer?.negativePositionsIds

        // When any value is missing, next() moves on, and this branch leaves the stored container
        // untouched.
        if (voucherId.isNullOrEmpty() || containerId.isNullOrEmpty() || cancelReason == null ||
            positiveVoucherPositionIds.isNullOrEmpty() || negativeVoucherPositionIds.isNullOrEmpty()
        ) {
            intentionCall.next()
            return
        }

        cancelPositions(
            voucherId, containerId, cancelReason, positiveVoucherPositionIds,
            negativeVoucherPositionIds, intentionCall, attempt
        )
    }

    private fun getCancelPositionContainer(): CancelPositionContainer? {
        return when (val result = cancelRepository.getCancelPositionContainersByFollowId(followId)) {
            is RepositoryResult.Success -> result.data.first()
            is RepositoryResult.Error -> null
        }
    }

    private fun getVoucherId(voucherUuid: String): String? {
        return when (val result = voucherDetailsRepository.getVoucherDetails(voucherUuid)) {
            is RepositoryResult.Success -> result.data.objectID
            is RepositoryResult.Error -> null
        }
    }

    private fun getVoucherPositionsIds(voucherUuids: List<String>): List<String>? {
        return when (val result = voucherDetailsRepository.getVoucherPositions(voucherUuids)) {
            is RepositoryResult.Success -> {
                // Positions without an objectID are dropped. Three uuids with one unsynced
                // position give two ids. If none has an objectID, the empty list makes execute
                // skip.
                result.data.mapNotNull { it.objectID }
            }
            is RepositoryResult.Error -> null
        }
    }

    private fun cancelPositions(
        voucherId: String, containerId: String, cancelReason: String,
        positiveVoucherPositionIds: List<String>, negativeVoucherPositionIds: List<String>,
        intentionCall: IntentionCall, attempt: Int
    ) {
        cancelRepository.cancelVoucherPositions(
            cancelReason, voucherId, positiveVoucherPositionIds
        ) { result ->
            when (result) {
                is RepositoryResult.Success -> {
                    deleteCancelIntentionData(
                        containerId, positiveVoucherPositionIds, negativeVoucherPositionIds
                    )
                    // Runs after the local cleanup, storing the voucher details returned by the
                    // server.
                    voucherDetailsRepository.updateVoucherDetails(result.data)
                    intentionCall.next()
                }
                is RepositoryResult.Error -> {
                    when {
                        // Status 6019 is handled like success, except that no voucher details are
                        // stored.
                        result.error.internalStatus == POSITION_ALREADY_REMOVED_STATUS -> {
                            deleteCancelIntentionData(
                                containerId, positiveVoucherPositionIds,
                                negativeVoucherPositionIds
                            )
                            intentionCall.next()
                        }
                        // A voucher or position the server cannot find makes this followId
                        // unrecoverable, so its data is wiped rather than retried.
                        SplitIntentionService.VOUCHER_OR_POSITION_NOT_FOUND_STATUS_CODES.contains(
                            result.error.internalStatus
                        ) -> onVoucherNotFoundError(intentionCall, followId)
                        // Attempts 1 and 2 retry. Attempt 3 and later suspend with the server's
                        // status message.
                        attempt < RETRY_ATTEMPT -> intentionCall.retry()
                        else -> intentionCall.suspendUntilNextIteration(result.error.statusMessage)
                    }
                }
            }
        }
    }

    private fun deleteCancelIntentionData(
        containerId: String, positiveVoucherPositionIds: List<String>,
        negativeVoucherPositionIds: List<String>
    ) {
        // Deletes the local records of both the positive and the negative positions, together with
        // the container.
        cancelRepository.deleteCancelPositionContainer(containerId)
        voucherDetailsRepository.deleteVoucherPositions(
            positiveVoucherPositionIds + negativeVoucherPositionIds
        )
    }

    /**
     * Removes the split, send-positions and cancel containers that share followId before
     * terminating, so none of them is replayed later.
     */
    private fun onVoucherNotFoundError(intentionCall: IntentionCall, followId: String) {
        splitTableRepository.deleteSplitContainers(followId)
        voucherDetailsRepository.deleteSendPositionsContainers(followId)
        cancelRepository.deleteCancelPositionContainers(followId)

        intentionCall.terminate()
    }

    private companion object {
        const val POSITION_ALREADY_REMOVED_STATUS = 6019
        const val RETRY_ATTEMPT = 3
    }
}
