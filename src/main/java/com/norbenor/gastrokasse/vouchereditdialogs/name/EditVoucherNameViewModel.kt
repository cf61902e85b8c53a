/*
 * Backs a voucher rename dialog. voucherUuid must be set before voucherName is first read, because
 * the lazy initializer captures it only once. voucherName is seeded from the repository's voucher
 * details and then holds the user's edits. updateVoucherName validates the UUID and name, writes
 * the name into both repositories and fires success. It then saves a container and queues an
 * EditVoucherNameIntention, which later sends the change to the server.
 */
package com.norbenor.gastrokasse.vouchereditdialogs.name

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.gastrokasse.vouchers.VoucherIdError
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

class EditVoucherNameViewModel(private val voucherDetailsRepository: VoucherDetailsDataSource,
                               private val vouchersRepository: VouchersDataSource,
                               private val intentionSyncManager: GsdIntentionSyncManager,
                               private val voucherIdError: VoucherIdError) : ViewModel() {

    sealed class Error {

        object VoucherIdIsEmpty : Error()

        object VoucherNameIsEmpty : Error()

        class RemoteError(val responseStatus: ResponseStatus) : Error()
    }

    var voucherUuid: String? = null

    /**
     * The initializer runs once, on first access. If voucherUuid is null at that moment, error is
     * posted and no source is ever attached, even if voucherUuid is set later.
     */
    val voucherName: MutableLiveData<String> by lazy {

        MediatorLiveData<String>().also {
            val voucherId = voucherUuid

            if (voucherId == null) {
                error.postValue(Error.VoucherIdIsEmpty)
            } else {
                it.addSource(voucherDetailsRepository.getVoucherDetailsLiveData(voucherId)) { result ->
                    if (it.value == null && result is RepositoryResult.Success) {
                        it.value = result.data.name ?: ""
                    }
                }
            }
        } as MutableLiveData<String>
    }

    val error = SingleLiveEvent<Error>()

    val success = SingleLiveEvent<Unit>()

    /**
     * postValue applies the value asynchronously on the main thread, so a voucherName.value read
     * immediately afterwards may still hold the old name.
     */
    fun setVoucherName(name : String) =
            voucherName.postValue(name)

    fun updateVoucherName() {

        val voucherId = voucherUuid
        if (voucherId.isNullOrEmpty()) {
            error.postValue(Error.VoucherIdIsEmpty)

            return
        }

        val newVoucherName = voucherName.value
        if (newVoucherName.isNullOrEmpty()) {
            error.postValue(Error.VoucherNameIsEmpty)

            return
        }

        // Both local stores get the name right away, so lists and details show it before syncing.
        // success fires before the intention is even registered.
        voucherDetailsRepository.changeVoucherName(voucherId, newVoucherName)
        vouchersRepository.changeVoucherName(voucherId, newVoucherName)

        success.call()

        registerIntention(voucherId, newVoucherName)
    }

    private fun registerIntention(voucherUuid: String,
                                  newVoucherName: String) {

        // This must precede addIntention, because the intention reads the container back using
        // voucherUuid as its followId.
        storeEditVoucherNameContainer(voucherUuid, newVoucherName)

        val intention =
                EditVoucherNameIntention(
                        voucherUuid,
                        voucherDetailsRepository,
                        voucherIdError)

        intentionSyncManager.addIntention(intention,
                EditVoucherNameIntention.PRIORITY,
                true,
                false)
    }

    private fun storeEditVoucherNameContainer(voucherUuid: String, s: String) {

        val editVoucherNameContainer = EditVoucherNameContainer()
        editVoucherNameContainer.voucherUuid = voucherUuid
        editVoucherNameContainer.voucherName = s

        voucherDetailsRepository.saveEditVoucherNameContainer(editVoucherNameContainer)
    }
}
