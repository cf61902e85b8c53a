/*
 * Moves selected positions from a source voucher onto an already existing target voucher, changing
 * local data first and queuing a sync intention afterwards. move loads both voucher details. When
 * the target has no details yet, they are built from the plain target voucher and saved. It then
 * shifts the positions in memory and reports a SplitStatus to the observer. Before reporting, it
 * saves a split container under a chosen follow id and enqueues a MoveToExistingTableIntention
 * with a priority from the intention service. If either voucher cannot be loaded, nothing is moved
 * or queued and the observer gets an error.
 */
package com.norbenor.gastrokasse.split.move.behaviour

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.splittable.model.SplitStatus
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.firebasetracker.amounts.AmountsLogger
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.split.move.intention.IntentionService
import com.norbenor.gastrokasse.split.move.intention.MoveToExistingTableIntention
import com.norbenor.software.sdk.utils.Error
import com.norbenor.software.sdk.utils.getResponseStatus

import io.realm.RealmList

/**
 * targetVoucherUuid is fixed per instance, so one instance always moves positions into the same
 * target voucher.
 */
class MoveToExistingTable(
    private val splitTableRepository: SplitTableDataSource,
    private val voucherDetailsRepository: VoucherDetailsDataSource,
    private val vouchersRepository: VouchersDataSource,
    private val intentionSyncManager: GsdIntentionSyncManager,
    private val splitIntentionService: IntentionService<SplitStatus>,
    private val amountsLogger: AmountsLogger,
    private val targetVoucherUuid: String,
) : SplittingBehaviour {

    override fun move(sourceVoucherUuid: String, positions: List<VoucherPosition>, observer: (RepositoryResult<SplitStatus>) -> Unit) {
        val sourceVoucherDetails = getVoucherDetails(sourceVoucherUuid)
        // A target without details is created from its Voucher and saved. If that Voucher is also
        // missing, this stays null and the error branch runs.
        val targetVoucherDetails = getVoucherDetails(targetVoucherUuid) ?: createTargetVoucherDetails(targetVoucherUuid)
        if (sourceVoucherDetails != null && targetVoucherDetails != null) {
            val result = createSplitStatusResult(sourceVoucherDetails, positions, targetVoucherDetails)
            // The intention is registered only after the local result is built, so a failed lookup
            // never leaves a saved split container or a queued intention.
            registerIntention(sourceVoucherUuid, targetVoucherUuid, positions)
            observer(RepositoryResult.Success(result))
        } else {
            observer(RepositoryResult.Error(Error.ErrorLocalDatabaseIsEmpty.getResponseStatus()))
        }
    }

    private fun createSplitStatusResult(
        sourceVoucherDetails: VoucherDetails,
        positions: List<VoucherPosition>,
        targetVoucherDetails: VoucherDetails
    ): SplitStatus {
        // removeAll matches positions by equality, and a null source list removes nothing. When
        // the target has no positions list yet, a new RealmList is built from the moved positions
        // instead of appending to one.
        sourceVoucherDetails.positions?.removeAll(positions)
        targetVoucherDetails.positions?.addAll(positions) ?: run {
            targetVoucherDetails.positions = RealmList(*positions.toTypedArray())
        }
        return createSplitStatus(sourceVoucherDetails, targetVoucherDetails)
    }

    /**
     * Returns null when the voucher cannot be loaded. Otherwise the copied details are saved
     * without a positions list, which createSplitStatusResult fills in afterwards.
     */
    private fun createTargetVoucherDetails(targetVoucherUuid: String) : VoucherDetails? {
        val voucher = getVoucher(targetVoucherUuid) ?: return null
        val voucherDetails = createVoucherDetails(voucher)
        voucherDetailsRepository.saveVoucherDetails(voucherDetails)
        return voucherDetails
    }

    /**
     * Any repository error becomes null, so move treats a missing voucher and a failing lookup the
     * same way.
     */
    private fun getVoucherDetails(voucherUuid: String): VoucherDetails? {
        return when (val result = voucherDetailsRepository.getVoucherDetails(voucherUuid)) {
            is RepositoryResult.Success -> result.data
            is RepositoryResult.Error -> null
        }
    }

    private fun getVoucher(voucherUuid: String): Voucher? {
        return when (val result = vouchersRepository.getVoucher(voucherUuid)) {
            is RepositoryResult.Success -> result.data
            is RepositoryResult.Error -> null
        }
    }

    private fun createSplitStatus(
        sourceVoucher: VoucherDetails,
        targetVoucher: VoucherDetails,
    ): SplitStatus {
        val splitStatus = SplitStatus()
        splitStatus.sourceVoucher = sourceVoucher
        splitStatus.targetVoucher = targetVoucher
        return splitStatus
    }

    /**
     * Copies only identity, naming, timing, table and owner fields. Positions stay unset, which is
     * why createSplitStatusResult handles a null list.
     */
    private fun createVoucherDetails(voucher: Voucher) : VoucherDetails {
        val result = VoucherDetails()
        result.objectID = voucher.objectID
        result.uuid = voucher.uuid
        result.name = voucher.name
        result.className =voucher.className
        result.storeTime = voucher.storeTime
        result.peopleCount = voucher.peopleCount
        result.table = voucher.table
        result.owner = voucher.owner
        return result
    }

    private fun registerIntention(
        sourceVoucher: String,
        targetVoucher: String,
        positions: List<VoucherPosition>,
    ) {
        // Without an existing split container, follow the target if it already has an active sync scope
        val splitFollowId = getSplitFollowId(listOf(sourceVoucher, targetVoucher)) ?: run {
            if (intentionSyncManager.isActiveScopeExisting(targetVoucher)) {
                targetVoucher
            } else {
                sourceVoucher
            }
        }
        // Example: if no container relates to either uuid and the target has an active scope,
        // splitFollowId is the target uuid. The container and the intention are then both stored
        // under it.
        val priority = splitIntentionService.getPriority(splitFollowId, 3)
        splitTableRepository.saveSplitContainer(splitFollowId, sourceVoucher, targetVoucher, positions)
        addIntention(splitFollowId, priority)
        amountsLogger.logMovePositionsToExistingVoucher(positions.size)
    }

    private fun addIntention(splitFollowId: String, priority: Int) {
        val intention = MoveToExistingTableIntention(
            splitFollowId,
            splitIntentionService,
            splitTableRepository,
            voucherDetailsRepository
        )
        intentionSyncManager.addIntention(intention, priority, false, true)
    }

    /**
     * Returns the follow id of the first container related to any of the given uuids. It returns
     * null when none matches or when loading the containers fails.
     */
    private fun getSplitFollowId(ids: List<String>) : String? {
        return when (val splitContainers = splitTableRepository.getAllSplitContainers()) {
            is RepositoryResult.Success ->
                splitContainers.data.find { it.isRelatedToAnyVoucher(ids) }?.followId
            is RepositoryResult.Error -> null
        }
    }
}
