/*
 * Combines two SplitTableDataSource instances by routing each call. Every move operation is
 * delegated to remote, and every container read, save and delete goes to local. The second
 * saveSplitContainer overload builds a SplitContainer from ids and positions before storing it
 * locally, so callers need not construct containers themselves. Nothing is cached or copied
 * between the two sources here.
 */
package com.norbenor.gastrokasse.data.splittable

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.splittable.model.SplitContainer
import com.norbenor.gastrokasse.data.splittable.model.SplitStatus
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.utils.uuidsource.UuidData
import io.realm.RealmList
import org.joda.time.DateTime

class SplitTableRepository (private val local: SplitTableDataSource,
                            private val remote: SplitTableDataSource) : SplitTableDataSource {

    /**
     * observer is passed through unchanged, so when and on which thread it fires is decided by the
     * remote implementation.
     */
    override fun movePositionsToNewTable(voucherId: String,
                            targetVoucherUuid: String,
                            positionsIds: List<String>,
                            observer: (result: RepositoryResult<SplitStatus>) -> Unit)
            = remote.movePositionsToNewTable(voucherId, targetVoucherUuid, positionsIds, observer)

    override fun movePositionsToExistingTable(voucherId: String,
                                              targetId: String,
                                              positionsIds: List<String>,
                                              observer: (result: RepositoryResult<SplitStatus>) -> Unit)
            = remote.movePositionsToExistingTable(voucherId, targetId, positionsIds, observer)

    override fun movePositionsToTable(voucherId: String,
                                       tableId: String,
                                       targetVoucherUuid: String,
                                       positionsIds: List<String>,
                                       observer: (result: RepositoryResult<SplitStatus>) -> Unit)
            = remote.movePositionsToTable(voucherId, tableId, targetVoucherUuid, positionsIds, observer)

    override fun getAllSplitContainers(): RepositoryResult<List<SplitContainer>> = local.getAllSplitContainers()

    override fun getSplitContainersByFollowId(followId: String): RepositoryResult<List<SplitContainer>> = local.getSplitContainersByFollowId(followId)

    override fun saveSplitContainer(container: SplitContainer) {
        local.saveSplitContainer(container)
    }

    override fun saveSplitContainer(followId: String, sourceVoucherUuid: String, targetVoucherUuid: String, positions: List<VoucherPosition>, targetTableId: String?) {
        // Positions whose uuid is null are skipped, so the stored list can be shorter than
        // positions: three positions with one null uuid yield two ids.
        val ids = mutableListOf<String>()
        positions.forEach {
            if (it.uuid != null)
                ids.add(it.uuid!!)
        }

        val sc = SplitContainer()
        // A fresh random id is drawn on each call, so saving the same split twice creates two
        // distinct containers that share one followId.
        sc.id = UuidData().getRandomUuid()
        sc.storeTime = DateTime.now().toString("yyyyMMdd'T'HHmmssZ")
        sc.followId = followId
        sc.sourceVoucherUuid = sourceVoucherUuid
        sc.targetVoucherUuid = targetVoucherUuid
        sc.targetTableId = targetTableId
        // The spread operator feeds ids into the vararg RealmList constructor; an empty ids list
        // yields an empty RealmList rather than null.
        sc.positionsUuids = RealmList(*ids.toTypedArray())
        local.saveSplitContainer(sc)
    }

    override fun deleteSplitContainer(containerId: String) {
        local.deleteSplitContainer(containerId)
    }

    override fun deleteSplitContainers(followId: String) {
        local.deleteSplitContainers(followId)
    }
}
