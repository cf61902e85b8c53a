/*
 * Replays one pending move of positions onto an existing table. It reads the split containers for
 * its follow id, takes the first one after sorting them by store time, and turns that container's
 * voucher uuids and position uuids into object ids through the voucher details repository. It then
 * calls the repository move. The move's callback passes success or error to the injected
 * IntentionService, which decides how the intention call continues. This class settles the call
 * itself only in two cases: it terminates it when the containers cannot be read, and it calls
 * next() when any id is missing.
 */
package com.norbenor.gastrokasse.split.move.intention

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.splittable.model.SplitStatus
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.software.sdk.offlinetools.api.Intention
import com.norbenor.software.sdk.offlinetools.api.IntentionCall
import com.norbenor.gastrokasse.utils.sortByDate

class MoveToExistingTableIntention(
        override val followId: String,
        private val splitIntentionService: IntentionService<SplitStatus>,
        private val splitTableRepository: SplitTableDataSource,
        private val voucherDetailsRepository: VoucherDetailsDataSource
) : Intention {

    override suspend fun execute(intentionCall: IntentionCall, attempt: Int) {
        when (val repositoryResult = splitTableRepository.getSplitContainersByFollowId(followId)) {
            is RepositoryResult.Success -> {
                // Each execute call handles only the first container after sorting. A container
                // with a null storeTime is sorted by an empty string instead.
                val container = repositoryResult.data.sortByDate { it.storeTime.orEmpty() }.first()
                val containerId = container.id
                val sourceVoucherId = container.sourceVoucherUuid?.let { getVoucherId(it) }
                val targetVoucherUuid = container.targetVoucherUuid
                val targetVoucherId = container.targetVoucherUuid?.let { getVoucherId(it) }
                val containerPositionsUuids = container.positionsUuids
                // Null here means the position lookup failed, and split treats that as a missing
                // id. A container with no position uuids gives an empty list, and its move still
                // runs.
                val positionsUuids: List<String>? =
                        if (containerPositionsUuids.isNullOrEmpty()) {
                            emptyList()
                        } else {
                            getVoucherPositionsIds(containerPositionsUuids)
                        }

                split(containerId, sourceVoucherId, targetVoucherUuid, targetVoucherId, positionsUuids, intentionCall, attempt)
            }
            is RepositoryResult.Error -> intentionCall.terminate()
        }
    }

    private fun split(containerId: String?, sourceVoucherId: String?, targetVoucherUuid: String?, targetVoucherId: String?, positionsIds: List<String>?, intentionCall: IntentionCall, attempt: Int) {
        // Any missing id skips this container without moving anything. For example, a failed
        // details lookup for the source voucher gives a null sourceVoucherId, so the call ends in
        // next().
        if (containerId.isNullOrEmpty() || sourceVoucherId.isNullOrEmpty() || targetVoucherUuid.isNullOrEmpty() || targetVoucherId.isNullOrEmpty() || positionsIds == null) {
            intentionCall.next()
        } else {
            splitTableRepository.movePositionsToExistingTable(sourceVoucherId, targetVoucherId, positionsIds) { splitResult ->
                when (splitResult) {
                    is RepositoryResult.Success -> splitIntentionService.onSuccess(containerId, splitResult.data, intentionCall)
                    is RepositoryResult.Error -> splitIntentionService.onError(splitResult, intentionCall, attempt, followId, containerId, targetVoucherUuid, positionsIds)
                }
            }
        }
    }

    /**
     * Turns a voucher uuid into its object id through voucher details. A lookup error returns
     * null.
     */
    private fun getVoucherId(voucherUuid: String): String? {
        return when (val detailsResult = voucherDetailsRepository.getVoucherDetails(voucherUuid)) {
            is RepositoryResult.Success -> detailsResult.data.objectID
            is RepositoryResult.Error -> null
        }
    }

    /**
     * Positions without an objectID are dropped, so the result can be shorter than the uuid list.
     * An error returns null rather than an empty list.
     */
    private fun getVoucherPositionsIds(uuidList: List<String>): List<String>? {
        return when (val voucherPositionsResult = voucherDetailsRepository.getVoucherPositions(uuidList)) {
            is RepositoryResult.Success -> voucherPositionsResult.data.mapNotNull { it.objectID }
            is RepositoryResult.Error -> null
        }
    }

}
