/*
 * Moves selected positions from an existing voucher onto a new voucher opened at a target table,
 * changing local data first and queuing a sync intention afterwards. move loads the source voucher
 * details and the target table. If both exist, it takes the positions off the source, stores a new
 * voucher built from the table and the logged-in employee, and reports both vouchers as a
 * SplitStatus. It then saves a split container and enqueues a SplitToTableIntention under a follow
 * id shared with any earlier split involving the source voucher. In move, the observer is called
 * once, synchronously, with either Success or an empty-database Error.
 */
package com.norbenor.gastrokasse.split.move.behaviour

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.newvoucher.NewVoucherDataSource
import com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher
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
import com.norbenor.gastrokasse.split.move.intention.SplitToTableIntention
import com.norbenor.software.sdk.netconnector.model.authorization.Employee
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository
import com.norbenor.software.sdk.utils.Error
import com.norbenor.software.sdk.utils.getResponseStatus
import io.realm.RealmList
import java.util.UUID

class SplitToTable(
    private val targetTableId: String,
    private val splitTableRepository: SplitTableDataSource,
    private val voucherDetailsRepository: VoucherDetailsDataSource,
    private val newVoucherRepository: NewVoucherDataSource,
    private val loggedUserRepository: LoggedUserRepository,
    private val intentionSyncManager: GsdIntentionSyncManager,
    private val splitIntentionService: IntentionService<SplitStatus>,
    private val amountsLogger: AmountsLogger
) : SplittingBehaviour {

    override fun move(sourceVoucherUuid: String, positions: List<VoucherPosition>, observer: (RepositoryResult<SplitStatus>) -> Unit) {
        val voucherDetails = getVoucherDetails(sourceVoucherUuid)
        val table = getTable(targetTableId)
        // Both lookups must succeed; if either repository call fails, nothing is written and no
        // intention is queued.
        if(voucherDetails != null && table != null) {
            // The new voucher's uuid is generated here so that the local voucher and the queued
            // intention refer to the same id.
            val newVoucherUuid = UUID.randomUUID().toString()
            // Local objects are created before the intention is registered, so the returned
            // SplitStatus already reflects the move.
            val splitStatus = createSplitStatusResult(voucherDetails, newVoucherUuid, table, positions)
            registerIntention(sourceVoucherUuid, newVoucherUuid, targetTableId, positions)
            observer(RepositoryResult.Success(splitStatus))
        } else {
            observer(RepositoryResult.Error(Error.ErrorLocalDatabaseIsEmpty.getResponseStatus()))
        }
    }

    private fun createSplitStatusResult(sourceVoucherDetails: VoucherDetails, newVoucherUuid: String, targetTable: AvailableVoucher, positions: List<VoucherPosition>): SplitStatus {
        // Mutates the loaded source details in place, matching positions by equality; if the
        // source has a null position list, nothing is removed.
        sourceVoucherDetails.positions?.removeAll(positions)
        val loggedUser = loggedUserRepository.loggedUser
        val employee = loggedUser?.employee
        val newTable = createTable(targetTable)
        val newOwner = createOwner(employee)
        val newVoucher = createVoucher(newVoucherUuid, targetTable, newTable, newOwner)
        newVoucherRepository.createVoucher(newVoucher)
        val newVoucherDetails = createVoucherDetails(newVoucher, positions)
        // Called only after the new voucher has been stored under that table's data.
        newVoucherRepository.deleteTable(targetTableId)
        return createSplitStatus(sourceVoucherDetails, newVoucherDetails)
    }

    private fun registerIntention(sourceVoucherUuid: String, newVoucherUuid: String, targetTableId: String, positions: List<VoucherPosition>) {
        // Reuses the follow id of the first stored split container related to the source voucher.
        // For example, if voucher "A" already belongs to a container with follow id "F", this
        // split is saved and queued under "F"; otherwise "A" itself becomes the follow id.
        val followId = getSplitFollowId(listOf(sourceVoucherUuid)) ?: sourceVoucherUuid
        val priority = splitIntentionService.getPriority(followId, 3)
        // The container is saved before the intention is added, so the intention can look it up by
        // follow id.
        splitTableRepository.saveSplitContainer(followId, sourceVoucherUuid, newVoucherUuid, positions, targetTableId)
        addIntention(followId, priority)
        amountsLogger.logMovePositionsToNewTable(positions.size)
    }

    private fun addIntention(followId: String, priority: Int) {
        val intention = SplitToTableIntention(
            followId,
            splitIntentionService,
            splitTableRepository,
            voucherDetailsRepository
        )
        intentionSyncManager.addIntention(
            intention,
            priority,
            false,
            true
        )
    }

    /**
     * Collapses any repository error to null, so move cannot tell a missing voucher from a failed
     * read.
     */
    private fun getVoucherDetails(voucherUuid: String): VoucherDetails? {
        return when(val voucherDetails = voucherDetailsRepository.getVoucherDetails(voucherUuid)) {
            is RepositoryResult.Success -> voucherDetails.data
            is RepositoryResult.Error -> null
        }
    }

    private fun getTable(tableId: String): AvailableVoucher? {
        return when(val table = newVoucherRepository.getTable(tableId)) {
            is RepositoryResult.Success -> table.data
            is RepositoryResult.Error -> null
        }
    }

    private fun createTable(availableVoucher: AvailableVoucher): Table {
        return Table().apply {
            objectID = availableVoucher.objectID
            room = availableVoucher.room
            number = availableVoucher.number
            remark = availableVoucher.remark
        }
    }

    private fun createOwner(employee: Employee?): Owner {
        return Owner().apply {
            // Without a logged-in user, every owner field becomes an empty string rather than
            // null.
            setObjectID(employee?.objectID ?: "")
            setName(employee?.name1 ?: "")
            setName1(employee?.name2 ?: "")
            setName2(employee?.name3 ?: "")
        }
    }

    private fun createVoucher(newVoucherUuid: String, availableVoucher: AvailableVoucher, newTable: Table, newOwner: Owner): Voucher {
        return Voucher().apply {
            // A moved-to-table voucher starts with no guests; the name and number come from the
            // table's remark and number.
            peopleCount = 0
            table = newTable
            name = availableVoucher.remark
            voucherNumber = availableVoucher.number
            uuid = newVoucherUuid
            owner = newOwner
        }
    }

    private fun createVoucherDetails(voucher: Voucher, voucherPositions: List<VoucherPosition>): VoucherDetails {
        return VoucherDetails().apply {
            // Copies from the new voucher, so fields that createVoucher never set keep whatever
            // defaults a fresh Voucher holds.
            objectID = voucher.objectID
            className = voucher.className
            storeTime = voucher.storeTime
            name = voucher.name
            peopleCount = voucher.peopleCount
            owner = voucher.owner
            meals = voucher.meals
            uuid = voucher.uuid
            reservation = voucher.reservation
            table = voucher.table
            // Wraps exactly the moved positions, in the caller's order.
            positions = RealmList(*voucherPositions.toTypedArray())
        }
    }

    private fun createSplitStatus(sourceVoucher: VoucherDetails, targetVoucher: VoucherDetails): SplitStatus {
        return SplitStatus().apply {
            this.sourceVoucher = sourceVoucher
            this.targetVoucher = targetVoucher
        }
    }

    /**
     * Returns null both when no container matches and when the containers cannot be read.
     */
    private fun getSplitFollowId(voucherIds: List<String>) = when(val containers =
        splitTableRepository.getAllSplitContainers()) {
        is RepositoryResult.Success -> {
            containers.data
                .firstOrNull { it.isRelatedToAnyVoucher(voucherIds) }
                ?.followId
        }
        is RepositoryResult.Error -> {
            null
        }
    }

}
