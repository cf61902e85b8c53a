/*
 * Settles the outcome of each split move and supplies the priority for the move intentions. The
 * priority grows with the number of split containers stored under a follow id. On success, it
 * deletes the handled container, writes the returned source and target vouchers to both the
 * details and the voucher repositories, and advances the call. On error, the internal status code
 * chooses the path. The not-found codes wipe every pending container for the follow id and
 * terminate the call. The cannot-be-moved code checks whether the target table already holds the
 * positions. Any other code is retried until the attempt limit, then suspended with the server's
 * message.
 */
package com.norbenor.gastrokasse.split.move.intention

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.cancel.CancelDataSource
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.splittable.model.SplitStatus
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.software.sdk.offlinetools.api.IntentionCall

class SplitIntentionService(
        private val splitTableRepository: SplitTableDataSource,
        private val voucherDetailsRepository: VoucherDetailsDataSource,
        private val vouchersRepository: VouchersDataSource,
        private val cancelRepository: CancelDataSource
) : IntentionService<SplitStatus> {

    /**
     * Each stored container adds SPLIT_INTENTION_PRIORITY. For example, base 1 with two containers
     * gives 1 + 3 * 2 = 7. A read error leaves the base unchanged.
     */
    override fun getPriority(followId: String, basePriority: Int): Int {
        return when (val result = splitTableRepository.getSplitContainersByFollowId(followId)) {
            is RepositoryResult.Success -> basePriority + (SPLIT_INTENTION_PRIORITY * result.data.size)
            is RepositoryResult.Error -> basePriority
        }
    }

    override fun onSuccess(containerId: String, result: SplitStatus, intentionCall: IntentionCall) {
        // Removing the container here means the next run for this follow id no longer finds it.
        splitTableRepository.deleteSplitContainer(containerId)

        saveVouchers(result)

        intentionCall.next()
    }

    override fun onError(response: RepositoryResult.Error, intentionCall: IntentionCall, attempt: Int, followId: String, containerId: String, targetVoucherUuid: String, positionsIds: List<String>) {
        // The order of the branches matters. Status codes are checked before the attempt count, so
        // a not-found or cannot-be-moved error is never retried. With an unlisted code, attempt 2
        // retries and attempt 3 suspends.
        when {
            VOUCHER_OR_POSITION_NOT_FOUND_STATUS_CODES.contains(response.error.internalStatus) -> onVoucherNotFoundError(intentionCall, followId)
            response.error.internalStatus == POSITION_CANNOT_BE_MOVED_STATUS_CODE -> onPositionsNotFoundError(intentionCall, followId, containerId, targetVoucherUuid, positionsIds)
            attempt < RETRY_ATTEMPT -> intentionCall.retry()
            else -> intentionCall.suspendUntilNextIteration(response.error.statusMessage)
        }
    }

    /**
     * A rejected move counts as done when the freshly loaded target voucher already lists every
     * requested position id. In that case only this one container is dropped. An empty
     * positionsIds always passes containsAll.
     */
    private fun onPositionsNotFoundError(intentionCall: IntentionCall, followId: String, containerId: String, targetVoucherUuid: String, positionsIds: List<String>) {
        val voucherId = getVoucherId(targetVoucherUuid)

        // Without an object id the target table cannot be reloaded, so this case is handled like a
        // missing voucher.
        if (voucherId.isNullOrEmpty()) {
            onVoucherNotFoundError(intentionCall, followId)
        } else {
            voucherDetailsRepository.loadVoucherDetails(voucherId) {
                when (it) {
                    is RepositoryResult.Success -> {
                        val tablePositionsIds = it.data.positions?.mapNotNull { position -> position.objectID }
                        if (tablePositionsIds != null && tablePositionsIds.containsAll(positionsIds)) {
                            splitTableRepository.deleteSplitContainer(containerId)
                            intentionCall.next()
                        } else {
                            onVoucherNotFoundError(intentionCall, followId)
                        }
                    }
                    is RepositoryResult.Error -> intentionCall.suspendUntilNextIteration(it.error.statusMessage)
                }
            }
        }
    }

    /**
     * Clears every queued split, send-position and cancel-position container for the follow id,
     * then terminates the call. deleteNotSynchronizedVouchers has to run before
     * deleteSplitContainers, because it reads those containers to find their target vouchers.
     */
    private fun onVoucherNotFoundError(intentionCall: IntentionCall, followId: String) {
        deleteNotSynchronizedVouchers(followId)

        splitTableRepository.deleteSplitContainers(followId)
        voucherDetailsRepository.deleteSendPositionsContainers(followId)
        cancelRepository.deleteCancelPositionContainers(followId)

        intentionCall.terminate()
    }

    private fun deleteNotSynchronizedVouchers(followId: String) {
        val repositoryResult = splitTableRepository.getSplitContainersByFollowId(followId)

        if (repositoryResult is RepositoryResult.Success) {
            // Containers without a target uuid are skipped.
            repositoryResult.data
                    .mapNotNull { it.targetVoucherUuid }
                    .forEach {
                        val voucherId = getVoucherId(it)

                        // A target voucher that has no object id, or that cannot be read, is
                        // deleted locally together with its details. Vouchers that have an id are
                        // kept.
                        if (voucherId.isNullOrEmpty()) {
                            vouchersRepository.deleteVoucher(it)
                            voucherDetailsRepository.deleteVoucherDetails(it)
                        }
                    }
        }
    }

    /**
     * Unlike the lookup in MoveToExistingTableIntention, this one reads the voucher repository,
     * not voucher details. An error returns null.
     */
    private fun getVoucherId(voucherUuid: String): String? {
        return when (val repositoryResult = vouchersRepository.getVoucher(voucherUuid)) {
            is RepositoryResult.Success -> repositoryResult.data.objectID
            is RepositoryResult.Error -> null
        }
    }

    /**
     * Each of the two vouchers is written only when the status contains it. Its details are
     * updated, and a Voucher built from them is saved.
     */
    private fun saveVouchers(splitStatus: SplitStatus) {
        val sourceVoucher = splitStatus.sourceVoucher
        val targetVoucher = splitStatus.targetVoucher

        if (sourceVoucher != null) {
            voucherDetailsRepository.updateVoucherDetails(sourceVoucher)
            vouchersRepository.saveVoucher(createVoucher(sourceVoucher))
        }

        if (targetVoucher != null) {
            voucherDetailsRepository.updateVoucherDetails(targetVoucher)
            vouchersRepository.saveVoucher(createVoucher(targetVoucher))
        }
    }

    /**
     * Only the listed detail fields are copied, so every other Voucher field keeps the value
     * Voucher() gives it.
     */
    private fun createVoucher(voucherDetails: VoucherDetails): Voucher {
        val voucher = Voucher()
        voucher.objectID = voucherDetails.objectID
        voucher.className = voucherDetails.className
        voucher.storeTime = voucherDetails.storeTime
        voucher.paymentStatus = voucherDetails.paymentStatus
        voucher.name = voucherDetails.name
        voucher.peopleCount = voucherDetails.peopleCount
        voucher.voucherNumber = voucherDetails.voucherNumber
        voucher.uuid = voucherDetails.uuid
        voucher.currency = voucherDetails.currency
        voucher.guest = voucherDetails.guest
        voucher.owner = voucherDetails.owner
        voucher.meals = voucherDetails.meals
        voucher.reservation = voucherDetails.reservation
        voucher.table = voucherDetails.table
        return voucher
    }

    companion object {
        /**
         * Compared with attempt < RETRY_ATTEMPT, so attempt 3 and higher are no longer retried.
         */
        private const val RETRY_ATTEMPT = 3
        const val SPLIT_INTENTION_PRIORITY = 3
        const val POSITION_CANNOT_BE_MOVED_STATUS_CODE = 6018
        const val MAX_PRIORITY = 3
        const val MIN_PRIORITY = 0
        /**
         * Any of these internal status codes leads to onVoucherNotFoundError, which discards all
         * pending work for the follow id.
         */
        val VOUCHER_OR_POSITION_NOT_FOUND_STATUS_CODES = listOf(
                5001,
                5012,
                5014,
                5016,
                5023,
                6011,
                6013
        )

    }

}
