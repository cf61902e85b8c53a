/*
 * Runs the dialog that moves the selected voucher positions to another voucher, and reports
 * progress through LiveData. openProgressDialog marks the dialog as shown and starts
 * movePositions. That method checks voucherUuid, loads the positions for positionsIds from the
 * repository and passes them to splittingBehaviour.move. Its callback goes to handleResponse,
 * which saves the returned voucher details and posts Success or Fail to progressState. Set
 * voucherUuid and positionsIds before a move starts.
 */
package com.norbenor.gastrokasse.split.dialog.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.splittable.model.SplitStatus
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.split.move.behaviour.SplittingBehaviour
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

internal class SplitDialogViewModel(
    private val voucherDetailsRepository: VoucherDetailsDataSource,
    private val splittingBehaviour: SplittingBehaviour
) : ViewModel() {

    var voucherId: String? = null
    var voucherUuid: String? = null

    val positionsIds = MutableLiveData<List<String>>()

    /**
     * The state starts as InProgress, so observers see a running move before any result is posted.
     */
    val progressState = MutableLiveData<ProgressState>().apply { value = ProgressState.InProgress }
    val isProgressOpened = MutableLiveData<Boolean>()

    fun openProgressDialog() {
        isProgressOpened.postValue(true)
        movePositions()
    }

    fun movePositions() {
        // Posting InProgress first resets the state when a move is retried, before the new result
        // arrives.
        progressState.postValue(ProgressState.InProgress)

        val uuid = voucherUuid

        // A null or blank uuid fails at once with VoucherIdIsEmpty, and nothing is fetched or
        // moved.
        if (uuid.isNullOrBlank()) {
            progressState.postValue(ProgressState.Fail(Error.VoucherIdIsEmpty))
            return
        }

        val ids = positionsIds.value

        // With no selected ids the move still runs, with an empty position list, and the
        // repository is not queried.
        if (ids.isNullOrEmpty()) {
            executeMovePositions(uuid, listOf())
        } else {
            val result = voucherDetailsRepository.getVoucherPositions(ids)
            // A repository error skips the move and is posted as a Fail through handleResponse.
            when (result) {
                is RepositoryResult.Success -> executeMovePositions(uuid, result.data)
                is RepositoryResult.Error -> handleResponse(result)
            }
        }
    }

    private fun executeMovePositions(
        voucherId: String,
        positions: List<VoucherPosition>
    ) {
        splittingBehaviour.move(voucherId, positions) { result ->
            handleResponse(result)
        }
    }

    private fun handleResponse(result: RepositoryResult<SplitStatus>) {
        when (result) {
            is RepositoryResult.Success -> {
                saveVouchers(result.data)

                // The count is the number of selected ids, not of positions returned. For example,
                // 3 selected ids give positionsCount 3, and a null list gives 0.
                val size = positionsIds.value?.size ?: 0
                progressState.postValue(ProgressState.Success(result.data.targetVoucher, size))
            }
            is RepositoryResult.Error -> progressState.postValue(ProgressState.Fail(Error.RemoteError(result.error)))
        }
    }

    /**
     * Each non-null voucher in the status is saved on its own, and a null one is skipped.
     */
    private fun saveVouchers(splitStatus: SplitStatus) {
        splitStatus.sourceVoucher?.let {
            voucherDetailsRepository.saveVoucherDetails(it)
        }

        splitStatus.targetVoucher?.let {
            voucherDetailsRepository.saveVoucherDetails(it)
        }
    }

    /**
     * These are the states posted to progressState: running, done with the target voucher and
     * moved count, or failed with a reason.
     */
    sealed class ProgressState {

        object InProgress : ProgressState()
        class Success(
            val targetVoucher: VoucherDetails?,
            val positionsCount: Int
        ) : ProgressState()

        class Fail(val error: Error) : ProgressState()
    }

    sealed class Error {

        object VoucherIdIsEmpty : Error()

        class RemoteError(val responseStatus: ResponseStatus) : Error()
    }
}
