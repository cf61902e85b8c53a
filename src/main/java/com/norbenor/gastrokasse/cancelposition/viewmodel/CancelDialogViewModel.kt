package com.norbenor.gastrokasse.cancelposition.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.cancelposition.intention.CancelPositionIntention
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.cancel.CancelDataSource
import com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.splittable.model.SplitContainer
import com.norbenor.gastrokasse.data.splittable.model.SplitStatus
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.split.move.intention.IntentionService
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.gastrokasse.utils.uuidsource.UuidData
import com.norbenor.gastrokasse.utils.uuidsource.randomUuid
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import io.realm.RealmList
import org.joda.time.DateTime

/** <h1>Manages the actions needed to cancel voucher positions.</h1>
 *
 * Exposes:
 * - A list of possible cancellation reasons ([reasonList])
 * - The reason why the action was cancelled ([error]) or a success indicator ([success])
 * - A Loading indicator ([isLoading])
 * - The amount of positions to be cancelled ([cancelPositionsAmount]) and if editing this value is allowed
 * ([isCancelPositionsAmountEditable])
 *
 * A cancellation action can be executed with [cancelVoucherPositions].
 */
class CancelDialogViewModel(
    private val cancelRepository: CancelDataSource,
    private val voucherDetailsRepository: VoucherDetailsDataSource,
    private val splitTableRepository: SplitTableDataSource,
    private val intentionSyncManager: GsdIntentionSyncManager,
    private val splitIntentionService: IntentionService<SplitStatus>
) : ViewModel() {

    sealed class Error {
        object VoucherIdIsEmpty : Error()
        object NoPositionsToCancel : Error()
        class RemoteError(val responseStatus: ResponseStatus) : Error()
    }

    private var voucherId: String? = null
    private var voucherUuid: String? = null
    val error: SingleLiveEvent<Error> = SingleLiveEvent()
    val success: SingleLiveEvent<Unit> = SingleLiveEvent()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The repository source is only subscribed the first time reasonList is read. Error results
     * are ignored, so the previous list stays visible.
     */
    val reasonList: LiveData<List<String>> by lazy {
        MediatorLiveData<List<String>>().apply {
            addSource(cancelRepository.getCancelReasons()) {
                if (it is RepositoryResult.Success) {
                    postValue(it.data.elements)
                }
            }
        }
    }
    /**
     * The IDs of the positions which possibly will get cancelled. [cancelVoucherPositions] uses the underlying
     * [cancelPositionsAmount] value to limit the amount of the IDs of this list. Possible changes of the lists value
     * will be reflected in [cancelPositionsAmount].
     */
    private val positionsToCancelIds: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Represents the amount of positions to cancel as a string. This value can be set by the UI to limit the amount of
     * non canceled positions which are cancelled when [cancelVoucherPositions] is called.
     */
    val cancelPositionsAmount: MediatorLiveData<String> = MediatorLiveData()
    val isCancelPositionsAmountEditable: MediatorLiveData<Boolean> = MediatorLiveData()

    init {
        // Every change of the ID list resets the amount to the full list size, so any amount
        // chosen before a new list is set is lost.
        cancelPositionsAmount.addSource(positionsToCancelIds) { cancelPositionsAmount.value = it.size.toString() }
        isCancelPositionsAmountEditable.addSource(positionsToCancelIds) {
            // Editing is disabled only for exactly one position. An empty list (size 0) still
            // counts as editable.
            isCancelPositionsAmountEditable.value = it.size != ONE_POSITION
        }
    }

    // region --- public setters and methods

    /**
     * Updates the [voucherUuid] of the voucher which gets cancelled when [cancelVoucherPositions] is called.
     */
    fun setVoucherUuid(newVoucherUuid: String) {
        voucherUuid = newVoucherUuid
    }

    fun setVoucherId(newVoucherId: String) {
        voucherId = newVoucherId
    }

    /**
     * Updates the [positionsToCancelIds] variable.
     */
    fun setPositionsToCancelIds(newPositionsToCancelIds: List<String>) {
        positionsToCancelIds.value = newPositionsToCancelIds
    }

    /**
     * Updates the [cancelPositionsAmount] value. If the selected value is greater than the maximum allowed amount or
     * smaller than `1` the value will be adjusted with the related boundary.
     */
    fun setCancelPositionsAmount(newAmount: String) {
        // Input that is not a plain integer, such as "abc" or " 2", falls back to 1. With 3 IDs,
        // "5" becomes "3", "0" becomes "1", and "02" is stored unchanged as "02". With an empty ID
        // list the maximum is 0, so any input becomes "0".
        val intAmount = newAmount.toIntOrNull() ?: ONE_POSITION
        val maxAllowedValue = positionsToCancelIds.value?.size ?: ONE_POSITION
        cancelPositionsAmount.value = when {
            intAmount > maxAllowedValue -> maxAllowedValue.toString()
            intAmount < ONE_POSITION -> ONE_POSITION.toString()
            else -> newAmount
        }
    }

    /**
     * Increments the [cancelPositionsAmount] value till the maximum amount where all provided [positionsToCancelIds]
     * are getting cancelled.
     */
    fun addCancelPositionsAmount() {
        val currentAmount = cancelPositionsAmount.value?.toIntOrNull() ?: ONE_POSITION
        val maxValue = positionsToCancelIds.value?.size ?: ONE_POSITION
        // If the list shrank below the current amount, the value snaps down to the maximum instead
        // of growing.
        val newValue = if (currentAmount < maxValue) currentAmount + 1 else maxValue

        cancelPositionsAmount.value = newValue.toString()
    }

    /**
     * Decrements the [cancelPositionsAmount] value till `1` is reached.
     */
    fun subtractCancelPositionsAmount() {
        val currentAmount = cancelPositionsAmount.value?.toIntOrNull() ?: ONE_POSITION
        // Non-numeric or missing values are treated as 1, so the result never goes below 1.
        val newValue = if (currentAmount > ONE_POSITION) currentAmount - ONE_POSITION else ONE_POSITION

        cancelPositionsAmount.value = newValue.toString()
    }

    /**
     * Loads the possible cancellation reasons. The result will be published by [reasonList].
     */
    fun loadReasonList() {
        // The result arrives through the source observed by reasonList, so the callback has
        // nothing to do.
        cancelRepository.loadCancelReasons {
            // The cancellation reasons are being prepared in its own live data map, nothing to do here
        }
    }

    /**
     * Executes the cancellation with the given [reason] for the selected [positionsToCancelIds] by loading their
     * details from the database with [getVoucherPositions].
     *
     * After all relevant data have been loaded, a cancel intention is created and added to the intention sync manager.
     *
     * If all operations have been concluded successfully the [success] indicator will be published. If an error occurs
     * the data will be published to [error].
     */
    fun cancelVoucherPositions(reason: String) {
        // The loading flag is raised before any validation, so every exit path must clear it
        // again.
        isLoading.postValue(true)
        executeCancelAction { voucherUuid, positions ->
            registerIntention(voucherUuid, reason, positions)
            // The intention and its data are fully registered before loading is cleared and
            // success is signalled.
            isLoading.postValue(false)
            success.call()
        }
    }

    // endregion

    // region --- Private methods

    /**
     * Executes some pre validations, retrieves the to cancel [VoucherPosition]s and executes the given [action] with
     * the validated data.
     *
     * This contains:
     * - [voucherUuid] has been set and isn't empty
     * - [cancelPositionsAmount] contains a valid number
     * - [positionsToCancelIds] isn't empty
     * - the loaded positions aren't empty
     */
    private fun executeCancelAction(action: (voucherUuid: String, positions: List<VoucherPosition>) -> Unit) {
        val voucherUuid = this.voucherUuid
        // A null or empty UUID stops the action before any data is read or written.
        if (voucherUuid.isNullOrEmpty()) {
            onRequestTerminated(Error.VoucherIdIsEmpty)

            return
        }
        val cancelPositionsAmount = cancelPositionsAmount.value?.toIntOrNull()
        val toCancelIds = positionsToCancelIds.value

        // The amount is null when its text is not numeric.
        if (cancelPositionsAmount == null || toCancelIds.isNullOrEmpty()) {
            onRequestTerminated(Error.NoPositionsToCancel)

            return
        }

        // Only the first N IDs in list order are cancelled. An amount larger than the list simply
        // takes all of them.
        val positionsToCancel = toCancelIds.take(cancelPositionsAmount)

        val voucherPositions = getVoucherPositions(positionsToCancel)
        // A repository error and an empty result are both reported as NoPositionsToCancel, so the
        // UI cannot tell them apart.
        if (voucherPositions.isNullOrEmpty()) {
            onRequestTerminated(Error.NoPositionsToCancel)

            return
        }

        action(voucherUuid, voucherPositions)
    }

    private fun getVoucherPositions(uuids: List<String>): List<VoucherPosition>? {
        return when (val result = voucherDetailsRepository.getVoucherPositions(uuids)) {
            is RepositoryResult.Success -> result.data
            is RepositoryResult.Error -> null
        }
    }

    /**
     * Creates a new [CancelPositionIntention] for the follow ID of the given [voucherUuid], stores the related cancel
     * data and adds the intention to the intention sync manager.
     */
    private fun registerIntention(
        voucherUuid: String,
        reason: String,
        positionsToCancel: List<VoucherPosition>
    ) {
        // If a split container includes this voucher, its follow ID keys the intention. Otherwise
        // the voucher UUID itself is used.
        val followId = getSplitFollowId(listOf(voucherUuid)) ?: voucherUuid
        val priority = splitIntentionService.getPriority(
            followId = followId,
            basePriority = CANCEL_POSITION_INTENTION_PRIORITY
        )
        val intention = CancelPositionIntention(
            followId = followId,
            voucherDetailsRepository = voucherDetailsRepository,
            cancelRepository = cancelRepository,
            splitTableRepository = splitTableRepository
        )

        // The cancel data is written before the intention is queued, so it is already stored when
        // the intention is handed to the sync manager.
        createCancelPositionIntentionData(
            followId,
            positionsToCancel,
            voucherUuid,
            reason
        )

        intentionSyncManager.addIntention(intention, priority, true, true)
    }

    /**
     * Tries to load and filter the relevant [SplitContainer] which includes the given [voucherIds] and returns the
     * related [SplitContainer.followId].
     *
     * `null` will be returned as fallback if there is nothing found or the entries couldn't be read from the database.
     */
    private fun getSplitFollowId(voucherIds: List<String>): String? {
        return when (val result = splitTableRepository.getAllSplitContainers()) {
            is RepositoryResult.Success -> {
                // If several containers match, the first one in repository order wins.
                result.data.firstOrNull { it.isRelatedToAnyVoucher(voucherIds) }?.followId
            }
            is RepositoryResult.Error -> null
        }
    }

    /**
     * Creates two different types of cancel data to allow adding the canceled positions to the corresponding voucher
     * the-same-way as the creation of a non-canceled voucher does and to register all Ids necessary for
     * [CancelPositionIntention].
     *
     * 1. Creates a copy of all provided positions marked as removed and canceled, keeping their UUID.
     * 2. Creates a new copy of all provided positions with a newly generated UUID and the total price multiplied by `-1`.
     */
    private fun createCancelPositionIntentionData(
        followId: String,
        positionsToCancel: List<VoucherPosition>,
        voucherUuid: String,
        reason: String
    ) {
        // These copies keep their original UUIDs and are only flagged as removed and canceled.
        val cancelledPositions = positionsToCancel.toPositiveCanceledPositions()
        voucherDetailsRepository.saveVoucherPositions(cancelledPositions)

        val canceledVoucherPositions = positionsToCancel.toNegativeCanceledPositions()
        // The negative copies are added to the original voucher UUID, not to the follow ID.
        voucherDetailsRepository.addVoucherPositions(voucherUuid, canceledVoucherPositions)

        storeCancelPositionContainer(followId, voucherUuid, reason, cancelledPositions, canceledVoucherPositions)
    }

    /**
     * Stores the needed data in the related database table.
     */
    private fun storeCancelPositionContainer(
        followId: String,
        voucherUuid: String,
        reason: String,
        positivePositions: List<VoucherPosition>,
        negativePositions: List<VoucherPosition>
    ) {
        // Positions without a UUID are dropped, so the stored ID lists can be shorter than the
        // position lists.
        val cancelledPositionsUuids = positivePositions.mapNotNull { it.uuid }
        val canceledVoucherPositionsUuids = negativePositions.mapNotNull { it.uuid }
        val positionContainer = CancelPositionContainer().apply {
            id = UuidData().randomUuid
            // The time is stored in a compact basic format, with date and time separated by 'T',
            // followed by the numeric zone offset.
            storeTime = DateTime.now().toString("yyyyMMdd'T'HHmmssZ")
            this.followId = followId
            this.voucherUuid = voucherUuid
            cancelReason = reason
            // The spread operator passes the UUIDs as varargs to the RealmList constructor.
            positivePositionsIds = RealmList(*cancelledPositionsUuids.toTypedArray())
            negativePositionsIds = RealmList(*canceledVoucherPositionsUuids.toTypedArray())
        }

        cancelRepository.saveCancelPositionContainer(positionContainer)
    }

    /**
     * Convert the given [this] list into a list of [VoucherPosition]s which represent a canceled position and still
     * owns its original uuid.
     */
    private fun List<VoucherPosition>.toPositiveCanceledPositions(): List<VoucherPosition> {
        return map { positionToCancel ->
            positionToCancel.clone().apply {
                isRemoved = true
                isCanceled = true
            }
        }
    }

    /**
     * Convert the given [this] list into a list of new canceled [VoucherPosition]s with a new uuid which reverse the
     * [total price][VoucherPosition.getTotalPrice].
     */
    private fun List<VoucherPosition>.toNegativeCanceledPositions(): List<VoucherPosition> {
        return map { positionToCancel ->
            positionToCancel.clone().apply {
                // Each negative copy gets its own fresh UUID. It is also used as objectID, so the
                // copy does not share identity with the position it reverses.
                val randomUuid = UuidData().randomUuid
                this.uuid = randomUuid
                isRemoved = false
                isCanceled = true
                // A null total price stays null. Otherwise the sign flips, e.g. 4.50 becomes
                // -4.50.
                totalPrice = totalPrice?.times(-1)
                objectID = randomUuid
            }
        }
    }

    /**
     * Publishes the [reason] why the request has been aborted, so the user has feedback and the [isLoading] data
     * is updated.
     */
    private fun onRequestTerminated(reason: Error) {
        // postValue is used so this can be called from any thread. The values reach observers
        // later, on the main thread.
        isLoading.postValue(false)
        error.postValue(reason)
    }

    // endregion

    private companion object {

        /**
         * Base priority handed to the split intention service, which derives the final priority
         * per follow ID.
         */
        const val CANCEL_POSITION_INTENTION_PRIORITY = 2

        /**
         * Indicator that represents a single position. It's used in places which need an explicit value of the amount
         * of positions and not `0`, `2+` or change of a calculation.
         */
        const val ONE_POSITION = 1
    }
}
