/*
 * Sends locally queued voucher positions for one follow id to the server, handling one queued
 * container per execution. execute loads the containers and takes the first one after sorting by
 * store time. It maps that container's voucher uuid to the server object id and passes the
 * positions and device id to sendPositions. The result callback then decides how the IntentionCall
 * continues: delete the container and call next, retry, suspend, or purge every split,
 * send-positions and cancel container tied to the follow id and terminate.
 */
package com.norbenor.gastrokasse.voucherdashboard.intention

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.cancel.CancelDataSource
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.software.sdk.offlinetools.api.Intention
import com.norbenor.software.sdk.offlinetools.api.IntentionCall
import com.norbenor.gastrokasse.split.move.intention.SplitIntentionService
import com.norbenor.gastrokasse.utils.sortByDate

class AddNotSentPositionsToVoucherIntention(
    override val followId: String,
    private val voucherDetailsRepository: VoucherDetailsDataSource,
    private val cancelRepository: CancelDataSource,
    private val splitTableRepository: SplitTableDataSource
) : Intention {

    override suspend fun execute(intentionCall: IntentionCall, attempt: Int) {
        // take the first SendPositionsContainer after sorting by store time
        val containers = voucherDetailsRepository.getSendPositionsContainersByFollowId(followId)
        when (containers) {
            is RepositoryResult.Success -> {
                // A missing store time sorts as an empty string.
                containers.data.sortByDate { it.storeTime.orEmpty() }.first().run {
                    // Null when the voucher uuid is absent or the voucher details lookup fails.
                    val voucherId = voucherUuid?.let { getVoucherId(it) }
                    val positionList = positions?.toList()
                    val containerId = id
                    val containerDeviceId = deviceId
                    // If any of the four values is null or empty, nothing is sent and the call
                    // moves on with next() without touching the container.
                    if (voucherId.isNullOrEmpty() || positionList.isNullOrEmpty() || containerId.isNullOrEmpty() || containerDeviceId.isNullOrEmpty()) {
                        intentionCall.next()
                    } else {
                        sendPositions(voucherId, positionList, containerId, containerDeviceId, intentionCall, attempt)
                    }
                }
            }

            is RepositoryResult.Error -> {
                // A failure to read the queue ends the call rather than retrying it.
                intentionCall.terminate()
            }
        }
    }

    private fun sendPositions(
        voucherUuid: String,
        positions: List<VoucherPosition>,
        containerId: String,
        deviceId: String,
        intentionCall: IntentionCall,
        attempt: Int
    ) {
        voucherDetailsRepository.addPositionsToVoucher(
            voucherUuid,
            positions,
            deviceId
        ) {
            when (it) {
                is RepositoryResult.Success -> {
                    // The container is removed before next(), so a later run does not send the
                    // same positions again.
                    voucherDetailsRepository.deleteSendPositionsContainer(containerId)
                    intentionCall.next()
                }

                is RepositoryResult.Error -> {
                    // If the server reports the voucher or position as missing, nothing queued for
                    // this follow id can apply, so all of it is purged.
                    if (SplitIntentionService.VOUCHER_OR_POSITION_NOT_FOUND_STATUS_CODES.contains(it.error.internalStatus)) {
                        onVoucherNotFoundError(intentionCall, followId)
                    } else if (it.error.internalStatus == POSITION_ALREADY_SENT) {
                        voucherDetailsRepository.deleteSendPositionsContainer(containerId)
                        intentionCall.next()
                    } else if (attempt < RETRY_ATTEMPT) {
                        intentionCall.retry()
                    } else {
                        intentionCall.suspendUntilNextIteration(it.error.statusMessage)
                    }
                }
            }
        }
    }

    private fun getVoucherId(voucherUuid: String): String? {
        return when (val result = voucherDetailsRepository.getVoucherDetails(voucherUuid)) {
            is RepositoryResult.Success -> {
                result.data.objectID
            }

            is RepositoryResult.Error -> {
                null
            }
        }
    }

    private fun onVoucherNotFoundError(intentionCall: IntentionCall, followId: String) {
        splitTableRepository.deleteSplitContainers(followId)
        voucherDetailsRepository.deleteSendPositionsContainers(followId)
        cancelRepository.deleteCancelPositionContainers(followId)
        intentionCall.terminate()
    }

    private companion object {
        const val RETRY_ATTEMPT = 3
        const val POSITION_ALREADY_SENT = 5023
    }
}
