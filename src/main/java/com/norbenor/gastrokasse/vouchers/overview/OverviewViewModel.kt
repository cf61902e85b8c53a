/*
 * Holds the state of a voucher overview screen. loadOverview asks the repository to refresh
 * details by voucher id and posts the uuid. A switchMap on that uuid chooses which repository
 * LiveData is observed, and a mediator forwards only Success results into voucherDetails.
 * onNextCategoryOrders works on the uuid of the details already loaded. It reports failures
 * through error and brackets the request with isInProgress.
 */
package com.norbenor.gastrokasse.vouchers.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

class OverviewViewModel(
    private val voucherDetailsRepository: VoucherDetailsDataSource
) : ViewModel() {

    /**
     * VoucherIdEmptyError means no details were loaded to take a uuid from; RemoteError carries
     * the repository's response status.
     */
    sealed class Error {
        object VoucherIdEmptyError: Error()
        class RemoteError(val responseStatus: ResponseStatus): Error()
    }

    /**
     * Set to false in init and true only while onNextCategoryOrders waits for its callback.
     */
    val isInProgress = MutableLiveData<Boolean>()
    private val voucherUuid = MutableLiveData<String>()
    val error = MutableLiveData<Error>()
    val voucherDetails: LiveData<VoucherDetails>

    init {
        isInProgress.value = false

        val details = MediatorLiveData<VoucherDetails>()
        // Each new uuid replaces the observed repository LiveData, so updates for an earlier
        // voucher stop reaching details.
        val detailsSource = Transformations.switchMap(voucherUuid) {
            voucherDetailsRepository.getVoucherDetailsLiveData(it)
        }
        // Results other than Success are dropped, so voucherDetails keeps its last value.
        details.addSource(detailsSource){
            when(it){
                is RepositoryResult.Success -> details.postValue(it.data)
                else -> {}
            }
        }
        voucherDetails = details
    }

    fun loadOverview(voucherId: String, voucherUuid: String){
        // The callback only reports errors; details reach the screen only through the uuid posted
        // below.
        voucherDetailsRepository.loadVoucherDetails(voucherId) {
            if (it is RepositoryResult.Error) error.postValue(Error.RemoteError(it.error))
        }
        this.voucherUuid.postValue(voucherUuid)
    }

    fun onNextCategoryOrders(){

        isInProgress.postValue(true)
        // Read synchronously: until a Success for the posted uuid has arrived, this is null and
        // the empty-id branch runs.
        voucherDetails.value?.uuid?.let {
            voucherDetailsRepository.nextCategoryOrders(it){
                when(it) {
                    is RepositoryResult.Error -> error.postValue(Error.RemoteError(it.error))
                    else -> {}
                }
                // Reset after every callback result, whether error or success.
                isInProgress.postValue(false)
            }
        } ?: run {
            error.postValue(Error.VoucherIdEmptyError)
            isInProgress.postValue(false)
        }
    }
}
