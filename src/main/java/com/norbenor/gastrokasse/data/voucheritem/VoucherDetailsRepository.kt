/*
 * Implements VoucherDetailsDataSource on top of two other implementations of the same interface.
 * Reads, saves and deletes go straight to the local source. Operations that change a voucher on
 * the server go to the remote source, and on success the returned data is written into local
 * before the caller's observer runs, so anything reading local already sees the new state when the
 * callback fires. loadVoucherDetails chains two remote calls, details and then tip, and stores the
 * merged result. addPositionsToVoucher writes the positions locally before the network call and
 * again after it, so the stored positions always show whether a send is in flight.
 */
package com.norbenor.gastrokasse.data.voucheritem

import androidx.lifecycle.LiveData

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.orders.model.MealsContainer
import com.norbenor.gastrokasse.data.payment.model.VoucherTip
import com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer
import com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer
import com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer
import com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.data.vouchers.model.Meal
import com.norbenor.gastrokasse.data.vouchers.model.Reservation
import com.norbenor.gastrokasse.utils.uuidsource.UuidSource

/**
 * Both constructor parameters have the same type, so only argument order decides which source is
 * local and which is remote; swapping them would silently send reads to the server and writes to
 * local storage.
 */
class VoucherDetailsRepository(
    private val local: VoucherDetailsDataSource,
    private val remote: VoucherDetailsDataSource,
) : VoucherDetailsDataSource {
    /**
     * Served only from local, so this LiveData changes after a load or remote update has written
     * into local, not when the server changes.
     */
    override fun getVoucherDetailsLiveData(voucherId: String): LiveData<RepositoryResult<VoucherDetails>> {
        return local.getVoucherDetailsLiveData(voucherId)
    }

    override fun getVoucherDetails(voucherId: String): RepositoryResult<VoucherDetails> {
        return local.getVoucherDetails(voucherId)
    }

    override fun loadVoucherDetails(
        voucherId: String,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ) {
        // Only Success and Error are handled; a result of any other RepositoryResult subtype
        // reaches neither branch and the observer is not called.
        remote.loadVoucherDetails(voucherId) {
            if (it is RepositoryResult.Success) {
                loadTip(voucherId, it.data, observer)
            } else if (it is RepositoryResult.Error) {
                observer.invoke(it)
            }
        }
    }

    /**
     * A failed tip fetch is not passed on: the details are still stored and reported as Success,
     * keeping whatever voucherTip they arrived with. Both branches store before notifying, so the
     * observer never sees unsaved data.
     */
    private fun loadTip(
        voucherId: String,
        voucherDetails: VoucherDetails,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ) {
        // Resolves to the public two-argument overload, which asks remote for the tip.
        loadTip(voucherId) { tipResult ->
            if (tipResult is RepositoryResult.Success) {
                voucherDetails.voucherTip = tipResult.data
                updateVoucherDetails(voucherDetails)
                observer.invoke(RepositoryResult.Success(voucherDetails))
            } else if (tipResult is RepositoryResult.Error) {
                updateVoucherDetails(voucherDetails)
                observer.invoke(RepositoryResult.Success(voucherDetails))
            }
        }
    }

    override fun addPositionsToVoucher(
        voucherId: String,
        positions: List<VoucherPosition>,
        deviceId: String,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ) {
        // Mutates the caller's objects in place and stores them with isSending = true before the
        // request, so local readers can show them as pending while the call is open.
        positions.forEach {
            it.isSending = true
        }
        saveVoucherPositions(positions)
        remote.addPositionsToVoucher(
            voucherId,
            positions,
            deviceId
        ) {
            when (it) {
                is RepositoryResult.Success -> {
                    // The server's returned positions are stored, not the ones that were sent. If
                    // the response has null positions, the stored copies keep isSending = true.
                    it.data.positions?.let {
                        saveVoucherPositions(it)
                    }
                }
                is RepositoryResult.Error -> {
                    // On failure the sending flag is cleared and isAddedToIntention is set. The
                    // positions are saved again so the stored state no longer shows them in
                    // flight.
                    positions.forEach {
                        it.isSending = false
                        it.isAddedToIntention = true
                    }
                    saveVoucherPositions(positions)
                }
            }
            // Called with the unmodified remote result in both cases, after the local write.
            observer.invoke(it)
        }
    }

    override fun updateVoucherDetails(voucherDetails: VoucherDetails) {
        local.updateVoucherDetails(voucherDetails)
    }

    override fun addVoucherPositions(
        voucherId: String,
        voucherPositions: List<VoucherPosition>
    ) {
        local.addVoucherPositions(voucherId, voucherPositions)
    }

    override fun addVoucherPositions(
        voucherId: String,
        voucherPosition: VoucherPosition,
        amount: Int,
        uuidSource: UuidSource
    ) {
        // Builds one clone per requested unit, each with its own fresh uuid; for example, amount =
        // 3 yields three copies with three different uuids, added in a single local call. For
        // amount 0 or less the range is empty and an empty list is passed on.
        val voucherPositions = (1..amount).map {
            val uuid = uuidSource.getRandomUuid()
            voucherPosition.clone().apply {
                this.uuid = uuid
            }
        }
        local.addVoucherPositions(voucherId, voucherPositions)
    }

    override fun getVoucherPositions(voucherPositionsIds: List<String>): RepositoryResult<List<VoucherPosition>> {
        return local.getVoucherPositions(voucherPositionsIds)
    }

    override fun saveVoucherPositions(voucherPositions: List<VoucherPosition>) {
        local.saveVoucherPositions(voucherPositions)
    }

    override fun saveVoucherDetails(voucherDetails: VoucherDetails) {
        local.saveVoucherDetails(voucherDetails)
    }

    override fun deleteVoucherPosition(voucherPositionUuid: String) {
        local.deleteVoucherPosition(voucherPositionUuid)
    }

    override fun deleteVoucherPositions(voucherPositionIds: List<String>) {
        local.deleteVoucherPositions(voucherPositionIds)
    }

    override fun deleteVoucherDetails(voucherId: String) {
        local.deleteVoucherDetails(voucherId)
    }

    override fun getVoucherPosition(voucherPositionId: String): RepositoryResult<VoucherPosition> {
        return local.getVoucherPosition(voucherPositionId)
    }

    override fun updateVoucherName(
        voucherId: String,
        name: String,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ) {
        remote.updateVoucherName(
            voucherId,
            name
        ) {
            // The name and id come from the server response, not from the arguments. A null name
            // is stored as an empty string. If the returned uuid is null, nothing is written
            // locally but the observer still receives Success.
            if (it is RepositoryResult.Success) {
                val voucherName = it.data.name ?: ""
                it.data.uuid?.let { id ->
                    local.changeVoucherName(
                        id,
                        voucherName
                    )
                }
            }
            observer.invoke(it)
        }
    }

    override fun changeVoucherName(voucherId: String, name: String) {
        local.changeVoucherName(voucherId, name)
    }

    override fun updateVoucherGuestAmount(
        voucherId: String,
        guestAmount: Int,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ) {
        remote.updateVoucherGuestAmount(
            voucherId, guestAmount
        ) {
            if (it is RepositoryResult.Success) {
                // A null peopleCount is stored as 0; as with the name update, the returned uuid,
                // not voucherId, selects the local record.
                val amount = it.data.peopleCount ?: 0
                it.data.uuid?.let { id ->
                    local.changeVoucherGuestAmount(id, amount)
                }
            }
            observer.invoke(it)
        }
    }

    override fun changeVoucherGuestAmount(voucherId: String, guestAmount: Int) {
        local.changeVoucherGuestAmount(voucherId, guestAmount)
    }

    override fun updateVoucherGuestName(
        voucherId: String,
        guestName: String,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ) {
        remote.updateVoucherGuestName(voucherId, guestName) {
            if (it is RepositoryResult.Success) {
                // Unlike the name and guest-count updates, this uses the voucherId argument as the
                // local key. The local call gets an empty callback, so its result is ignored.
                val name = it.data.reservation?.getName() ?: ""
                local.updateVoucherGuestName(
                    voucherId,
                    name
                ) {}
            }
            observer.invoke(it)
        }
    }

    override fun getSendPositionsContainersByFollowId(followId: String): RepositoryResult<List<SendPositionsContainer>> {
        return local.getSendPositionsContainersByFollowId(followId)
    }

    override fun saveSendPositionsContainer(container: SendPositionsContainer) {
        local.saveSendPositionsContainer(container)
    }

    override fun deleteSendPositionsContainer(containerId: String) {
        local.deleteSendPositionsContainer(containerId)
    }

    override fun deleteSendPositionsContainers(followId: String) {
        local.deleteSendPositionsContainers(followId)
    }

    override fun addGiftVoucher(
        voucherId: String,
        giftVoucherNumber: String,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ) {
        remote.addGiftVoucher(voucherId, giftVoucherNumber) {
            if (it is RepositoryResult.Success) {
                // Stores the complete details object returned by the server through
                // saveVoucherDetails.
                local.saveVoucherDetails(it.data)
            }
            observer.invoke(it)
        }
    }

    override fun getEditVoucherNameContainer(containerId: String): RepositoryResult<EditVoucherNameContainer> {
        return local.getEditVoucherNameContainer(containerId)
    }

    override fun saveEditVoucherNameContainer(container: EditVoucherNameContainer) {
        local.saveEditVoucherNameContainer(container)
    }

    override fun getEditGuestAmountContainer(containerId: String): RepositoryResult<EditGuestAmountContainer> {
        return local.getEditGuestAmountContainer(containerId)
    }

    override fun saveEditGuestAmountContainer(container: EditGuestAmountContainer) {
        local.saveEditGuestAmountContainer(container)
    }

    override fun editVoucherPositions(
        voucherId: String,
        positionsIds: List<String>,
        discount: Int,
        price: Double,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ) {
        // On success the returned details go through updateVoucherDetails, the same path
        // loadVoucherDetails uses to store its result.
        remote.editVoucherPositions(voucherId, positionsIds, discount, price) {
            if (it is RepositoryResult.Success) {
                updateVoucherDetails(it.data)
            }
            observer.invoke(it)
        }
    }

    override fun nextCategoryOrders(
        voucherUuid: String,
        observer: (RepositoryResult<MealsContainer>) -> Unit
    ) {
        remote.nextCategoryOrders(voucherUuid) {
            if (it is RepositoryResult.Success) {
                // A null meals list is replaced by an empty list, so updateMeals always receives a
                // non-null list for this voucher.
                local.updateMeals(voucherUuid, it.data.meals ?: listOf())
            }
            observer.invoke(it)
        }
    }

    /**
     * Fetches only; unlike loadVoucherDetails, nothing is written locally here, so callers that
     * want the tip stored must call updateTip themselves.
     */
    override fun loadTip(voucherId: String, observer: (RepositoryResult<VoucherTip>) -> Unit) {
        remote.loadTip(voucherId, observer)
    }

    override fun updateTip(voucherUuid: String, tip: VoucherTip) {
        local.updateTip(voucherUuid, tip)
    }

    override fun assignReservation(
        voucherUuid: String,
        voucherId: String,
        reservationId: String,
        observer: (RepositoryResult<Reservation>) -> Unit
    ) {
        // Remote receives both voucherUuid and voucherId, but only voucherUuid keys the local
        // update of the returned reservation.
        remote.assignReservation(voucherUuid, voucherId, reservationId) {
            if (it is RepositoryResult.Success) {
                updateReservation(voucherUuid, it.data)
            }
            observer.invoke(it)
        }
    }

    override fun getAssignReservationContainer(containerId: String): RepositoryResult<AssignReservationContainer> {
        return local.getAssignReservationContainer(containerId)
    }

    override fun saveAssignReservationContainer(container: AssignReservationContainer) {
        local.saveAssignReservationContainer(container)
    }

    override fun deleteAssignReservationContainer(voucherUuid: String) {
        local.deleteAssignReservationContainer(voucherUuid)
    }

    override fun updateReservation(voucherUuid: String, reservation: Reservation) {
        local.updateReservation(voucherUuid, reservation)
    }
}
