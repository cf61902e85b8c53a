/*
 * Holds the state of a screen that moves positions from a source voucher to a target voucher. init
 * stores the identifiers once and asks the repository to load the source voucher, whose live data
 * feeds voucherDetails and through it the source name and the list of movable positions. Each
 * movable position keeps a source and a target count, and the move methods shift amounts between
 * them for the selected position and post the changed index. move then gathers the ids counted for
 * the target and emits them through openSplitDialog.
 */
package com.norbenor.gastrokasse.split.move

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.utils.CumulationHelper
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.gastrokasse.voucherdetails.model.CumulatedVoucherPosition
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MovePositionsViewModel(private val repository: VoucherDetailsDataSource) : ViewModel() {

    sealed class Error {
        object VoucherIdIsEmpty : Error()
        class RemoteError(val responseStatus: ResponseStatus) : Error()
    }

    var voucherUuid: String? = null
    var voucherId: String? = null

    var targetVoucherId: String? = null
    var targetTableId: String? = null
    var targetVoucherName: String? = null

    val selectedSourceVoucherPositionId = MediatorLiveData<String?>()
    val positionUpdate = MutableLiveData<Int>()
    val openSplitDialog = SingleLiveEvent<Array<String>?>()

    /**
     * Lazy, so it binds to the repository with whatever voucherUuid holds at first access; if that
     * is still null, no source is added and nothing is ever emitted. Only successful results are
     * forwarded, so a failure keeps the last value.
     */
    private val voucherDetails: LiveData<VoucherDetails> by lazy {
        val data = MediatorLiveData<VoucherDetails>()
        voucherUuid?.let {
            data.addSource(repository.getVoucherDetailsLiveData(it)) { result ->
                if (result is RepositoryResult.Success) {
                    data.postValue(result.data)
                }
            }
        }
        data
    }

    val sourceVoucherName: LiveData<String?> by lazy {
        val data = MediatorLiveData<String?>()
        data.addSource(voucherDetails) { voucherDetails ->
            data.postValue(voucherDetails.name)
        }
        data
    }

    val sourcePositions: LiveData<List<MovableVoucherPosition>> by lazy {
        val data = MediatorLiveData<List<MovableVoucherPosition>>()
        // Each emission replaces voucherId with the loaded objectID, but the list is built only
        // while it has no value, so later emissions do not reset counts already moved.
        data.addSource(voucherDetails) { voucherDetails ->
            voucherId = voucherDetails.objectID

            if (sourcePositions.value == null) {

                // Create CumulatedVoucherPositions
                GlobalScope.launch {
                    // Cumulation runs in a coroutine, hence postValue; each cumulated position is
                    // wrapped so it can track its own source and target counts.
                    data.postValue(createCumulatedVoucherPositions(voucherDetails.positions).map { cumulatedVoucherPosition ->
                        MovableVoucherPosition(cumulatedVoucherPosition)
                    })
                }
            }
        }
        data
    }

    fun init(newVoucherId: String, newTargetVoucherId: String? = null, newTableName: String? = null, newTargetTableId: String? = null) {
        // The guard on voucherId makes repeated calls neither overwrite the target data nor reload
        // the voucher.
        if (this.voucherId == null) {
            this.voucherUuid = newVoucherId
            this.voucherId = newVoucherId
            this.targetVoucherId = newTargetVoucherId
            this.targetVoucherName = newTableName
            this.targetTableId = newTargetTableId
            loadVoucherDetails()
        }
    }

    private fun loadVoucherDetails() {
        val voucherId = voucherId ?: return
        // The callback is empty because results arrive through the live data that voucherDetails
        // observes.
        repository.loadVoucherDetails(voucherId) { }
    }

    private suspend fun createCumulatedVoucherPositions(voucherPositions: List<VoucherPosition>?): List<CumulatedVoucherPosition> {
        // Hidden positions are left out; a null list stays null and goes to the helper as such.
        val printedVoucherItems = voucherPositions?.filter { !it.isHidden }
        return GlobalScope.async {
            CumulationHelper.getPrintedPositions(printedVoucherItems)
        }.await()
    }

    /**
     * Positions move
     */

    fun movePositionToSourceVoucher(amount: Int) {
        movePosition { index, movableVoucherPosition ->
            if (movableVoucherPosition.targetCount >= amount) {
                movableVoucherPosition.targetCount = movableVoucherPosition.targetCount - amount
                movableVoucherPosition.sourceCount = movableVoucherPosition.sourceCount + amount

                positionUpdate.postValue(index)
            }
        }
    }

    fun movePositionToTargetVoucher(amount: Int) {
        movePosition { index, movableVoucherPosition ->
            if (movableVoucherPosition.sourceCount >= amount) {
                movableVoucherPosition.sourceCount = movableVoucherPosition.sourceCount - amount
                movableVoucherPosition.targetCount = movableVoucherPosition.targetCount + amount

                positionUpdate.postValue(index)
            }
        }
    }

    fun moveAllPositionsToTargetVoucher() {
        movePosition { index, movableVoucherPosition ->
            if (movableVoucherPosition.sourceCount > 0) {
                // Moves the whole source count, so source 2 and target 1 become source 0 and
                // target 3.
                movableVoucherPosition.targetCount = movableVoucherPosition.targetCount + movableVoucherPosition.sourceCount
                movableVoucherPosition.sourceCount = 0

                positionUpdate.postValue(index)
            }
        }
    }

    fun moveAllPositionsToSourceVoucher() {
        movePosition { index, movableVoucherPosition ->
            if (movableVoucherPosition.targetCount > 0) {
                movableVoucherPosition.sourceCount = movableVoucherPosition.sourceCount + movableVoucherPosition.targetCount
                movableVoucherPosition.targetCount = 0

                positionUpdate.postValue(index)
            }
        }
    }

    private fun movePosition(moveOperation: (Int, MovableVoucherPosition) -> Unit) {
        // Does nothing unless a position is selected, the list has been built and the selected id
        // matches an objectId in it.
        selectedSourceVoucherPositionId.value?.let { selectedSourceVoucherPositionId ->
            sourcePositions.value?.let { sourceVoucherPositions ->
                sourceVoucherPositions.firstOrNull { it.objectId == selectedSourceVoucherPositionId }?.let { selectedSourceVoucherPosition ->

                    val selectedSourceVoucherPositionIndex = sourceVoucherPositions.indexOf(selectedSourceVoucherPosition)

                    // Operation
                    moveOperation(selectedSourceVoucherPositionIndex, selectedSourceVoucherPosition)
                }
            }
        }
    }

    fun move() {
        // Takes the first targetCount ids of each cumulated position, so ids a, b, c with
        // targetCount 2 give a and b; the result is null while the list is not built.
        val voucherPositionIdsToMove = sourcePositions.value?.flatMap { movableVoucherPosition ->
            movableVoucherPosition.cumulatedVoucherPosition.cumulatedPositionsIds.take(movableVoucherPosition.targetCount)
        }
        openSplitDialog.postValue(voucherPositionIdsToMove?.toTypedArray())
    }

    fun setSelectedSourceVoucherItem(voucherUuid: String) {
        // Uses setValue, so it must be called on the main thread; movePosition reads this value
        // directly.
        selectedSourceVoucherPositionId.value = voucherUuid
    }
}
