/*
 * Runs a queued intention that moves positions from a source voucher onto an existing table via
 * movePositionsToTable. execute reads the split containers stored under followId and takes the
 * first after sortByDate. It resolves the source voucher UUID and position UUIDs to object IDs
 * through VoucherDetailsDataSource, and passes them to split together with the container's target
 * table ID and target voucher UUID. split either moves on with next() when data is missing, or
 * starts the move and hands its callback result to the IntentionService.
 */
package com.norbenor.gastrokasse.split.move.intention

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.splittable.model.SplitStatus
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.software.sdk.offlinetools.api.Intention
import com.norbenor.software.sdk.offlinetools.api.IntentionCall
import com.norbenor.gastrokasse.utils.sortByDate

class SplitToTableIntention(
    override val followId: String,
    private val splitIntentionService: IntentionService<SplitStatus>,
    private val splitTableRepository: SplitTableDataSource,
    private val voucherDetailsRepository: VoucherDetailsDataSource
) : Intention {
    override suspend fun execute(
        intentionCall: IntentionCall,
        attempt: Int
    ) {
        // A repository Error terminates the intention call without looking at any container.
        when(val splitContainers = splitTableRepository.getSplitContainersByFollowId(followId)) {
            is RepositoryResult.Success -> {
                // An empty Success list terminates the call. Each execution handles only the first
                // container after sorting by storeTime.
                val container = splitContainers.data.sortByDate { it.storeTime.orEmpty() }.firstOrNull()
                    ?: run {
                        // The return inside run leaves execute itself, so split is never reached
                        // for an empty list.
                        intentionCall.terminate()
                        return
                    }
                split(
                    containerId = container.id,
                    sourceId = container.sourceVoucherUuid?.let { getVoucherId(it) },
                    targetId = container.targetTableId,
                    targetUuid = container.targetVoucherUuid,
                    idList = container.positionsUuids.let {
                        // A null or empty UUID list becomes an empty list and still passes split's
                        // guard; only a failed positions lookup yields null and causes a skip.
                        if (it.isNullOrEmpty()) emptyList() else getVoucherPositionsIds(it)
                    },
                    intentionCall = intentionCall,
                    attempt = attempt
                )
            }
            is RepositoryResult.Error -> {
                intentionCall.terminate()
            }
        }
    }

    private fun split(
        containerId: String?,
        sourceId: String?,
        targetId: String?,
        targetUuid: String?,
        idList: List<String>?,
        intentionCall: IntentionCall,
        attempt: Int
    ) {
       // Unlike the new-table variant, a missing targetId also skips here; any gap calls next()
       // and bypasses the service entirely.
       if (containerId.isNullOrEmpty()
           || sourceId.isNullOrEmpty()
           || targetId.isNullOrEmpty()
           || targetUuid.isNullOrEmpty()
           || idList == null
       ) {
           intentionCall.next()
           return
       }
        // The outcome is delivered to this callback, and the service's onSuccess or onError
        // decides how intentionCall continues.
        splitTableRepository.movePositionsToTable(
            voucherId = sourceId,
            tableId = targetId,
            targetVoucherUuid = targetUuid,
            positionsIds = idList
        ) { result ->
           when (result) {
               is RepositoryResult.Success -> {
                   splitIntentionService.onSuccess(
                       containerId = containerId,
                       result = result.data,
                       intentionCall = intentionCall
                   )
               }
               is RepositoryResult.Error -> {
                   // The error is passed on with attempt, followId, containerId, the target
                   // voucher UUID and the resolved position IDs, but without targetId.
                   splitIntentionService.onError(
                       response = result,
                       intentionCall = intentionCall,
                       attempt = attempt,
                       followId = followId,
                       containerId = containerId,
                       targetVoucherUuid = targetUuid,
                       positionsIds = idList
                   )
               }
           }
        }
    }

    /**
     * Looks up the voucher details for a UUID and returns their objectID, or null when the
     * repository reports an Error.
     */
    private fun getVoucherId(voucherUuid: String): String? {
        val voucherDetails = voucherDetailsRepository.getVoucherDetails(voucherUuid)
        return when (voucherDetails) {
            is RepositoryResult.Success -> {
                voucherDetails.data.objectID
            }
            is RepositoryResult.Error -> {
                null
            }
        }
    }

    /**
     * Positions with a null objectID are dropped by mapNotNull, so 4 UUIDs with one such position
     * give 3 IDs; a repository Error returns null instead of an empty list.
     */
    private fun getVoucherPositionsIds(uuidList: List<String>): List<String>? {
        val result = voucherDetailsRepository.getVoucherPositions(uuidList)
        return when (result) {
            is RepositoryResult.Success -> {
                result.data.mapNotNull { position ->
                    position.objectID
                }
            }
            is RepositoryResult.Error -> {
                null
            }
        }
    }
}
