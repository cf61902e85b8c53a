/*
 * Drives a voucher details screen. It exposes a voucher's positions, read from a repository by
 * voucherUuid, as a live list that is cumulated, can drop cancelled entries, and marks each row's
 * selection state. Changes to the voucher, the selection mode or the cancelled filter flow through
 * filteredPositions into cumulatedVoucherPositions, which also carries the currency and
 * half-portion discount and asks for a scroll when the list length changes. User actions share the
 * mutable selectedCumulatedVoucherPositionIds list and pass guards that post an Error instead of
 * acting. voucherUuid must be assigned before any observer first reads the lazy voucher or
 * position streams.
 */
package com.norbenor.gastrokasse.voucherdetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.mealtypes.MealTypesDataSource
import com.norbenor.gastrokasse.data.mealtypes.model.Currency
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.utils.CumulationHelper
import com.norbenor.gastrokasse.utils.MultipleLiveData
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.gastrokasse.voucherdetails.model.CancelDialogEventData
import com.norbenor.gastrokasse.voucherdetails.model.CumulatedVoucherPosition
import com.norbenor.gastrokasse.voucherdetails.model.CumulatedVoucherPositions
import com.norbenor.gastrokasse.voucherdetails.model.OpenVoucherPositionEditData
import com.norbenor.gastrokasse.voucherdetails.model.OpenVoucherPositionsEditData
import com.norbenor.gastrokasse.voucherdetails.model.SelectableCumulatedVoucherPosition
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * voucherDetailsRepository supplies the voucher stream, the remote reload and the deletions;
 * mealTypesRepository only supplies currency and half-portion discount, both taken from its first
 * container.
 */
