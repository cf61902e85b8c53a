/*
 * Builds the list a split screen shows by merging a room's active vouchers with its available
 * vouchers, and drives reloading of both. The roomId and sourceVoucherUuid fields must be set
 * before vouchers is first read, because the lazy sources and the merge read them at that point.
 * loadVouchers asks both repositories to reload in parallel and toggles loadingIndicator around
 * the pair. Failures and a missing room are reported through the error LiveData.
 */
package com.norbenor.gastrokasse.split.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.newvoucher.NewVoucherDataSource
import com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.firebasetracker.amounts.AmountsLogger
import com.norbenor.gastrokasse.split.model.SplitVoucherItem
import com.norbenor.gastrokasse.utils.CombinedMediatorLiveData
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SplitViewModel(
    private val vouchersRepository: VouchersDataSource,
    private val newVoucherRepository: NewVoucherDataSource,
    private val amountsLogger: AmountsLogger
) : ViewModel() {

    /**
     * RoomIdEmptyError is posted when a load or source is requested with a null roomId, and
     * RemoteError carries the repository's failure status.
     */
    sealed class Error {
        object RoomIdEmptyError: Error()
        class RemoteError(val responseStatus: ResponseStatus) : Error()
    }

    /**
     * Each lazy source reads this only on its first access, so changing it afterwards does not
     * re-point activeVouchers or inactiveVouchers; the load functions read it on every call.
     */
    var roomId: String? = null
    lateinit var sourceVoucherUuid: String

    val loadingIndicator = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    /**
     * Whenever the combiner runs, it posts a fresh list with one SplitToNewTable hint first, then
     * the filtered active vouchers, then the available ones.
     */
    val vouchers: LiveData<List<SplitVoucherItem>> by lazy {
        val combinedVouchers = CombinedMediatorLiveData<
                List<SplitVoucherItem>,
                List<Voucher>,
                List<AvailableVoucher>>()

        combinedVouchers.addSources(activeVouchers, inactiveVouchers) { actives, inactives ->

            val splitHintItem = SplitVoucherItem(type = SplitVoucherItem.Type.SplitToNewTable)

            // For example, actives [S, A, B] with S as the source voucher and B at status code 10,
            // plus inactives [X, Y], give [hint, A, X, Y].
            val vouchers = actives.filterByVoucherUuid(sourceVoucherUuid)
                .filter { !isPaymentInProgress(it.paymentStatus?.statusCode) }
                .map { SplitVoucherItem(type = SplitVoucherItem.Type.Active(it)) }

            val availableVouchers = inactives.map { SplitVoucherItem(type = SplitVoucherItem.Type.Inactive(it)) }

            combinedVouchers.postValue(
                listOf(splitHintItem) + vouchers + availableVouchers
            )
        }
        combinedVouchers
    }

    /**
     * With a null roomId, this mediator has no source and never emits; it only posts
     * RoomIdEmptyError once.
     */
    private val activeVouchers: LiveData<List<Voucher>> by lazy {
        val result = MediatorLiveData<List<Voucher>>()

        roomId?.let { room ->
            result.addSource(vouchersRepository.getVouchers(room)) {
                // Non-success results are ignored here, so the last good list stays shown.
                if (it is RepositoryResult.Success) {
                    result.value = it.data
                }
            }
        } ?: run {
            error.postValue(Error.RoomIdEmptyError)
        }

        result
    }

    private val inactiveVouchers: LiveData<List<AvailableVoucher>> by lazy {
        val result = MediatorLiveData<List<AvailableVoucher>>()

        roomId?.let { room ->
            result.addSource(newVoucherRepository.getAvailableVouchers(room)) {
                if (it is RepositoryResult.Success) {
                    // Vouchers whose table is in use are dropped before posting.
                    result.postValue(it.data.filterNot { voucher ->
                        voucher.tableIsInUse
                    })
                }
            }
        } ?: run {
            error.postValue(Error.RoomIdEmptyError)
        }

        result
    }

    fun loadVouchers() {
        loadingIndicator.postValue(true)

        // Both loads run concurrently, and the indicator turns off only after both callbacks have
        // resumed; a callback that never fires leaves it on.
        viewModelScope.launch {
            val loadActive = async { loadActiveVouchers() }
            val loadInactive = async { loadInactiveVouchers() }

            loadActive.await()
            loadInactive.await()

            loadingIndicator.postValue(false)
        }
    }

    private suspend fun loadActiveVouchers() {
        // The repository callback is bridged to suspension, so it must call back exactly once,
        // because a second resume throws IllegalStateException.
        suspendCoroutine<Unit> { continuation ->
            roomId?.let { room ->
                vouchersRepository.loadVouchers(room) {
                    // On success, only the voucher count is used here, and it is logged.
                    when (it) {
                        is RepositoryResult.Success -> amountsLogger.logTableAmount(it.data.size)
                        is RepositoryResult.Error -> error.postValue(Error.RemoteError(it.error))
                    }
                    continuation.resume(Unit)
                }
            } ?: run {
                error.postValue(Error.RoomIdEmptyError)
                continuation.resume(Unit)
            }
        }
    }

    private suspend fun loadInactiveVouchers() {
        suspendCoroutine<Unit> { continuation ->
            roomId?.let { room ->
                newVoucherRepository.loadAvailableVouchers(room) {
                    when (it) {
                        is RepositoryResult.Error -> error.postValue(Error.RemoteError(it.error))
                        is RepositoryResult.Success -> Unit
                    }
                    continuation.resume(Unit)
                }
            } ?: run {
                error.postValue(Error.RoomIdEmptyError)
                continuation.resume(Unit)
            }
        }
    }

    /**
     * Despite its name, this removes the voucher with the given uuid and keeps all the others.
     */
    private fun List<Voucher>.filterByVoucherUuid(voucherUuid: String): List<Voucher> =
        filterNot {
            it.uuid == voucherUuid
        }

    /**
     * A null status code counts as not in progress.
     */
    private fun isPaymentInProgress(paymentStatusCode: Int?) =
        paymentStatusCode == 10
}
