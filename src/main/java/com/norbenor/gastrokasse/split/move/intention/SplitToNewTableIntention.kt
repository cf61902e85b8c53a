/*
 * Runs a queued intention that moves positions from one voucher onto a new table via
 * movePositionsToNewTable. execute loads the split containers stored under followId and takes the
 * first one after sortByDate. It turns the container's source voucher UUID and position UUIDs into
 * object IDs through VoucherDetailsDataSource, then passes everything to split. split either skips
 * to the next intention when data is missing, or starts the move and forwards its callback result
 * with the container ID to the IntentionService.
 */
package com.norbenor.gastrokasse.split.move.intention

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.splittable.model.SplitStatus
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.software.sdk.offlinetools.api.Intention
import com.norbenor.software.sdk.offlinetools.api.IntentionCall
import com.norbenor.gastrokasse.utils.sortByDate

class SplitToNewTableIntention(
    override val followId: String,
    private val splitIntentionService: IntentionService<SplitStatus>,
    private val splitTableRepository: SplitTableDataSource,
    private val voucherDetailsRepository: VoucherDetailsDataSource
) : Intention {
    override suspend fun execute(
        intentionCall: IntentionCall,
        attempt: Int
    ) {
        // A repository Error ends the whole intention call with terminate, while a Success goes on
        // to resolve IDs for one container.
        when(val splitContainers = splitTableRepository.getSplitContainersByFollowId(followId)) {
            is RepositoryResult.Success -> {
                // A null storeTime is sorted as an empty string, and only one container is handled
                // per execution.
                val container = splitContainers.data.sortByDate { it.storeTime.orEmpty() }.first()
                split(
                    containerId = container.id,
                    sourceId = container.sourceVoucherUuid?.let { getVoucherId(it) },
                    targetUuid = container.targetVoucherUuid,
                    positionsIds = container.positionsUuids.let {
                        // A null or empty UUID list becomes an empty list, which passes split's
                        // guard and still starts a move; only a failed positions lookup gives
                        // null.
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
        targetUuid: String?,
        positionsIds: List<String>?,
        intentionCall: IntentionCall,
        attempt: Int
    ) {
       // Any missing identifier or a null position list skips this container with next(), so
       // neither the repository nor the service sees it.
       if (containerId.isNullOrEmpty()
           || sourceId.isNullOrEmpty()
           || targetUuid.isNullOrEmpty()
           || positionsIds == null
       ) {
           intentionCall.next()
           return
       }
        // The move result arrives through this callback, not as a return value, and the service
        // decides how intentionCall continues.
        splitTableRepository.movePositionsToNewTable(
            voucherId = sourceId,
            positionsIds = positionsIds,
            targetVoucherUuid = targetUuid,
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
                   // Along with the error response, this passes the attempt count, followId and
                   // the move parameters.
                   splitIntentionService.onError(
                       response = result,
                       intentionCall = intentionCall,
                       attempt = attempt,
                       followId = followId,
                       containerId = containerId,
                       targetVoucherUuid = targetUuid,
                       positionsIds = positionsIds
                   )
               }
           }
        }
    }

    /**
     * Maps a voucher UUID to its objectID, and turns a repository Error into null.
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
     * mapNotNull drops positions with no objectID, so 3 UUIDs with one such position give 2 IDs;
     * an Error gives null, not an empty list.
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
