/*
 * Assigns a stored reservation to a voucher as a queued offline intention. The intention reads an
 * AssignReservationContainer keyed by followId, looks up the voucher's objectID from its uuid, and
 * asks the repository to perform the assignment. Missing data, success, or an error with
 * COULD_NOT_GET_RESERVATION status all delete the container and advance the queue. Other errors
 * retry or suspend depending on the attempt number.
 */
package com.norbenor.gastrokasse.reservationsdialog.intention

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer
import com.norbenor.software.sdk.offlinetools.api.Intention
import com.norbenor.software.sdk.offlinetools.api.IntentionCall

/**
 * Intention which queues changes to assign a reservation to a voucher.
 *
 * The intention is suspended once [RETRY_ATTEMPT] is reached.
 */
class AssignReservationIntention(
    override val followId: String,
    private val voucherDetailsRepository: VoucherDetailsDataSource
) : Intention {

    override suspend fun execute(intentionCall: IntentionCall, attempt: Int) {
        val assignReservationData = getAssignReservationContainer()
        val voucherUuid = assignReservationData?.voucherUuid
        val voucherId = voucherUuid?.let { getVoucherId(it) }
        val reservationId = assignReservationData?.reservationId

        // a voucher id can only be found for a known voucher uuid
        if (voucherId.isNullOrEmpty() || reservationId.isNullOrEmpty() || voucherUuid == null) {
            // None of the missing values (container, voucher uuid, voucher id or reservation id)
            // can appear on a retry, so the stored container is dropped and the queue moves on.
            skipIntention(intentionCall)
        } else {
            assignReservation(voucherUuid, voucherId, reservationId, intentionCall, attempt)
        }
    }

    private fun assignReservation(
        voucherUuid: String,
        voucherId: String,
        reservationId: String,
        intentionCall: IntentionCall,
        attempt: Int
    ) {
        voucherDetailsRepository.assignReservation(voucherUuid, voucherId, reservationId) {
            when (it) {
                is RepositoryResult.Success -> skipIntention(intentionCall)
                is RepositoryResult.Error -> {
                    // This status is treated as final, like success, so the container is deleted
                    // instead of being retried.
                    if (it.error.internalStatus == COULD_NOT_GET_RESERVATION) {
                        skipIntention(intentionCall)
                    } else if (attempt < RETRY_ATTEMPT) {
                        intentionCall.retry()
                    } else {
                        intentionCall.suspendUntilNextIteration(it.error.statusMessage)
                    }
                }
            }
        }
    }

    private fun skipIntention(intentionCall: IntentionCall) {
        // The container is removed before next() on every terminal path, whether the assignment
        // succeeded or was abandoned.
        voucherDetailsRepository.deleteAssignReservationContainer(followId)
        intentionCall.next()
    }

    private fun getAssignReservationContainer(): AssignReservationContainer? {
        // Any repository error becomes null, which execute treats as missing data and skips.
        return when (val result = voucherDetailsRepository.getAssignReservationContainer(followId)) {
            is RepositoryResult.Success -> result.data
            is RepositoryResult.Error -> null
        }
    }

    private fun getVoucherId(voucherUuid: String): String? {
        when (val result = voucherDetailsRepository.getVoucherDetails(voucherUuid)) {
            is RepositoryResult.Success -> return result.data.objectID
            is RepositoryResult.Error -> return null
        }
    }

    companion object {
        const val PRIORITY = 4
        private const val RETRY_ATTEMPT = 3

        private const val COULD_NOT_GET_RESERVATION = 5026
    }
}