class VoucherDetailsViewModel(
    private val voucherDetailsRepository: VoucherDetailsDataSource,
    private val mealTypesRepository: MealTypesDataSource
) : ViewModel() {
    /**
     * No sources are added to it; only loadVoucherDetails posts to it, true while a remote load
     * runs and false when that load ends or cannot start.
     */
    val loadingIndicator = MediatorLiveData<Boolean>()
    /**
     * Refreshed from every successful voucher emission; until then loadVoucherDetails only clears
     * the loading flag.
     */
    var voucherId: String? = null
    /**
     * Key for the local voucher stream and for every action routed through executeLocalAction.
     */
    var voucherUuid: String? = null
    val error = SingleLiveEvent<Error>()
    private val hideCancelledPositions: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Evaluated once on first access: if voucherUuid is still null at that moment it posts
     * VoucherIdIsEmpty and returns a source that never emits, and because lazy caches the result,
     * assigning voucherUuid later has no effect.
     */
    private val voucherDetails: LiveData<VoucherDetails> by lazy {
        val reporsitoryVoucherDetails = MediatorLiveData<VoucherDetails>()
        if (voucherUuid == null) {
            error.postValue(Error.VoucherIdIsEmpty)
            return@lazy reporsitoryVoucherDetails
        }
        reporsitoryVoucherDetails.addSource(
            voucherDetailsRepository.getVoucherDetailsLiveData(
                voucherUuid!!
            )
        ) {
            // Non-success results are ignored, so the last successful voucher stays on screen.
            if (it is RepositoryResult.Success) {
                voucherId = it.data.objectID
                reporsitoryVoucherDetails.postValue(it.data)
            }
        }
        reporsitoryVoucherDetails
    }
    /**
     * Carries the index of the last row, posted after a list whose length differs from the
     * previous one.
     */
    val scrollToPosition = SingleLiveEvent<Int>()
    /**
     * Holds the ISO code of the first meal-type container's currency, or a blank value when none
     * is found; readers fall back to "EUR" while nothing has been posted.
     */
    val currency = MediatorLiveData<String>()

    /**
     * Set true by turnOnMultipleSelection and false by turnOffMultipleSelection or
     * deleteSelectedPositions; each change feeds filteredPositions and so rebuilds the list.
     */
    val isMultipleSelectionEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Uuids of selected rows; only unprinted positions are added. Being mutated in place, changes
     * reach the UI only through recalculateSelectableCumulatedVoucherPosition or a new
     * filteredPositions pass.
     */
    private val selectedCumulatedVoucherPositionIds = mutableListOf<String>()
    val openVoucherPositionsEditEvent = SingleLiveEvent<OpenVoucherPositionsEditData>()
    val openCancelDialogEvent = SingleLiveEvent<CancelDialogEventData>()
    val openVoucherPositionDialog = SingleLiveEvent<OpenVoucherPositionEditData>()

    // Recomputes the positions whenever the voucher, the selection mode or the cancelled filter changes
    private val filteredPositions: MutableLiveData<List<SelectableCumulatedVoucherPosition>> by lazy {
        MultipleLiveData<List<SelectableCumulatedVoucherPosition>>().apply {
            this.addSources(
                this@VoucherDetailsViewModel.voucherDetails,
                isMultipleSelectionEnabled,
                hideCancelledPositions
            ) { voucherDetails, isInMultipleSelectionMode, isHidingCancelledPositions ->
                viewModelScope.launch {
                    // The computation suspends while cumulation runs in parallel, so it runs in
                    // viewModelScope and each launch posts its own result when it finishes.
                    this@apply.postValue(getFilteredPositions(voucherDetails, isInMultipleSelectionMode, isHidingCancelledPositions))
                }
            }
        }
    }
    /**
     * Reading this from the view triggers the whole lazy chain, including the lazy voucherDetails.
     */
    val cumulatedVoucherPositions: MutableLiveData<CumulatedVoucherPositions> by lazy {
        MediatorLiveData<CumulatedVoucherPositions>().apply {
            this.addSource(filteredPositions) { positions ->
                val oldPostions = this@apply.value?.positions
                val hasToScrollToLastPosition = shouldScrollToLastPosition(oldPostions, positions)
                // Taken from the currency LiveData, which getSelectableCumulatedVoucherPositions
                // posted to shortly before; postValue is asynchronous, so the value read here may
                // be the earlier one or the "EUR" fallback.
                val currencyValue = getCurrencyValue()
                val halfPortionDiscount = getHalfPortionDiscount()
                this@apply.postValue(
                    CumulatedVoucherPositions(
                        positions,
                        currencyValue,
                        halfPortionDiscount
                    )
                )
                // The scroll is posted after the list so the target index exists when the view
                // handles it.
                if (hasToScrollToLastPosition) {
                    scrollToLastPosition(positions)
                }
            }
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread; the change re-runs the filter in
     * filteredPositions.
     */
    fun filterCancelledPositions(hideCancelledPositions: Boolean) {
        this.hideCancelledPositions.value = hideCancelledPositions
    }

    /**
     * Filtering happens after cumulation: for example 5 cumulated rows of which 2 are cancelled
     * give 3 rows when hiding and all 5 otherwise.
     */
    private suspend fun getFilteredPositions(
        voucherDetails: VoucherDetails,
        isInMultipleSelectionMode: Boolean,
        hideCancelledPositions: Boolean
    ): List<SelectableCumulatedVoucherPosition> {
        val positions = getSelectableCumulatedVoucherPositions(
            voucherDetails,
            isInMultipleSelectionMode
        )
        return when (hideCancelledPositions) {
            true -> positions.filter { !it.isCanceled() }
            false -> positions
        }
    }

    /**
     * Only the representative voucherPosition of a cumulated row is checked, not every position
     * merged into it.
     */
    private fun SelectableCumulatedVoucherPosition.isCanceled() =
        cumulatedVoucherPosition.voucherPosition.isCanceled

    private suspend fun getSelectableCumulatedVoucherPositions(
        voucherDetails: VoucherDetails,
        isMultipleSelectionEnabled: Boolean
    ): List<SelectableCumulatedVoucherPosition> {
        val voucherPositions = voucherDetails.positions
        val cumulatedVoucherPositions = createCumulatedVoucherPositions(voucherPositions)
        // Every recomputation also republishes the currency as a side effect.
        this.currency.postValue(getMealTypeCurrency()?.iso ?: "")
        return cumulatedVoucherPositions.toSelectableCumulatedVoucherPositions(
            isMultipleSelectionEnabled
        )
    }

    private suspend fun createCumulatedVoucherPositions(
        voucherPositions: List<VoucherPosition>?
    ): List<CumulatedVoucherPosition> {
        return coroutineScope {
            // Hidden positions are dropped before grouping, so they never show up in any of the
            // three groups.
            val nonHiddenPositions = voucherPositions?.filter { !it.isHidden }
            val printedPositions = async { CumulationHelper.getPrintedPositions(nonHiddenPositions) }
            val canceledPositions = async { CumulationHelper.getCanceledPositions(nonHiddenPositions) }
            val unprintedPositions = async { CumulationHelper.getUnprintedPositions(nonHiddenPositions) }
            // The three groups are computed concurrently but joined in the fixed order printed,
            // canceled, unprinted, so row order depends on the grouping and not on which task
            // finishes first.
            printedPositions.await() + canceledPositions.await() + unprintedPositions.await()
        }
    }

    /**
     * For an empty list nothing is posted; for 7 rows index 6 is posted.
     */
    private fun scrollToLastPosition(voucherPositions: List<SelectableCumulatedVoucherPosition>) {
        if (voucherPositions.isNotEmpty()) {
            scrollToPosition.postValue(voucherPositions.size - 1)
        }
    }

    private fun shouldScrollToLastPosition(
        voucherPositions: List<SelectableCumulatedVoucherPosition>?,
        newVoucherPositions: List<SelectableCumulatedVoucherPosition>
    ): Boolean {
        // True for the first list (no previous value) or any size change, and always false for an
        // empty new list.
        return newVoucherPositions.isNotEmpty()
                && (voucherPositions == null || newVoucherPositions.size != voucherPositions.size)
    }

    /**
     * The refresh is keyed by voucherId, which is only known after the local stream has emitted
     * successfully at least once.
     */
    fun loadVoucherDetails() {
        voucherId ?: run {
            loadingIndicator.postValue(false)
            return
        }
        loadingIndicator.postValue(true)
        // Only failures are handled here, as RemoteError; on both outcomes the loading flag is
        // cleared.
        voucherDetailsRepository.loadVoucherDetails(voucherId!!) { voucherDetails ->
            if (voucherDetails is RepositoryResult.Error) {
                error.postValue(Error.RemoteError(voucherDetails.error))
            }
            loadingIndicator.postValue(false)
        }
    }

    fun deleteVoucherPosition(voucherPosition: VoucherPosition) {
        // Subject to the voucherUuid and payment guards; a position without a uuid leads to no
        // repository call.
        executeLocalAction {
            voucherPosition.uuid?.let { voucherPositionId ->
                voucherDetailsRepository.deleteVoucherPosition(
                    voucherPositionId
                )
            }
        }
    }

    fun selectAllVoucherPositions() {
        // Only rows currently shown in cumulatedVoucherPositions are considered, so positions
        // removed by the cancelled filter are not selected; ids already present are not added a
        // second time.
        val unprinedPositonsIds = cumulatedVoucherPositions.value
            ?.positions
            ?.map { it.cumulatedVoucherPosition.voucherPosition }
            ?.filter { it.isUnprinted }
            ?.map { it.uuid ?: "" }
        unprinedPositonsIds?.forEach { unprintedVoucherPositionId ->
            with(selectedCumulatedVoucherPositionIds) {
                if (!contains(unprintedVoucherPositionId)) {
                    add(unprintedVoucherPositionId)
                }
            }
        }
        // Pushes the new selection flags without recomputing the cumulation.
        recalculateSelectableCumulatedVoucherPosition()
    }

    fun deselectAllVoucherPositions() {
        selectedCumulatedVoucherPositionIds.clear()
        recalculateSelectableCumulatedVoucherPosition()
    }

    /**
     * Toggles one row: printed rows are ignored, and pressing the same unprinted row twice leaves
     * it unselected.
     */
    fun selectVoucherPosition(voucherPosition: SelectableCumulatedVoucherPosition) {
        val isUnprintedPosition = voucherPosition
            .cumulatedVoucherPosition
            .voucherPosition
            .isUnprinted
        if (!isUnprintedPosition) {
            return
        }
        val positionId = voucherPosition.cumulatedVoucherPosition.voucherPosition.uuid ?: ""
        when (selectedCumulatedVoucherPositionIds.contains(positionId)) {
            true -> {
                selectedCumulatedVoucherPositionIds.remove(positionId)
            }
            false -> {
                selectedCumulatedVoucherPositionIds.add(positionId)
            }
        }
        recalculateSelectableCumulatedVoucherPosition()
    }

    /**
     * A click toggles selection in multiple-selection mode and otherwise opens the edit dialog.
     */
    fun onVoucherPositionClick(voucherPosition: SelectableCumulatedVoucherPosition) {
        if (isMultipleSelectionEnabled.value == true) {
            selectVoucherPosition(voucherPosition)
        } else {
            openEditDialog(voucherPosition.cumulatedVoucherPosition)
        }
    }

    /**
     * Outside selection mode, it enters the mode only if the raw voucher has at least one
     * unprinted position, hidden ones included, and otherwise posts NoPositions or
     * AllPositionsPrinted.
     */
    fun onVoucherPositionLongClick(voucherPosition: SelectableCumulatedVoucherPosition) {
        val multipleSelectionEnabled = isMultipleSelectionEnabled.value == true
        val positions = voucherDetails.value?.positions
        when {
            multipleSelectionEnabled -> {
                selectVoucherPosition(voucherPosition)
            }
            positions.isNullOrEmpty() -> {
                error.postValue(Error.NoPositions)
            }
            areAllPositionsPrinted(positions) -> {
                error.postValue(Error.AllPositionsPrinted)
            }
            else -> {
                turnOnMultipleSelection()
                // turnOnMultipleSelection can be refused by executeLocalAction, so the flag is
                // checked again before the pressed row is selected.
                if (isMultipleSelectionEnabled.value == true) {
                    selectVoucherPosition(voucherPosition)
                }
            }
        }
    }

    /**
     * Uses setValue, so the flag is updated synchronously and the check in
     * onVoucherPositionLongClick sees it.
     */
    fun turnOnMultipleSelection() {
        executeLocalAction {
            isMultipleSelectionEnabled.value = true
        }
    }

    fun turnOffMultipleSelection() {
        // The selection is cleared before the flag changes so that the recomputation triggered by
        // the flag shows no selected rows.
        selectedCumulatedVoucherPositionIds.clear()
        isMultipleSelectionEnabled.value = false
    }

    /**
     * Returns true for an empty list, which onVoucherPositionLongClick rules out before calling
     * it.
     */
    private fun areAllPositionsPrinted(positions: List<VoucherPosition>) = positions.all { !it.isUnprinted }

    private fun List<CumulatedVoucherPosition>.toSelectableCumulatedVoucherPositions(isMultipleSelectionEnabled: Boolean) =
        map {
            // A row whose uuid is null never matches an entry in the selection list.
            SelectableCumulatedVoucherPosition(
                cumulatedVoucherPosition = it,
                isSelected = selectedCumulatedVoucherPositionIds.contains(it.voucherPosition.uuid),
                isMultipleSelectionEnabled = isMultipleSelectionEnabled
            )
        }

    /**
     * Rebuilds only the selection flags of the current rows and writes the value synchronously,
     * skipping the addSource callback and its scroll check; if no list exists yet it writes an
     * empty one.
     */
    private fun recalculateSelectableCumulatedVoucherPosition() {
        cumulatedVoucherPositions.value = cumulatedVoucherPositions.value
            ?.positions
            ?.map {
                with(it.cumulatedVoucherPosition) {
                    SelectableCumulatedVoucherPosition(
                        cumulatedVoucherPosition = this,
                        isSelected = selectedCumulatedVoucherPositionIds.contains(this.voucherPosition.uuid),
                        isMultipleSelectionEnabled = isMultipleSelectionEnabled.value ?: false,
                    )
                }
            }.orEmpty()
            .let { positions ->
                CumulatedVoucherPositions(
                    positions,
                    getCurrencyValue(),
                    getHalfPortionDiscount()
                )
            }
    }

    /**
     * Checks run in order: a non-empty selection first, then the voucherUuid and payment guards.
     */
    fun editSelectedPositions() {
        executeActionOnSelectedPositions {
            executeLocalAction { voucherUuid ->
                OpenVoucherPositionsEditData(
                    voucherUuid,
                    selectedCumulatedVoucherPositionIds
                ).let {
                    openVoucherPositionsEditEvent.postValue(it)
                }
            }
        }
    }

    fun openCancelDialog(positionToCancel: CumulatedVoucherPosition) {
        executeLocalAction {
            // Cancelling targets every position id merged into the cumulated row; voucherId is
            // passed as is and may still be null.
            CancelDialogEventData(
                voucherUuid = it,
                voucherId = voucherId,
                positions = positionToCancel.cumulatedPositionsIds
            ).let {
                openCancelDialogEvent.postValue(it)
            }
        }
    }

    /**
     * Cloning always targets a single position uuid with "CLONE_BEHAVIOUR".
     */
    fun openCloneDialog(voucherPosition: VoucherPosition) {
        executeLocalAction { voucherUuid ->
            val voucherPositionUuid = voucherPosition.uuid
            if (voucherPositionUuid == null) {
                error.postValue(Error.VoucherPositionIdEmpty)
                return@executeLocalAction
            }
            val position = listOf(voucherPositionUuid)
            OpenVoucherPositionEditData(
                voucherUuid,
                position,
                "CLONE_BEHAVIOUR",
                currency.value ?: "EUR"
            ).let {
                openVoucherPositionDialog.postValue(it)
            }
        }
    }

    fun openEditDialog(cumulatedVoucherPosition: CumulatedVoucherPosition) {
        executeLocalAction { voucherUuid ->
            val voucherPositionUuid = cumulatedVoucherPosition.voucherPosition.uuid
            if (voucherPositionUuid.isNullOrEmpty()) {
                error.postValue(Error.VoucherPositionIdEmpty)
                return@executeLocalAction
            }
            val currencyValue = currency.value ?: "EUR"
            // An unprinted row edits only its own uuid with "EDIT_BEHAVIOUR"; a printed row passes
            // all its cumulated ids with "EDIT_PRINTED_BEHAVIOUR".
            val openVoucherPositionEditData = when(cumulatedVoucherPosition.voucherPosition.isUnprinted) {
                true -> {
                    OpenVoucherPositionEditData(
                        voucherUuid = voucherUuid,
                        positionsIds = listOf(voucherPositionUuid),
                        behaviourId = "EDIT_BEHAVIOUR",
                        currencyCode = currencyValue
                    )
                }
                false -> {
                    OpenVoucherPositionEditData(
                        voucherUuid = voucherUuid,
                        positionsIds = cumulatedVoucherPosition.cumulatedPositionsIds,
                        behaviourId = "EDIT_PRINTED_BEHAVIOUR",
                        currencyCode = currencyValue
                    )
                }
            }
            openVoucherPositionDialog.postValue(
                openVoucherPositionEditData
            )
        }
    }

    fun deleteSelectedPositions() {
        // Only the empty-selection guard applies here. The flag is cleared with postValue, so the
        // mode switches off asynchronously after the ids are cleared.
        executeActionOnSelectedPositions {
            voucherDetailsRepository.deleteVoucherPositions(selectedCumulatedVoucherPositionIds)
            selectedCumulatedVoucherPositionIds.clear()
            isMultipleSelectionEnabled.postValue(false)
        }
    }

    private fun executeActionOnSelectedPositions(action: () -> Unit) {
        if (selectedCumulatedVoucherPositionIds.isEmpty()) {
            error.postValue(Error.NoSelectedPositions)
            return
        }
        action()
    }

    /**
     * The uuid is checked first, then the payment state, and only a non-empty uuid is handed to
     * the action.
     */
    private fun executeLocalAction(action: (String) -> Unit) {
        if (voucherUuid.isNullOrEmpty()) {
            error.postValue(Error.VoucherIdIsEmpty)
            return
        }
        if (isPaymentInProgress()) {
            error.postValue(Error.PaymentInProgress)
            return
        }
        action(voucherUuid!!)
    }

    /**
     * True only when the voucher has loaded, carries a payment status and that status's statusCode
     * equals 10; otherwise false.
     */
    private fun isPaymentInProgress(): Boolean {
        val status = voucherDetails.value?.paymentStatus
        return status?.let {
           status.statusCode == 10
        } ?: false
    }

    /**
     * Returns null when the repository result is not a Success; otherwise takes the discount from
     * the first container.
     */
    private fun getHalfPortionDiscount(): Double? {
        val mealTypeWrapper = mealTypesRepository.getMealTypesContainers() as? RepositoryResult.Success
        return mealTypeWrapper?.data?.first()?.halfPortionDiscount
    }

    private fun getMealTypeCurrency(): Currency? {
        val mealTypeWrapper = mealTypesRepository.getMealTypesContainers() as? RepositoryResult.Success
        return mealTypeWrapper?.data?.first()?.currency
    }

    private fun getCurrencyValue() = currency.value ?: "EUR"

    /**
     * The object subtypes name guard failures; RemoteError carries the ResponseStatus from a
     * failed remote load.
     */
    sealed class Error {
        object VoucherIdIsEmpty : Error()
        object NoSelectedPositions : Error()
        object PaymentInProgress : Error()
        object VoucherPositionIdEmpty : Error()
        object NoPositions : Error()
        object AllPositionsPrinted : Error()
        class RemoteError(val responseStatus: ResponseStatus) : Error()
    }
}
