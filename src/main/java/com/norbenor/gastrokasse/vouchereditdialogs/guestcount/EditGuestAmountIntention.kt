/*
 * A queued offline task that sends a stored guest count for a voucher to the repository's update
 * call. execute loads the container saved under followId and maps its voucher UUID to the
 * voucher's objectID through the stored voucher details. With both the ID and the count present,
 * it calls the repository update. The callback then reports the result by advancing, retrying or
 * suspending the IntentionCall. When any lookup yields nothing, the task suspends until the next
 * iteration with the voucher-ID-empty message.
 */
package com.norbenor.gastrokasse.vouchereditdialogs.guestcount

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer
import com.norbenor.software.sdk.offlinetools.api.Intention
import com.norbenor.software.sdk.offlinetools.api.IntentionCall
import com.norbenor.gastrokasse.vouchers.VoucherIdError

/**
 * Update guest amount of an voucher
 */
class EditGuestAmountIntention(
    override val followId: String,
    private val voucherDetailsRepository: VoucherDetailsDataSource,
    private val voucherIdError: VoucherIdError,
) : Intention {

    /**
     * Example: if the container exists but the details lookup fails, voucherId is null and the
     * task suspends.
     */
    override suspend fun execute(intentionCall: IntentionCall, attempt: Int) {
        val editGuestAmountContainer = getEditGuestAmountContainer()

        val voucherUuid = editGuestAmountContainer?.voucherUuid
        val voucherId: String? = if (editGuestAmountContainer != null && voucherUuid != null) {
            getVoucherId(voucherUuid)
        } else {
            null
        }

        val guestAmount: Int? = editGuestAmountContainer?.guestAmount

        // A null guest amount also ends in the voucher-ID-empty message, even when the ID itself
        // was found.
        if (!voucherId.isNullOrEmpty() && guestAmount != null) {
            updateVoucherGuestAmount(voucherId, guestAmount, intentionCall, attempt)
        } else {
            intentionCall.suspendUntilNextIteration(voucherIdError.getVoucherIdIsEmpty())
        }
    }

    private fun updateVoucherGuestAmount(
        voucherId: String,
        guestAmount: Int,
        intentionCall: IntentionCall,
        attempt: Int,
    ) {
        // The result arrives through a callback, and the IntentionCall is advanced, retried or
        // suspended only from inside it.
        voucherDetailsRepository.updateVoucherGuestAmount(voucherId, guestAmount) { result ->
            when (result) {
                is RepositoryResult.Success -> {
                    intentionCall.next()
                }
                is RepositoryResult.Error -> {
                    // With attempt 2 the call is retried, and with attempt 3 or higher it suspends
                    // and passes on the server's status message.
                    if (attempt < RETRY_ATTEMPT) {
                        intentionCall.retry()
                    } else {
                        intentionCall.suspendUntilNextIteration(result.error.statusMessage)
                    }
                }
            }
        }
    }

    /**
     * Repository errors are swallowed here and turn into null, which execute treats as missing
     * data.
     */
    private fun getEditGuestAmountContainer(): EditGuestAmountContainer? {
        when (val resultContainer = voucherDetailsRepository.getEditGuestAmountContainer(followId)) {
            is RepositoryResult.Success -> {
                return resultContainer.data
            }
            is RepositoryResult.Error -> {
            }
        }
        return null
    }

    private fun getVoucherId(voucherUuid: String): String? {
        when (val voucherDetailsResult = voucherDetailsRepository.getVoucherDetails(voucherUuid)) {
            is RepositoryResult.Success -> {
                // The update call uses the objectID, while the stored container only holds the
                // local UUID.
                return voucherDetailsResult.data.objectID
            }
            is RepositoryResult.Error -> {
            }
        }
        return null
    }

    companion object {

        const val PRIORITY = 4

        /**
         * The attempt number from which a failed update stops retrying.
         */
        private const val RETRY_ATTEMPT = 3
    }
}
