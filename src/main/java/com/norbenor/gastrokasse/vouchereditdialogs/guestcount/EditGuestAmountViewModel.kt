/*
 * Lets the user change a voucher's guest count and queues that change for later sync. The editable
 * value lives in guestAmount, which is first filled from the voucher details repository and then
 * overwritten by setGuestAmount. updateGuestAmount checks the voucher id and the entered text, and
 * reports problems through the one-shot error event. On valid input it writes the new count to
 * both repositories, fires success, and then saves an EditGuestAmountContainer before adding an
 * EditGuestAmountIntention to the sync manager.
 */
package com.norbenor.gastrokasse.vouchereditdialogs.guestcount

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.gastrokasse.vouchers.VoucherIdError
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

class EditGuestAmountViewModel(
    private val voucherDetailsRepository: VoucherDetailsDataSource,
    private val vouchersRepository: VouchersDataSource,
    private val intentionSyncManager: GsdIntentionSyncManager,
    private val voucherIdError: VoucherIdError,
) : ViewModel() {

    var voucherUuid: String? = null

    /**
     * The lazy block runs only on first access and reads voucherUuid just once. If the id is still
     * null then, it posts VoucherIdIsEmpty and returns a mediator with no source, so voucherUuid
     * has to be set before anything touches guestAmount.
     */
    val guestAmount: MutableLiveData<String> by lazy {
        val mediator = MediatorLiveData<String>()
        voucherUuid.let { uuid ->
            if (uuid == null) {
                error.postValue(Error.VoucherIdIsEmpty)
                return@let
            }
            mediator.addSource(voucherDetailsRepository.getVoucherDetailsLiveData(uuid)) {
                // Only the first loaded value seeds the field, later user edits are kept
                if (mediator.value == null && it is RepositoryResult.Success) {
                    // A null peopleCount shows as "0", and a loaded count of 3 shows as "3".
                    mediator.value = (it.data.peopleCount ?: 0).toString()
                }
            }
        }
        mediator
    }

    fun setGuestAmount(amount: String) {
        // postValue hands the value to the main thread later, so guestAmount.value may not change
        // at once.
        guestAmount.postValue(amount)
    }

    val error = SingleLiveEvent<Error>()

    val success = SingleLiveEvent<Unit>()

    fun updateGuestAmount() {
        val voucherId = voucherUuid

        if (voucherId.isNullOrEmpty()) {
            error.postValue(Error.VoucherIdIsEmpty)
            return
        }

        // toIntOrNull turns "4" into 4 and turns "", "abc" or "2.5" into null. A null, or a field
        // that was never seeded, leads to GuestAmountIsInvalid.
        val guestCount = guestAmount.value?.toIntOrNull()

        if (guestCount == null) {
            error.postValue(Error.GuestAmountIsInvalid)
            return
        }

        // Both local copies are updated and success fires before any remote call, so the dialog
        // can close without waiting on the network.
        voucherDetailsRepository.changeVoucherGuestAmount(voucherId, guestCount)
        vouchersRepository.changeVoucherGuestAmount(voucherId, guestCount)
        success.call()

        registerIntention(voucherId, guestCount)
    }

    private fun registerIntention(voucherUuid: String, newGuestAmount: Int) {
        // The container with the new count is stored before the intention is queued, so it already
        // exists when the sync manager takes up the intention.
        storeEditGuestAmountContainer(voucherUuid, newGuestAmount)

        val intention = EditGuestAmountIntention(
            voucherUuid,
            voucherDetailsRepository,
            voucherIdError,
        )
        intentionSyncManager.addIntention(
            intention,
            4,
            true,
            false
        )
    }

    private fun storeEditGuestAmountContainer(voucherUuid: String, newGuestAmount: Int) {
        val container = EditGuestAmountContainer()
        container.voucherUuid = voucherUuid
        container.guestAmount = newGuestAmount

        voucherDetailsRepository.saveEditGuestAmountContainer(container)
    }

    sealed class Error {
        object VoucherIdIsEmpty : Error()
        object GuestAmountIsInvalid : Error()
        class RemoteError(val responseStatus: ResponseStatus) : Error()
    }
}
