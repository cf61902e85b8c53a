/*
 * Declares a data-source contract for voucher details, their positions, tips, names, guest
 * amounts, meals, reservations and gift vouchers. Every method has a default body that throws
 * NotImplementedError carrying the runtime class name of the implementation. An implementation
 * therefore overrides only what it supports, and a call to anything else fails at once, naming
 * that class. Methods come in two styles: asynchronous ones that hand a RepositoryResult to an
 * observer callback and return Unit, and direct ones that return a RepositoryResult or return
 * nothing. Positions and the send-position, reservation, name and guest-amount containers are
 * saved, fetched and deleted by identifiers.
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

interface VoucherDetailsDataSource {
    /**
     * Delivers the outcome to observer instead of returning it; getVoucherDetails is the direct
     * counterpart for the same voucherId.
     */
    fun loadVoucherDetails(voucherId: String, observer: (RepositoryResult<VoucherDetails>) -> Unit): Unit =
        throw NotImplementedError(this::class.java.name)

    /**
     * Keyed by voucherUuid, unlike the voucherId used by most voucher lookups here; both names
     * appear side by side in assignReservation, so callers must pass the matching identifier.
     */
    fun nextCategoryOrders(
        voucherUuid: String,
        observer: (RepositoryResult<MealsContainer>) -> Unit
    ): Unit = throw NotImplementedError(this::class.java.name)

    /**
     * Returns a LiveData of results for one voucher, so observers keep receiving later values
     * instead of the single callback that loadVoucherDetails gives.
     */
    fun getVoucherDetailsLiveData(voucherId: String): LiveData<RepositoryResult<VoucherDetails>> =
        throw NotImplementedError(this::class.java.name)

    /**
     * Takes a batch of position ids together with one discount and one price value, and reports
     * back a whole VoucherDetails rather than only the changed positions.
     */
    fun editVoucherPositions(
        voucherId: String,
        positionsIds: List<String>,
        discount: Int,
        price: Double,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ): Unit = throw NotImplementedError(this::class.java.name)

    fun loadTip(voucherId: String, observer: (RepositoryResult<VoucherTip>) -> Unit): Unit =
        throw NotImplementedError(this::class.java.name)

    /**
     * updateVoucherName reports the resulting VoucherDetails to an observer, while
     * changeVoucherName below takes the same two arguments but gives the caller nothing back.
     */
    fun updateVoucherName(
        voucherId: String,
        name: String,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ): Unit = throw NotImplementedError(this::class.java.name)

    fun changeVoucherName(voucherId: String, name: String): Unit =
        throw NotImplementedError(this::class.java.name)

    /**
     * amount defaults to 1, but because it precedes uuidSource, which has no default, a caller
     * relying on that default must pass uuidSource by name, e.g. addVoucherPositions(id, position,
     * uuidSource = source).
     */
    fun addVoucherPositions(
        voucherId: String,
        voucherPosition: VoucherPosition,
        amount: Int = 1,
        uuidSource: UuidSource
    ): Unit = throw NotImplementedError(this::class.java.name)

    /**
     * Overload taking a ready list of positions, with no amount and no UuidSource.
     */
    fun addVoucherPositions(voucherId: String, voucherPositions: List<VoucherPosition>): Unit =
        throw NotImplementedError(this::class.java.name)

    /**
     * Takes both voucherUuid and voucherId; the observer receives the Reservation, not
     * VoucherDetails.
     */
    fun assignReservation(
        voucherUuid: String,
        voucherId: String,
        reservationId: String,
        observer: (RepositoryResult<Reservation>) -> Unit
    ): Unit = throw NotImplementedError(this::class.java.name)

    fun updateMeals(voucherUuid: String, meals: List<Meal>): Unit =
        throw NotImplementedError(this::class.java.name)

    fun updateReservation(voucherUuid: String, reservation: Reservation): Unit =
        throw NotImplementedError(this::class.java.name)

    fun addGiftVoucher(
        voucherId: String,
        giftVoucherNumber: String,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ): Unit = throw NotImplementedError(this::class.java.name)

    /**
     * Unlike the addVoucherPositions overloads, this one also takes a deviceId and reports
     * VoucherDetails through observer.
     */
    fun addPositionsToVoucher(
        voucherId: String,
        positions: List<VoucherPosition>,
        deviceId: String,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ): Unit = throw NotImplementedError(this::class.java.name)

    fun updateTip(voucherUuid: String, tip: VoucherTip): Unit =
        throw NotImplementedError(this::class.java.name)

    fun getVoucherDetails(voucherId: String): RepositoryResult<VoucherDetails> =
        throw NotImplementedError(this::class.java.name)

    fun updateVoucherDetails(voucherDetails: VoucherDetails): Unit =
        throw NotImplementedError(this::class.java.name)

    fun saveVoucherDetails(voucherDetails: VoucherDetails): Unit =
        throw NotImplementedError(this::class.java.name)

    fun deleteVoucherDetails(voucherId: String): Unit =
        throw NotImplementedError(this::class.java.name)

    fun saveSendPositionsContainer(container: SendPositionsContainer): Unit =
        throw NotImplementedError(this::class.java.name)

    /**
     * Several send-position containers can share one followId, hence the list result;
     * deleteSendPositionsContainers removes by that followId, while deleteSendPositionsContainer
     * removes a single one by its own id.
     */
    fun getSendPositionsContainersByFollowId(followId: String): RepositoryResult<List<SendPositionsContainer>> =
        throw NotImplementedError(this::class.java.name)

    fun deleteSendPositionsContainer(containerId: String): Unit =
        throw NotImplementedError(this::class.java.name)

    fun deleteSendPositionsContainers(followId: String): Unit =
        throw NotImplementedError(this::class.java.name)

    fun saveAssignReservationContainer(container: AssignReservationContainer): Unit =
        throw NotImplementedError(this::class.java.name)

    fun getAssignReservationContainer(containerId: String): RepositoryResult<AssignReservationContainer> =
        throw NotImplementedError(this::class.java.name)

    /**
     * Deletion is keyed by voucherUuid, whereas getAssignReservationContainer looks up by
     * containerId, so callers need both identifiers for the full cycle.
     */
    fun deleteAssignReservationContainer(voucherUuid: String): Unit =
        throw NotImplementedError(this::class.java.name)

    fun saveEditVoucherNameContainer(container: EditVoucherNameContainer): Unit =
        throw NotImplementedError(this::class.java.name)

    fun getEditVoucherNameContainer(containerId: String): RepositoryResult<EditVoucherNameContainer> =
        throw NotImplementedError(this::class.java.name)

    fun saveEditGuestAmountContainer(container: EditGuestAmountContainer): Unit =
        throw NotImplementedError(this::class.java.name)

    fun getEditGuestAmountContainer(containerId: String): RepositoryResult<EditGuestAmountContainer> =
        throw NotImplementedError(this::class.java.name)

    fun saveVoucherPositions(voucherPositions: List<VoucherPosition>): Unit =
        throw NotImplementedError(this::class.java.name)

    fun getVoucherPosition(voucherPositionId: String): RepositoryResult<VoucherPosition> =
        throw NotImplementedError(this::class.java.name)

    /**
     * Batch lookup that returns a single RepositoryResult wrapping the whole list rather than one
     * result per id.
     */
    fun getVoucherPositions(voucherPositionsIds: List<String>): RepositoryResult<List<VoucherPosition>> =
        throw NotImplementedError(this::class.java.name)

    fun deleteVoucherPositions(voucherPositionIds: List<String>): Unit =
        throw NotImplementedError(this::class.java.name)

    fun deleteVoucherPosition(voucherPositionUuid: String): Unit =
        throw NotImplementedError(this::class.java.name)

    fun updateVoucherGuestAmount(
        voucherId: String,
        guestAmount: Int,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ): Unit = throw NotImplementedError(this::class.java.name)

    fun updateVoucherGuestName(
        voucherId: String,
        guestName: String,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ): Unit = throw NotImplementedError(this::class.java.name)

    /**
     * Same pattern as the name methods: updateVoucherGuestAmount reports VoucherDetails to an
     * observer, while this one returns nothing.
     */
    fun changeVoucherGuestAmount(voucherId: String, guestAmount: Int): Unit =
        throw NotImplementedError(this::class.java.name)
}
