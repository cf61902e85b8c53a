/*
 * Opens a new voucher for a table. setupViewModel loads the table record and picks a reservation
 * whose time window fits the current time. createVoucher then builds a local voucher, saves it
 * together with an updated table record, and queues a sync intention. The outcome is reported
 * through the error and success events. setupViewModel must run before createVoucher; otherwise
 * the cached tableId, roomId and availableVoucher are missing, and createVoucher posts
 * TableIdEmpty, RoomIdEmpty or TableNotFound.
 */
package com.norbenor.gastrokasse.createvoucher.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.availablevouchers.utils.isBetween
import com.norbenor.gastrokasse.createvoucher.intention.AddVoucherIntention
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.newvoucher.NewVoucherDataSource
import com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher
import com.norbenor.gastrokasse.data.newvoucher.model.NewVoucher
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.gastrokasse.data.vouchers.model.Owner
import com.norbenor.gastrokasse.data.vouchers.model.Reservation
import com.norbenor.gastrokasse.data.vouchers.model.Table
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.sharedpreferences.room.RoomPreferences
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.authorization.Employee
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository
import com.norbenor.software.sdk.utils.DateHelper
import io.realm.RealmList
import org.joda.time.DateTime
import java.util.UUID

class CreateVoucherViewModel(
    private val newVoucherRepository: NewVoucherDataSource,
    private val loggedUserRepository: LoggedUserRepository,
    private val vouchersRepository: VouchersDataSource,
    private val voucherDetailsRepository: VoucherDetailsDataSource,
    private val intentionSyncManager: GsdIntentionSyncManager,
    private val roomPreferences: RoomPreferences
) : ViewModel() {

    companion object {
        const val ADD_VOUCHER_INTENTION_PRIORITY = 0

        /**
         * WALK_IN is the name given to the synthetic reservation created when no reservation is
         * attached. HOURS_2 is that reservation's length, and the minute values bound the
         * reservation search windows.
         */
        private const val WALK_IN = " - Walk in"
        private const val HOURS_2 = 2
        private const val MINUTES_15 = 15
        private const val MINUTES_30 = 30
        private const val MINUTES_60 = 60
    }

    sealed class Error {
        object TableIdEmpty : Error()
        object TableNotFound : Error()
        object RoomIdEmpty : Error()
        object VoucherIdEmpty : Error()
        class RemoteError(val responseStatus: ResponseStatus) : Error()
    }

    /**
     * Holds the table data cached by setupAvailableVoucher and stays null until that lookup
     * succeeds. reservationId holds the reservation picked by setupReservationId, or null when
     * none matched.
     */
    private var availableVoucher: AvailableVoucher? = null
    private var reservationId: String? = null

    private var roomId: String? = null
    private var tableId: String? = null

    /**
     * Becomes true only when no reservation matched the current window but one matched the earlier
     * window. In that case getNewVoucher attaches the reservation only if the user confirmed it.
     * Because setupReservationId sets this through value rather than postValue, that path must run
     * on the main thread.
     */
    val isReservationAssignmentRequired = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Both events are fed with postValue, so they may be raised from any thread.
     */
    val error = SingleLiveEvent<Error>()
    val success = SingleLiveEvent<Voucher>()

    /**
     * The room comes from the stored preferences, while the table comes from the caller.
     */
    fun setupViewModel(newTableId: String) {
        roomId = roomPreferences.getId()
        tableId = newTableId
        setupAvailableVoucher(newTableId)
    }

    private fun setupAvailableVoucher(tableId: String) {
        // On an error the cached voucher and reservation are left unchanged, so a later
        // createVoucher can still fail with TableNotFound.
        when (val response = newVoucherRepository.getTable(tableId)) {
            is RepositoryResult.Success -> {
                val voucher = response.data
                availableVoucher = voucher
                setupReservationId(voucher)
            }
            is RepositoryResult.Error -> {
                error.postValue(Error.RemoteError(response.error))
            }
        }
    }

    /**
     * The reservation search is a worked example at 12:00. The first window is 11:30–12:15; if
     * nothing matches there, the code tries 11:00–11:30. A match found only in the second window
     * needs the user's confirmation before it is attached.
     */
    private fun setupReservationId(availableVoucher: AvailableVoucher) {
        val currentTime = DateTime.now()
        val minus30 = currentTime.minusMinutes(MINUTES_30)
        val plus15 = currentTime.plusMinutes(MINUTES_15)
        val minus60 = currentTime.minusMinutes(MINUTES_60)
        var reservationId = getReservationId(availableVoucher, minus30, plus15)
        if (reservationId == null) {
            // An older reservation is only used if the user confirms the assignment
            reservationId = getReservationId(availableVoucher, minus60, minus30)
            // An empty id from the earlier window counts as no match, so the confirmation flag
            // stays false.
            if (reservationId.isNullOrEmpty()) {
                reservationId = null
            } else {
                isReservationAssignmentRequired.value = true
            }
        }
        this.reservationId = reservationId
    }

    /**
     * The checks run in order, and the first one that fails posts its error and stops. Nothing is
     * saved or queued in that case.
     */
    fun createVoucher(peopleCount: Int, isReservationAssigned: Boolean) {
        if (tableId.isNullOrEmpty()) {
            error.postValue(Error.TableIdEmpty)
            return
        }
        if (roomId.isNullOrEmpty()) {
            error.postValue(Error.RoomIdEmpty)
            return
        }
        val voucher = availableVoucher
        if (voucher == null) {
            error.postValue(Error.TableNotFound)
            return
        }
        // The non-null assertions rely on the isNullOrEmpty checks above having returned early.
        registerIntention(
            getNewVoucher(isReservationAssigned, tableId!!, roomId!!, peopleCount),
            voucher
        )
    }

    private fun getNewVoucher(
        isReservationAssigned: Boolean,
        tableId: String,
        roomId: String,
        peopleCount: Int
    ): NewVoucher {
        // When confirmation is required, the earlier reservation is kept only if
        // isReservationAssigned is true. Otherwise the id found in the current window, or null, is
        // used whatever the flag says.
        return if (isReservationAssignmentRequired.value == true) {
            val reservationId = if (isReservationAssigned) reservationId else null
            NewVoucher(tableId, roomId, peopleCount, reservationId)
        } else {
            NewVoucher(tableId, roomId, peopleCount, reservationId)
        }
    }

    private fun getReservationId(
        availableVoucher: AvailableVoucher,
        fromTime: DateTime,
        toTime: DateTime
    ): String? {
        // This takes the first reservation in list order that lies in the window, not the nearest
        // one. It returns null when the table has no reservation list.
        return availableVoucher.reservations?.firstOrNull { reservation ->
            reservation.isBetween(fromTime, toTime)
        }?.getObjectID()
    }

    /**
     * The voucher and the table record marked as in use are written locally before the sync
     * intention is queued. The success event carries the locally built voucher.
     */
    private fun registerIntention(newVoucher: NewVoucher, availableVoucher: AvailableVoucher) {
        val employee = loggedUserRepository.getLoggedUser()?.employee
        val table = createTable(availableVoucher)
        val owner = createOwner(employee)
        val voucher = createVoucher(newVoucher, availableVoucher, table, owner)
        val voucherList = createAvailableVoucher(availableVoucher, newVoucher)

        newVoucherRepository.createVoucher(voucher)
        newVoucherRepository.saveTable(voucherList)

        val uuid = voucher.uuid
        if (uuid != null) {
            val intention = AddVoucherIntention(
                uuid,
                newVoucherRepository,
                vouchersRepository,
                voucherDetailsRepository
            )
            // The intention wraps the voucher's uuid and the repositories it needs, and it is
            // queued with priority ADD_VOUCHER_INTENTION_PRIORITY.
            intentionSyncManager.addIntention(
                intention,
                ADD_VOUCHER_INTENTION_PRIORITY,
                true
            )
            success.postValue(voucher)
        } else {
            error.postValue(Error.VoucherIdEmpty)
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

    /**
     * When no employee is logged in, every owner field becomes an empty string. Note the mapping:
     * name1 goes to setName, name2 to setName1, and name3 to setName2.
     */
    private fun createOwner(employee: Employee?): Owner {
        return Owner().apply {
            setObjectID(employee?.objectID ?: "")
            setName(employee?.name1 ?: "")
            setName1(employee?.name2 ?: "")
            setName2(employee?.name3 ?: "")
        }
    }

    private fun createVoucher(
        newVoucher: NewVoucher,
        availableVoucher: AvailableVoucher,
        newTable: Table,
        newOwner: Owner
    ): Voucher {
        return Voucher().apply {
            peopleCount = newVoucher.peopleCount
            table = newTable
            name = availableVoucher.remark
            voucherNumber = availableVoucher.number
            // The random uuid identifies the locally created voucher. AddVoucherIntention receives
            // the same value.
            uuid = UUID.randomUUID().toString()
            owner = newOwner
            // A Reservation object is always attached; its id is null when no reservation was
            // chosen.
            reservation = Reservation().apply {
                setObjectID(newVoucher.reservationId)
            }
        }
    }

    private fun createAvailableVoucher(
        oldAvailableVoucher: AvailableVoucher,
        newVoucher: NewVoucher
    ): AvailableVoucher {
        // With no reservation attached, a walk-in entry is placed first, followed by the table's
        // existing reservations. The rebuilt record copies the old fields and sets tableIsInUse to
        // true.
        val reservationList = mutableListOf<Reservation>()
        if (newVoucher.reservationId == null) {
            val walkInReservation = createWalkInReservation()
            reservationList.add(walkInReservation)
        }
        oldAvailableVoucher.reservations?.let { reservationList.addAll(it) }

        return AvailableVoucher().apply {
            objectID = oldAvailableVoucher.objectID
            className = oldAvailableVoucher.className
            storeTime = oldAvailableVoucher.storeTime
            remark = oldAvailableVoucher.remark
            room = oldAvailableVoucher.room
            number = oldAvailableVoucher.number
            tableIsInUse = true
            reservations = RealmList(*reservationList.toTypedArray())
        }
    }

    /**
     * The walk-in reservation starts now and ends two hours later, for example 12:00 to 14:00, in
     * basic ISO format without milliseconds. It records zero persons.
     */
    private fun createWalkInReservation(): Reservation {
        return Reservation().apply {
            val now = DateTime.now()
            setObjectID(UUID.randomUUID().toString())
            setName(WALK_IN)
            setBegin(DateHelper(now).getBasicIsoTimeNoMillis())
            setEnd(DateHelper(now.plusHours(HOURS_2)).getBasicIsoTimeNoMillis())
            setPersons(0)
            setWalkIn(true)
        }
    }
}
