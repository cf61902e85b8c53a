/*
 * Supplies the vouchers of one room to a screen, together with loading and error signals. roomId
 * has to be set before vouchers is first read and before loadVouchers is called. loadVouchers only
 * reports errors and loading state. The list itself only changes through the repository LiveData
 * that vouchers observes.
 */
package com.norbenor.gastrokasse.availablevouchers.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.newvoucher.NewVoucherDataSource
import com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

class AvailableVouchersViewModel(private val repository: NewVoucherDataSource) : ViewModel() {

    val roomIdEmptyError: SingleLiveEvent<Void> = SingleLiveEvent()
    val loadingIndicator: MediatorLiveData<Boolean> = MediatorLiveData()
    val error = SingleLiveEvent<ResponseStatus>()
    /**
     * Because this is lazy, roomId is read only on first access, and a later change is not picked
     * up. If roomId is null then, roomIdEmptyError fires and this LiveData never gets a value.
     */
    val vouchers: LiveData<List<AvailableVoucher>> by lazy {
        MediatorLiveData<List<AvailableVoucher>>().apply {
            roomId?.let {
                addSource(repository.getAvailableVouchers(it)) { result ->
                    if (result is RepositoryResult.Success) {
                        // Error results leave the last list in place. Tables marked in use are
                        // removed from the list.
                        value = result.data.filterNot { it.tableIsInUse }
                    }
                }
            } ?: run {
                roomIdEmptyError.call()
            }
        }
    }

    var roomId: String? = null

    fun loadVouchers() {
        loadingIndicator.postValue(true)
        roomId?.let {
            repository.loadAvailableVouchers(it) { result ->
                if (result is RepositoryResult.Error) {
                    error.postValue(result.error)
                }

                // The indicator is cleared for both success and error results.
                loadingIndicator.postValue(false)
            }
        } ?: run {
            roomIdEmptyError.call()
            loadingIndicator.postValue(false)
        }
    }
}
