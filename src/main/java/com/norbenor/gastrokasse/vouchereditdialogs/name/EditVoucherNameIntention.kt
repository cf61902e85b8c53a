/*
 * Pushes a voucher rename to the repository as a queued intention, running apart from the screen
 * that asked for it. execute first loads the saved rename container by followId. It then resolves
 * the container's voucher UUID to the voucher's objectID and sends the update. The repository
 * callback either advances the intention call, retries it or suspends it with a status message. If
 * the container, the objectID or the name is missing, the call is suspended with the empty-id
 * error instead.
 */
package com.norbenor.gastrokasse.vouchereditdialogs.name

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer
import com.norbenor.software.sdk.offlinetools.api.Intention
import com.norbenor.software.sdk.offlinetools.api.IntentionCall
import com.norbenor.gastrokasse.vouchers.VoucherIdError

class EditVoucherNameIntention(override val followId: String,
                               private val voucherDetailsRepository: VoucherDetailsDataSource,
                               private val voucherIdError: VoucherIdError) : Intention {

    override suspend fun execute(intentionCall: IntentionCall, attempt: Int) {

        val editVoucherNameContainer = getEditVoucherNameContainer()
        val voucherId = editVoucherNameContainer?.voucherUuid?.let { getVoucherId(it) }
        val newVoucherName = editVoucherNameContainer?.voucherName

        // This branch also rejects an empty objectID, and a failed container or details lookup
        // lands here too, because both helpers turn errors into null.
        if (voucherId.isNullOrEmpty() || newVoucherName == null)
            intentionCall.suspendUntilNextIteration(voucherIdError.getVoucherIdIsEmpty())
        else
            updateVoucherName(voucherId, newVoucherName, intentionCall, attempt)
    }

    private fun updateVoucherName(voucherId: String,
                                  newName: String,
                                  intentionCall: IntentionCall,
                                  attempt: Int) {

        voucherDetailsRepository.updateVoucherName(voucherId, newName) {
            when (it) {
                is RepositoryResult.Success -> intentionCall.next()

                is RepositoryResult.Error -> {
                    // With RETRY_ATTEMPT = 3, attempt values below 3 retry. From attempt 3 on, the
                    // call suspends with the server's status message instead.
                    if (attempt < RETRY_ATTEMPT)
                        intentionCall.retry()
                    else
                        intentionCall.suspendUntilNextIteration(it.error.statusMessage)
                }
            }
        }
    }

    private fun getEditVoucherNameContainer(): EditVoucherNameContainer? {
        // followId is the key under which the container was saved. An Error result becomes null,
        // so execute suspends rather than throwing.
        return when (val result = voucherDetailsRepository.getEditVoucherNameContainer(followId)) {
            is RepositoryResult.Success -> result.data
            is RepositoryResult.Error -> null
        }
    }

    private fun getVoucherId(voucherUuid: String) : String? {
        // The update is keyed by the details' objectID, not by the UUID the container stores.
        return when(val result =  voucherDetailsRepository.getVoucherDetails(voucherUuid)) {
            is RepositoryResult.Success -> result.data.objectID
            is RepositoryResult.Error -> null
        }
    }

    companion object {

        const val PRIORITY = 4

        private const val RETRY_ATTEMPT = 3
    }
}
