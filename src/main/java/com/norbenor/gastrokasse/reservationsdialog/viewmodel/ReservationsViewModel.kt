/*
 * Drives a dialog where the user picks a reservation for a voucher and assigns it. A chain of lazy
 * LiveData runs from the voucher details, loaded by UUID, to the table's reservations inside a
 * time window, then to the chosen reservation id, and finally to the selectable list the UI
 * observes. setupViewModel must run before any of these is first read, because the voucher UUID is
 * captured once on initialization. Failures at each stage are posted to the error event, not
 * thrown, and confirmReservation stores the choice, queues a sync intention and fires success.
 */
package com.norbenor.gastrokasse.reservationsdialog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.availablevouchers.utils.isBetween
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.newvoucher.NewVoucherDataSource
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.data.vouchers.model.Reservation
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.reservationsdialog.intention.AssignReservationIntention
import com.norbenor.gastrokasse.reservationsdialog.model.SelectableReservation
import com.norbenor.gastrokasse.utils.MultipleLiveData
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import org.joda.time.DateTime

class ReservationsViewModel(
    private val newVoucherRepository: NewVoucherDataSource,
    private val voucherDetailsRepository: VoucherDetailsDataSource,
    private val intentionSyncManager: GsdIntentionSyncManager
) : ViewModel() {

    private companion object {
        const val HOURS_1 = 1
        const val HOURS_2 = 2
    }

    /**
     * Read only when voucherDetails is first initialized and again in confirmReservation; changing
     * it afterwards does not reload the details.
     */
    private var voucherUuid: String? = null
    val error: SingleLiveEvent<Error> = SingleLiveEvent()
    val success: SingleLiveEvent<Void> = SingleLiveEvent()

    sealed class Error {
        object VoucherIdEmpty : Error()
        object VoucherNotFound : Error()
        object TableIdEmpty : Error()
        object TableNotFound : Error()
        object ReservationIdEmpty : Error()
        object ReservationNotFound : Error()
        object ReservationsNotFound : Error()
        object CurrentReservationNotFound : Error()
    }

    /**
     * If the UUID is null or empty on first access, the mediator gets no source and never emits,
     * so every LiveData derived from it also stays silent. Only Success results set a value; Error
     * posts VoucherNotFound, and any other result kind is ignored.
     */
    private val voucherDetails: LiveData<VoucherDetails> by lazy {
        MediatorLiveData<VoucherDetails>().apply {
            val uuid = voucherUuid
            if (uuid.isNullOrEmpty()) {
                error.postValue(Error.VoucherIdEmpty)
            } else {
                addSource(voucherDetailsRepository.getVoucherDetailsLiveData(uuid)) { result ->
                    if (result is RepositoryResult.Success) {
                        this.value = result.data
                    } else if (result is RepositoryResult.Error) {
                        error.postValue(Error.VoucherNotFound)
                    }
                }
            }
        }
    }

    /**
     * Re-runs on every voucherDetails emission and fetches the table synchronously inside the
     * observer, so each update rebuilds the filtered list from current time.
     */
    private val reservations: LiveData<List<Reservation>> by lazy {
        MediatorLiveData<List<Reservation>>().apply {
            addSource(voucherDetails) { voucherDetails ->
                val tableId = voucherDetails.table?.objectID

                if (tableId.isNullOrEmpty()) {
                    error.postValue(Error.TableIdEmpty)
                    return@addSource
                }

                val tableResult = newVoucherRepository.getTable(tableId)
                if (tableResult is RepositoryResult.Success) {
                    val now = DateTime.now()
                    // Only reservations from two hours ago up to one hour ahead are offered
                    val reservations = tableResult.data.reservations
                        ?.filterBetween(now.minusHours(HOURS_2), now.plusHours(HOURS_1)) ?: emptyList()

                    // When filtering leaves nothing, the error is posted and the previous value is
                    // kept. Example: at 14:00 the window is 12:00 to 15:00, so a table whose only
                    // reservation is at 15:30 yields ReservationsNotFound.
                    if (reservations.isNullOrEmpty()) {
                        error.postValue(Error.ReservationsNotFound)
                    } else {
                        this.value = reservations
                    }
                } else if (tableResult is RepositoryResult.Error) {
                    error.postValue(Error.TableNotFound)
                }
            }
        }
    }

    /**
     * Receives both the voucher details and the filtered reservations, so the chosen id can fall
     * back on either of them.
     */
    private val currentReservationId: MutableLiveData<String> by lazy {
        MultipleLiveData<String>().apply {
            addSources(
                voucherDetails,
                reservations
            ) { voucherDetails, reservations ->
                val currentValue = currentReservationId.value
                // An existing selection wins, so re-emissions of voucherDetails or reservations do
                // not undo the user's choice. Without one, the reservation already on the voucher
                // is preferred over the first walk-in reservation.
                var currentId = currentValue ?: voucherDetails.reservation?.getObjectID() ?: findWalkInReservationId(reservations)

                // Reached when no selection exists, the voucher has no reservation and no walk-in
                // is in the list.
                if (currentId.isNullOrEmpty()) {
                    error.postValue(Error.ReservationIdEmpty)
                } else {
                    this.value = currentId
                }
            }
        }
    }

    /**
     * Fails when the current id is not in the filtered list, for example when the voucher's own
     * reservation lies outside the time window.
     */
    val selectableReservations: MutableLiveData<List<SelectableReservation>> by lazy {
        MultipleLiveData<List<SelectableReservation>>().apply {
            addSources(currentReservationId, reservations) { currentId, reservations ->
                if (reservations.map { it.getObjectID() }.contains(currentId)) {
                    val selectableReservations = toSelectableReservations(reservations, currentId)
                    this.value = selectableReservations
                } else {
                    error.postValue(Error.CurrentReservationNotFound)
                }
            }
        }
    }

    /**
     * Must be called before selectableReservations is first observed, since that triggers the lazy
     * chain that reads voucherUuid.
     */
    fun setupViewModel(voucherUuid: String) {
        this.voucherUuid = voucherUuid
    }

    fun selectReservation(reservation: Reservation) {
        val id = reservation.getObjectID()
        if (id != null) {
            // Setting the same id again would re-emit it and rebuild the selectable list for
            // nothing.
            if (currentReservationId.value != id) {
                currentReservationId.value = id
            }
        } else {
            error.postValue(Error.ReservationIdEmpty)
        }
    }

    /**
     * Checks run in order: voucher UUID, then selected id, then presence in the loaded
     * reservations; each failure posts its own error and stops.
     */
    fun confirmReservation() {
        val voucherUuid = voucherUuid
        if (voucherUuid.isNullOrEmpty()) {
            error.postValue(Error.VoucherIdEmpty)
        } else {
            val currentReservationId = currentReservationId.value

            when {
                currentReservationId.isNullOrEmpty() -> {
                    error.postValue(Error.ReservationIdEmpty)
                }
                else -> {
                    // Looks only in the currently filtered list, so a reservation that has dropped
                    // out of the time window cannot be confirmed.
                    val selectedReservation = reservations.value?.firstOrNull { it.getObjectID() == currentReservationId }

                    if (selectedReservation == null) {
                        error.postValue(Error.ReservationNotFound)
                    } else {
                        // The reservation is written to the repository first, then the intention
                        // is registered, and success fires last.
                        voucherDetailsRepository.updateReservation(voucherUuid, selectedReservation)
                        registerIntention(voucherUuid, currentReservationId)
                        success.call()
                    }
                }
            }
        }
    }

    /**
     * The container is saved before the intention is added to the sync manager, so it already
     * exists when the intention is queued.
     */
    private fun registerIntention(voucherUuid: String, newReservationId: String) {
        storeAssignReservationContainer(voucherUuid, newReservationId)
        val intention = AssignReservationIntention(voucherUuid, voucherDetailsRepository)
        intentionSyncManager.addIntention(intention, 4, true, false)
    }

    private fun storeAssignReservationContainer(voucherUuid: String, reservationId: String) {
        val assignReservationContainer = AssignReservationContainer().apply {
            this.voucherUuid = voucherUuid
            this.reservationId = reservationId
        }
        voucherDetailsRepository.saveAssignReservationContainer(assignReservationContainer)
    }

    private fun toSelectableReservations(reservations: List<Reservation>, currentReservationId: String)
            : List<SelectableReservation> {
        // Every entry whose id equals the current id is marked as selected; all others are not.
        return reservations.map { SelectableReservation(it, it.getObjectID() == currentReservationId) }
    }

    private fun findWalkInReservationId(reservations: List<Reservation>): String? {
        // Takes the first walk-in in list order, or null when there is none.
        return reservations.firstOrNull { it.isWalkIn() }?.getObjectID()
    }

    private fun List<Reservation>.filterBetween(fromDate: DateTime, toDate: DateTime): List<Reservation> {
        return filter { it.isBetween(fromDate, toDate) }
    }
}
