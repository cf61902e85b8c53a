/*
 * Keeps voucher details, their positions and pending-change containers in Realm, covering
 * send-positions, name edits, guest amounts and reservation assignments. Every query and
 * transaction goes through the one Realm instance taken from LocalStorage, and most reads detach
 * their results with copyFromRealm before handing them out. When no VoucherDetails row exists for
 * a uuid, the lookups build one from the stored Voucher, insert it and return it.
 * updateVoucherDetails merges an incoming details object with the stored positions, consulting
 * pending split and cancel containers to decide which stored positions survive and which incoming
 * ones are hidden.
 */
package com.norbenor.gastrokasse.data.voucheritem.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer
import com.norbenor.gastrokasse.data.payment.model.VoucherTip
import com.norbenor.gastrokasse.data.splittable.model.SplitContainer
import com.norbenor.gastrokasse.data.toLiveData
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer
import com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer
import com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer
import com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.data.vouchers.model.Meal
import com.norbenor.gastrokasse.data.vouchers.model.Reservation
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.software.sdk.utils.Error
import com.norbenor.software.sdk.utils.getResponseStatus
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults

/**
 * Realm-backed implementation of VoucherDetailsDataSource; each write method opens its own
 * executeTransaction, so no call needs to come before another.
 */
class VoucherDetailsLocal(
    localStorage: LocalStorage
) : VoucherDetailsDataSource {

    /**
     * Shared by every method; Realm instances are confined to the thread that opened them, so this
     * class must be used on that thread.
     */
    private val realm = localStorage.realm

    // region Voucher details

    override fun getVoucherDetailsLiveData(voucherId: String): LiveData<RepositoryResult<VoucherDetails>> =
        Transformations.map(
            realm
                .where(VoucherDetails::class.java)
                .equalTo("uuid", voucherId)
                .findAll()
                .toLiveData()
        ) { voucherDetailsList ->
            voucherDetailsList
                ?.firstOrNull()
                ?.let { realm.copyFromRealm(it) }
                ?.let { RepositoryResult.Success(it) }
                ?: createVoucherDetails(voucherId)
                    ?.also { realm.executeTransaction { realm -> realm.insertOrUpdate(it) } }
                    ?.let { RepositoryResult.Success(it) }
                ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
        }

    /**
     * Synchronous form of the live-data lookup: returns a detached copy of the stored row, else
     * builds details from the stored Voucher, inserts them and returns that unmanaged object, else
     * an ErrorLocalDatabaseIsEmpty result when neither row exists.
     */
    override fun getVoucherDetails(voucherId: String): RepositoryResult<VoucherDetails> =
        realm
            .where(VoucherDetails::class.java)
            .equalTo("uuid", voucherId)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
            ?.let { RepositoryResult.Success(it) }
            ?: createVoucherDetails(voucherId)
                ?.also { realm.executeTransaction { realm -> realm.insertOrUpdate(it) } }
                ?.let { RepositoryResult.Success(it) }
            ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))

    /**
     * Replaces the stored details with the incoming ones, but merges positions so that local work
     * not yet reflected by the incoming copy survives the overwrite.
     */
    override fun updateVoucherDetails(voucherDetails: VoucherDetails) {
        // Gives the incoming object a list to merge into, so the merge below treats a missing list
        // as an empty incoming set.
        if (voucherDetails.positions == null) voucherDetails.positions = RealmList()
        // Managed row read before the transaction; null means there are no stored positions to
        // keep and only incoming positions are written.
        val localVoucherDetails = realm.where(VoucherDetails::class.java).equalTo("uuid", voucherDetails.uuid).findFirst()

        // All split and cancel containers are loaded once, for every voucher; each helper below
        // filters them by voucher uuid itself.
        val localSplitContainers = realm.where(SplitContainer::class.java).findAll()
        val localCancelPositionContainers = realm.where(CancelPositionContainer::class.java).findAll()

        // A stored position is kept if any of the four conditions holds and dropped otherwise.
        // Example: stored A (synchronized) and B (no flags, no container), incoming A' and C: B is
        // dropped, A is kept here but removed below because the incoming copy has it, giving A',
        // C.
        val localPositions = localVoucherDetails?.positions?.filter {
            // True when a pending split moves this position into this voucher as its target.
            val isLocalPositionSplitIntention =
                isLocalPositionRelatedToSplitIntention(localSplitContainers, voucherDetails, it)
            // True when a pending cancel lists this position among its positive or negative ids
            // for this voucher.
            val isLocalPositionCancelIntention =
                isLocalPositionRelatedToCancelIntention(localCancelPositionContainers, voucherDetails, it)
            it.isSynchronized
                    || it.isAddedToIntention
                    || isLocalPositionSplitIntention
                    || isLocalPositionCancelIntention
        }
        // The position mapping and the write share one transaction, so the isHidden changes and
        // the merged list are stored together.
        realm.executeTransaction {  realm ->
            val positions = voucherDetails.positions?.map {
                // Incoming positions that a pending split takes out of this voucher as its source.
                val isRemotePositionSplitIntention =
                    isRemotePositionRelatedToSplitIntention(localSplitContainers, voucherDetails, it)
                val isRemotePositionCancelIntention =
                    isRemotePositionRelatedToCancelIntention(localCancelPositionContainers, voucherDetails, it)
                // Assigned on every incoming position, so one no longer named by a split or cancel
                // container becomes visible again.
                it.isHidden =  isRemotePositionSplitIntention || isRemotePositionCancelIntention
                it
            }

            // Kept stored positions come first, then incoming ones; a stored position that the
            // incoming copy also holds is taken from the incoming copy alone.
            voucherDetails.positions = toRealmList(buildList {
                localPositions?.let { addAll(it.filter { local -> positions?.none { it.uuid == local.uuid } ?: true }) }
                positions?.let { addAll(it) }
            })

            // Overwrites the whole stored row, including the positions list, with the merged
            // object.
            realm.insertOrUpdate(voucherDetails)
        }
    }

    /**
     * Matches a stored position against both the positive and negative id lists of cancel
     * containers that belong to this voucher.
     */
    private fun isLocalPositionRelatedToCancelIntention(
        localCancelPositionContainers: RealmResults<CancelPositionContainer>,
        voucherDetails: VoucherDetails,
        localPosition: VoucherPosition
    ): Boolean {
        for (container in localCancelPositionContainers) {
            if (container.voucherUuid == voucherDetails.uuid) {
                val isAssignedToPositiveCount = container.positivePositionsIds?.firstOrNull { it == localPosition.uuid }
                if (isAssignedToPositiveCount != null) return true
                val isAssignedToNegativeCount = container.negativePositionsIds?.firstOrNull { it == localPosition.uuid }
                if (isAssignedToNegativeCount != null) return true
            }
        }
        return false
    }

    /**
     * Only containers whose target voucher is this one count, i.e. positions arriving through a
     * split.
     */
    private fun isLocalPositionRelatedToSplitIntention(
        localSplitContainers: RealmResults<SplitContainer>,
        localVoucherDetails: VoucherDetails,
        localPosition: VoucherPosition
    ): Boolean {
        for (container in localSplitContainers) {
            if (container.targetVoucherUuid == localVoucherDetails.uuid && container.positionsUuids?.any { it == localPosition.uuid } == true) return true
        }
        return false
    }

    /**
     * Unlike the stored-position check, only positive ids count for incoming positions.
     */
    private fun isRemotePositionRelatedToCancelIntention(
        localCancelPositionContainers: RealmResults<CancelPositionContainer>,
        localVoucherDetails: VoucherDetails,
        remotePosition: VoucherPosition
    ): Boolean {
        for (container in localCancelPositionContainers) {
            if (container.voucherUuid == localVoucherDetails.uuid && container.positivePositionsIds?.any { it == remotePosition.uuid } == true) return true
        }
        return false
    }

    /**
     * Only containers whose source voucher is this one count, i.e. positions leaving through a
     * split.
     */
    private fun isRemotePositionRelatedToSplitIntention(
        localSplitContainers: RealmResults<SplitContainer>,
        localVoucherDetails: VoucherDetails,
        remotePosition: VoucherPosition
    ): Boolean {
        for (container in localSplitContainers) {
            if (container.sourceVoucherUuid == localVoucherDetails.uuid && container.positionsUuids?.any { it == remotePosition.uuid } == true) return true
        }
        return false
    }

    /**
     * Appends positions to stored details, or creates the details from the stored Voucher with
     * exactly these positions; when neither details nor Voucher exist, nothing is written.
     */
    override fun addVoucherPositions(voucherId: String, voucherPositions: List<VoucherPosition>) {
        val localVoucherDetails =
            realm.where(VoucherDetails::class.java).equalTo("uuid", voucherId).findFirst()

        if(localVoucherDetails != null) {
            realm.executeTransaction { realm ->
                localVoucherDetails.positions?.addAll(voucherPositions)
                realm.insertOrUpdate(localVoucherDetails)
            }
        }else{
            createVoucherDetails(voucherId)?.let {
                it.positions = toRealmList(voucherPositions)
                realm.executeTransaction { realm ->
                    realm.insertOrUpdate(it)
                }
            }
        }
    }

    /**
     * Derives details from the stored Voucher by copying its header fields onto a new unmanaged
     * object; positions and tip are not set here. Returns null when no Voucher has this uuid.
     */
    private fun createVoucherDetails(voucherId: String): VoucherDetails? =
        realm.where(Voucher::class.java)
            .equalTo("uuid", voucherId)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
            ?.let {
                VoucherDetails().apply {
                    this.objectID = it.objectID
                    this.className = it.className
                    this.storeTime = it.storeTime
                    this.name = it.name
                    this.peopleCount = it.peopleCount
                    this.owner = it.owner
                    this.meals = it.meals
                    // Takes the requested id rather than the Voucher's own field, so the new row
                    // is found by the same uuid the caller queried.
                    this.uuid = voucherId
                    this.reservation = it.reservation
                    this.table = it.table
                }
            }

    // endregion

    // region Voucher Position

    override fun getVoucherPositions(voucherPositionsIds: List<String>): RepositoryResult<List<VoucherPosition>> =
        realm
            .where(VoucherPosition::class.java)
            .`in`("uuid", voucherPositionsIds.toTypedArray())
            .findAll()
            ?.let { realm.copyFromRealm(it) }
            ?.let { RepositoryResult.Success(it)}
            ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))

    /**
     * Inserts new positions or overwrites existing ones in a single transaction.
     */
    override fun saveVoucherPositions(voucherPositions: List<VoucherPosition>) {
        realm.executeTransaction { realm -> realm.insertOrUpdate(voucherPositions) }
    }

    override fun saveVoucherDetails(voucherDetails: VoucherDetails) {
        realm.executeTransaction { realm -> realm.insertOrUpdate(voucherDetails) }
    }

    /**
     * findAll is used, so every stored position carrying this uuid is removed; no match is a
     * silent no-op.
     */
    override fun deleteVoucherPosition(voucherPositionUuid: String) {
        realm.executeTransaction { realm ->
            realm.where(VoucherPosition::class.java)
                .equalTo("uuid", voucherPositionUuid)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    override fun deleteVoucherPositions(voucherPositionIds: List<String>) {
        realm.executeTransaction { realm ->
            realm.where(VoucherPosition::class.java)
                .`in`("uuid", voucherPositionIds.toTypedArray())
                .findAll()
                .deleteAllFromRealm()
        }
    }

    /**
     * Removes only the details row, not the positions it references.
     */
    override fun deleteVoucherDetails(voucherId: String) {
        realm.executeTransaction { realm ->
            realm.where(VoucherDetails::class.java)
                .equalTo("uuid", voucherId)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    /**
     * Returns a detached copy, or ErrorLocalDatabaseIsEmpty when no position has this uuid.
     */
    override fun getVoucherPosition(voucherPositionId: String): RepositoryResult<VoucherPosition> =
        realm
            .where(VoucherPosition::class.java)
            .equalTo("uuid", voucherPositionId)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
            ?.let { RepositoryResult.Success(it) }
            ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))

    /**
     * Builds an unmanaged RealmList holding the given positions in their original order.
     */
    private fun toRealmList(list: List<VoucherPosition>): RealmList<VoucherPosition> {
        val answer = RealmList<VoucherPosition>()
        answer.addAll(list)
        return answer
    }

    // endregion

    // region Editing Voucher Name

    override fun changeVoucherName(voucherId: String, name: String) {
        // Edits managed rows in place inside the transaction, so the change is saved on commit
        // without insertOrUpdate; every row with this uuid is renamed.
        realm.executeTransaction {
            it.where(VoucherDetails::class.java)
                .equalTo("uuid", voucherId)
                .findAll()
                .forEach { voucherDetail -> voucherDetail.name = name }
        }
    }

    // endregion

    // region Editing Number of Guests

    override fun changeVoucherGuestAmount(voucherId: String, guestAmount: Int) {
        // Same in-place pattern as the name change; no matching row means nothing changes.
        realm.executeTransaction {
            it.where(VoucherDetails::class.java)
                .equalTo("uuid", voucherId)
                .findAll()
                .forEach { voucherDetail -> voucherDetail.peopleCount = guestAmount }
        }
    }

    /**
     * Renames the reservation attached to each matching details row; rows without a reservation
     * are left as they are.
     */
    override fun updateVoucherGuestName(
        voucherId: String,
        guestName: String,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ) {
        realm.executeTransaction { realm ->
            realm.where(VoucherDetails::class.java)
                .equalTo("uuid", voucherId)
                .findAll()
                .forEach { voucherDetails ->
                    voucherDetails.reservation?.let { it.setName(guestName) }
                }
        }
    }

    // endregion

    // region Send Positions

    override fun getSendPositionsContainersByFollowId(followId: String): RepositoryResult<List<SendPositionsContainer>> =
        realm
            .where(SendPositionsContainer::class.java)
            .equalTo("followId", followId)
            .findAll()
            ?.let { realm.copyFromRealm(it) }
            ?.let { RepositoryResult.Success(it) }
            ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))

    /**
     * Inserts or overwrites a container, matched by its primary key.
     */
    override fun saveSendPositionsContainer(container: SendPositionsContainer) {
        realm.executeTransaction { realm -> realm.insertOrUpdate(container) }
    }

    /**
     * Deletes by container id, whereas deleteSendPositionsContainers below clears a whole followId
     * group.
     */
    override fun deleteSendPositionsContainer(containerId: String) {
        realm.executeTransaction { realm ->
            realm
                .where(SendPositionsContainer::class.java)
                .equalTo("id", containerId)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    override fun deleteSendPositionsContainers(followId: String) {
        realm.executeTransaction { realm ->
            realm
                .where(SendPositionsContainer::class.java)
                .equalTo("followId", followId)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    /**
     * The parameter is matched against voucherUuid. The result is not detached, so it stays a
     * managed object tied to this Realm and its thread.
     */
    override fun getEditVoucherNameContainer(containerId: String): RepositoryResult<EditVoucherNameContainer> =
        realm
            .where(EditVoucherNameContainer::class.java)
            .equalTo("voucherUuid", containerId)
            .findFirst()
            ?.let { RepositoryResult.Success(it) }
            ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))

    override fun saveEditVoucherNameContainer(container: EditVoucherNameContainer) {
        realm.executeTransaction { realm ->
            realm.insertOrUpdate(container)
        }
    }

    /**
     * Also returns a managed object looked up by voucherUuid, like the name container above.
     */
    override fun getEditGuestAmountContainer(containerId: String): RepositoryResult<EditGuestAmountContainer> =
        realm
            .where(EditGuestAmountContainer::class.java)
            .equalTo("voucherUuid", containerId)
            .findFirst()
            ?.let { RepositoryResult.Success(it) }
            ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))

    override fun saveEditGuestAmountContainer(container: EditGuestAmountContainer) {
        realm.executeTransaction { realm ->
            realm.insertOrUpdate(container)
        }
    }

    // endregion

    // region Updating Meals/Tip

    override fun updateMeals(voucherUuid: String, meals: List<Meal>) {
        // Works on a detached copy, swaps in the new meals and writes the whole row back; when no
        // details exist for the uuid, nothing is stored.
        realm
            .where(VoucherDetails::class.java)
            .equalTo("uuid", voucherUuid)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
            ?.also { voucherDetail ->
                voucherDetail.meals = RealmList(*meals.toTypedArray())
                realm.executeTransaction { it.insertOrUpdate(voucherDetail) }
            }
    }

    /**
     * Same copy-modify-write pattern as updateMeals, replacing only the tip; missing details mean
     * no write.
     */
    override fun updateTip(voucherUuid: String, tip: VoucherTip) {
        realm
            .where(VoucherDetails::class.java)
            .equalTo("uuid", voucherUuid)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
            ?.also { voucherDetail ->
                voucherDetail.voucherTip = tip
                realm.executeTransaction { it.insertOrUpdate(voucherDetail) }
            }
    }

    // endregion

    // region Updating/Assigning Reservation

    override fun getAssignReservationContainer(containerId: String): RepositoryResult<AssignReservationContainer> =
        realm
            .where(AssignReservationContainer::class.java)
            .equalTo("voucherUuid", containerId)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
            ?.let { RepositoryResult.Success(it) }
            ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))

    override fun saveAssignReservationContainer(container: AssignReservationContainer) {
        realm.executeTransaction { realm ->
            realm.insertOrUpdate(container)
        }
    }

    /**
     * Removes every assignment container recorded for this voucher.
     */
    override fun deleteAssignReservationContainer(voucherUuid: String) {
        realm.executeTransaction {
            it.where(AssignReservationContainer::class.java)
                .equalTo("voucherUuid", voucherUuid)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    /**
     * Stores the reservation and links it to the details in one transaction; if no details exist,
     * the reservation itself is not stored either.
     */
    override fun updateReservation(voucherUuid: String, reservation: Reservation) {
        realm.executeTransaction { realm ->
            realm
                .where(VoucherDetails::class.java)
                .equalTo("uuid", voucherUuid)
                .findFirst()
                ?.let {
                    // copyToRealmOrUpdate returns the managed instance, and that instance is the
                    // one linked to the details, inserting it or updating the row with the same
                    // primary key.
                    it.reservation = realm.copyToRealmOrUpdate(reservation)
                }
        }
    }

    // endregion
}
