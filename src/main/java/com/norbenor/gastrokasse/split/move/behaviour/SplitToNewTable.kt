/*
 * Splits selected positions off a source voucher into a newly created voucher that shares the
 * source's table and owner. move loads the source details and generates a new uuid. It then
 * creates and stores the new voucher, builds its details holding the moved positions, strips those
 * positions from the source and reports a SplitStatus. A split container is saved under a follow
 * id, taken from an existing container related to the source or else the source uuid. A
 * SplitToNewTableIntention is then queued with the service's priority. A failed source lookup is
 * passed to the observer unchanged, and nothing is created or queued.
 */
package com.norbenor.gastrokasse.split.move.behaviour

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.newvoucher.NewVoucherDataSource
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.splittable.model.SplitStatus
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.data.vouchers.model.Owner
import com.norbenor.gastrokasse.data.vouchers.model.Table
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.firebasetracker.amounts.AmountsLogger
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.split.move.intention.IntentionService
import com.norbenor.gastrokasse.split.move.intention.SplitToNewTableIntention
import com.norbenor.gastrokasse.utils.uuidsource.UuidData

import io.realm.RealmList

class SplitToNewTable(
    private val splitTableRepository: SplitTableDataSource,
    private val newVoucherRepository: NewVoucherDataSource,
    private val voucherDetailsRepository: VoucherDetailsDataSource,
    private val intentionSyncManager: GsdIntentionSyncManager,
    private val splitIntentionService: IntentionService<SplitStatus>,
    private val amountsLogger: AmountsLogger,
) : SplittingBehaviour {

    override fun move(sourceVoucherUuid: String, positions: List<VoucherPosition>, observer: (RepositoryResult<SplitStatus>) -> Unit) {
        when (val result = voucherDetailsRepository.getVoucherDetails(sourceVoucherUuid)) {
            is RepositoryResult.Success -> {
                // The uuid is generated once here, so the same value goes into the locally created
                // voucher and into the saved split container.
                val newVoucherUuid = UuidData().getRandomUuid()
                val resultRepository = createSplitStatusResult(result.data, newVoucherUuid, positions)
                registerIntention(sourceVoucherUuid, newVoucherUuid, positions)
                observer(RepositoryResult.Success(resultRepository))
            }
            is RepositoryResult.Error -> {
                observer(result)
            }
        }
    }

    private fun createSplitStatusResult(
        sourceVoucherDetails: VoucherDetails,
        newVoucherUuid: String,
        positions: List<VoucherPosition>
    ): SplitStatus {
        val table = sourceVoucherDetails.table
        val owner = sourceVoucherDetails.owner
        // Example: source name "Terrace" and table number 12 give name "Terrace*" and number
        // "12*". A null name or a null table yields just "*".
        val name = "${sourceVoucherDetails.name ?: ""}$NEW_VOUCHER_SUFFIX"
        val number = "${sourceVoucherDetails.table?.number ?: ""}$NEW_VOUCHER_SUFFIX"
        val newVoucher = createVoucher(newVoucherUuid, table, owner, name, number)
        // The new voucher is stored before its details are built. The details object itself is not
        // saved by this class; it is only returned inside the SplitStatus.
        newVoucherRepository.createVoucher(newVoucher)
        val newVoucherDetails = createVoucherDetails(newVoucher, positions)
        // Positions are removed from the source by equality after the new details already hold
        // them. A null source list leaves the source unchanged.
        sourceVoucherDetails.positions?.removeAll(positions)
        return createSplitStatus(sourceVoucherDetails, newVoucherDetails)
    }

    private fun registerIntention(sourceVoucher: String, targetVoucher: String, positions: List<VoucherPosition>) {
        // Only the source uuid is matched against existing containers, and the source uuid itself
        // is the fallback follow id.
        val splitFollowId = getSplitFollowId(listOf(sourceVoucher)) ?: sourceVoucher
        val priority = splitIntentionService.getPriority(splitFollowId, 3)
        splitTableRepository.saveSplitContainer(splitFollowId, sourceVoucher, targetVoucher, positions)
        addIntention(splitFollowId, priority)
        amountsLogger.logMovePositionsToNewVoucher(positions.size)
    }

    private fun addIntention(splitFollowId: String, priority: Int) {
        val intention = SplitToNewTableIntention(
            splitFollowId,
            splitIntentionService,
            splitTableRepository,
            voucherDetailsRepository
        )
        intentionSyncManager.addIntention(intention, priority, false, true)
    }

    private fun createVoucher(
        newVoucherUuid: String,
        newTable: Table?,
        newOwner: Owner?,
        newName: String,
        newNumber: String
    ): Voucher {
        val result = Voucher()
        // The new voucher starts with zero people and reuses the source's table and owner
        // references.
        result.peopleCount = 0
        result.table = newTable
        result.name = newName
        result.voucherNumber = newNumber
        result.uuid = newVoucherUuid
        result.owner = newOwner
        return result
    }

    private fun createVoucherDetails(
        voucher: Voucher,
        voucherPositions: List<VoucherPosition>
    ): VoucherDetails {
        val result = VoucherDetails()
        // Only the fields createVoucher sets carry source data. objectID, className, storeTime,
        // meals and reservation keep whatever a fresh Voucher holds.
        result.objectID = voucher.objectID
        result.className = voucher.className
        result.storeTime = voucher.storeTime
        result.name = voucher.name
        result.peopleCount = voucher.peopleCount
        result.owner = voucher.owner
        result.meals = voucher.meals
        result.uuid = voucher.uuid
        result.reservation = voucher.reservation
        result.table = voucher.table
        // The moved positions go into a new RealmList, so the new details always have a non-null
        // positions list.
        result.positions = RealmList(*voucherPositions.toTypedArray())
        return result
    }

    private fun createSplitStatus(
        sourceVoucher: VoucherDetails,
        newVoucher: VoucherDetails,
    ): SplitStatus {
        val splitStatus = SplitStatus()
        splitStatus.sourceVoucher = sourceVoucher
        splitStatus.targetVoucher = newVoucher
        return splitStatus
    }

    /**
     * Returns the follow id of the first container related to any given uuid, or null when none
     * matches or the lookup fails.
     */
    private fun getSplitFollowId(ids: List<String>) : String? {
        return when (val splitContainers = splitTableRepository.getAllSplitContainers()) {
            is RepositoryResult.Success ->
                splitContainers.data.find { it.isRelatedToAnyVoucher(ids) }?.followId
            is RepositoryResult.Error -> null
        }
    }

    private companion object {

        /**
         * The suffix is appended to both the name and the table number of every split-off voucher.
         */
        @Deprecated(message = "")
        const val NEW_VOUCHER_SUFFIX = "*"
    }
}
