/*
 * Turns a room's vouchers into a searchable, selectable list and lets staff assign the selected
 * vouchers to a waiter. The repository's voucher stream flows through filteredVouchers, where the
 * query and the show-all flag are applied, and then into selectableVouchers, which adds selection
 * and sync flags. Clicks change selectedVouchersIds, and the selectable list is rebuilt from that
 * list. roomId must be set, and setupLoggedUser called, before the lists are first read or
 * assignment is used. Assignment is blocked while a selected voucher has a payment in progress;
 * otherwise each voucher is queued as an intention with gsdIntentionSyncManager.
 */
package com.norbenor.gastrokasse.vouchers.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.data.waiters.model.Waiter
import com.norbenor.gastrokasse.filter.FilterCriteria
import com.norbenor.gastrokasse.filter.OrFilterCriteria
import com.norbenor.gastrokasse.firebasetracker.amounts.AmountsLogger
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.printbt.BluetoothController
import com.norbenor.gastrokasse.sharedpreferences.bluetooth.BluetoothPreferences
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.gastrokasse.vouchers.assign.AssignTableIntention
import com.norbenor.gastrokasse.vouchers.filtercriteria.VoucherGuestNameFilterCriteria
import com.norbenor.gastrokasse.vouchers.filtercriteria.VoucherNameFilterCriteria
import com.norbenor.gastrokasse.vouchers.filtercriteria.VoucherNumberFilterCriteria
import com.norbenor.gastrokasse.vouchers.filtercriteria.VoucherOwnerFilterCriteria
import com.norbenor.gastrokasse.vouchers.model.SelectableVoucher
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VouchersViewModel(
    private val loggedUserRepository: LoggedUserRepository,
    private val repository: VouchersDataSource,
    private val splitTableRepository: SplitTableDataSource,
    private val amountsLogger: AmountsLogger,
    private val gsdIntentionSyncManager: GsdIntentionSyncManager,
    private val bluetoothController: BluetoothController,
    private val bluetoothPreferences: BluetoothPreferences
) : ViewModel() {

    /**
     * Filled only by setupLoggedUser. While it is null, userVouchers cannot match the user and
     * assignVouchersToLoggedUser reports LoggedUserIdEmptyError.
     */
    private var loggedUser: LoggedUser? = null
    /**
     * roomId is read once, on first access. If it is still null then, RoomIdEmptyError is posted
     * and this mediator never gets a source, so the list stays empty for the life of this
     * ViewModel. Error results from the repository are ignored here and leave the last list in
     * place.
     */
    private val vouchers: LiveData<List<Voucher>> by lazy {
        MediatorLiveData<List<Voucher>>().apply {
            roomId?.run {
                addSource(repository.getVouchers(this)) {
                    if (it is RepositoryResult.Success<List<Voucher>>) {
                        value = it.data
                    }
                }
            } ?: error.postValue(Error.RoomIdEmptyError)
        }
    }

    /**
     * Combines the four voucher criteria in an OrFilterCriteria, which queriedVouchers applies to
     * a non-empty search query.
     */
    private val filterCriteria: FilterCriteria<Voucher> by lazy {
        val nameCriteria = VoucherNameFilterCriteria()
        val numberCriteria = VoucherNumberFilterCriteria()
        val ownerCriteria = VoucherOwnerFilterCriteria()
        val guestNameCriteria = VoucherGuestNameFilterCriteria()

        return@lazy OrFilterCriteria(
            nameCriteria,
            numberCriteria,
            ownerCriteria,
            guestNameCriteria
        )
    }

    val loadingIndicator = MutableLiveData<Boolean>()
    val assignVouchersStatus = SingleLiveEvent<VoucherAssignmentStatus>()
    val error = SingleLiveEvent<Error>()
    val voucherClicked: SingleLiveEvent<Voucher> = SingleLiveEvent()
    val overviewClicked: SingleLiveEvent<Voucher> = SingleLiveEvent()
    var roomId: String? = null
    var filterTypeShowAll: MutableLiveData<Boolean> = MutableLiveData()
    val query: MutableLiveData<String> = MutableLiveData()
    /**
     * Rebuilt from scratch on every filteredVouchers emission, which recomputes the sync flags.
     * recalculateSelectableVouchers refreshes only isSelected and keeps the existing flags.
     */
    val selectableVouchers: MutableLiveData<List<SelectableVoucher>> by lazy {
        MediatorLiveData<List<SelectableVoucher>>().apply {
            addSource(filteredVouchers) { vouchers ->
                postValue(toSelectableVoucher(vouchers))
            }
        }
    }

    /**
     * Any change to the repository list, the filter type or the query recomputes the whole visible
     * list. postValue hands the value to the main thread, so rapid changes may collapse into one
     * emission.
     */
    val filteredVouchers: LiveData<List<Voucher>> by lazy {
        MediatorLiveData<List<Voucher>>().apply {
            addSource(vouchers) { postValue(visibleVouchers()) }
            addSource(filterTypeShowAll) { postValue(visibleVouchers()) }
            addSource(query) { postValue(visibleVouchers()) }
        }
    }
    val isMultipleSelectionEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Holds the selection for the whole ViewModel. It outlives list refreshes because
     * toSelectableVoucher reads it again on each rebuild. The toggle in selectVoucher and the
     * filterNot in selectAllVouchers keep it free of duplicates.
     */
    private val selectedVouchersIds = ArrayList<String>()
    val selectedVouchersCount: MutableLiveData<Int> = MutableLiveData(0)
    val openWaiterListFragment = SingleLiveEvent<Void>()

    init {
        connectPairedDevice()
    }

    private fun connectPairedDevice() {
        val pairedDeviceAddress = bluetoothPreferences.pairedDeviceAddress

        // A blank saved address means no device was paired, so no connection is attempted.
        if (!pairedDeviceAddress.isBlank()) {
            bluetoothController.connectDevice(pairedDeviceAddress)
        }
    }

    /**
     * Only reports the outcome: a success logs the voucher count, and an error posts RemoteError.
     * The list itself arrives through the getVouchers source in vouchers. The loading flag is
     * cleared on every path.
     */
    fun loadVouchers() {
        loadingIndicator.postValue(true)
        roomId?.run {
            repository.loadVouchers(this) { result ->
                when (result) {
                    is RepositoryResult.Success -> {
                        amountsLogger.logTableAmount(result.data.size)
                    }
                    is RepositoryResult.Error -> {
                        error.postValue(Error.RemoteError(result.error))
                    }
                }
                loadingIndicator.postValue(false)
            }
        } ?: run {
            error.postValue(Error.RoomIdEmptyError)
            loadingIndicator.postValue(false)
        }
    }

    /**
     * Restores selection mode when ids are still held, for example after the view is rebuilt while
     * this ViewModel lives on.
     */
    fun initMultipleSelection() {
        if (selectedVouchersIds.size > 0) {
            turnOnMultipleSelection()
            postSelectedVouchersCountValue()
        }
    }

    fun setupLoggedUser() {
        loggedUserRepository.getLoggedUser()?.run { loggedUser = this }
    }

    fun changeFilterType(shouldShowAllVouchers: Boolean) {
        filterTypeShowAll.postValue(shouldShowAllVouchers)
    }

    fun onQueryChanged(newQuery: String?) {
        query.postValue(newQuery)
    }

    /**
     * In selection mode a tap toggles the voucher. Otherwise it emits voucherClicked.
     */
    fun onVoucherClick(selectableVoucher: SelectableVoucher) {
        if (isMultipleSelectionEnabled.value == true) {
            selectVoucher(selectableVoucher.voucher.uuid ?: "")
        } else {
            voucherClicked.postValue(selectableVoucher.voucher)
        }
    }

    /**
     * Enters selection mode if needed and then toggles. Long-pressing the only selected voucher
     * therefore deselects it, and postSelectedVouchersCountValue then leaves the mode.
     */
    fun onVoucherLongClick(selectableVoucher: SelectableVoucher) {
        if (isMultipleSelectionEnabled.value != true) {
            turnOnMultipleSelection()
        }
        selectVoucher(selectableVoucher.voucher.uuid ?: "")
    }

    fun onVoucherOverviewClick(selectableVoucher: SelectableVoucher) {
        if (selectableVoucher.isSynchronized) {
            overviewClicked.postValue(selectableVoucher.voucher)
        } else {
            error.postValue(Error.VoucherNotSynchronizedError)
        }
    }

    fun onVoucherFabClick() {
        if (isMultipleSelectionEnabled.value == true) {
            turnOffMultipleSelection()
        }
    }

    private fun turnOnMultipleSelection() {
        isMultipleSelectionEnabled.value = true
    }

    /**
     * Clears the ids as well, unlike invalidateMultipleSelection, which only hides the mode and
     * keeps the ids for assignVouchersToEmployee.
     */
    fun turnOffMultipleSelection() {
        selectedVouchersIds.clear()
        isMultipleSelectionEnabled.value = false
        recalculateSelectableVouchers()
    }

    fun invalidateMultipleSelection() {
        isMultipleSelectionEnabled.value = false
    }

    /**
     * Uses setValue through the helpers it calls, so it must run on the main thread.
     */
    private fun selectVoucher(voucherId: String) {
        if (selectedVouchersIds.contains(voucherId)) {
            selectedVouchersIds.remove(voucherId)
        } else {
            selectedVouchersIds.add(voucherId)
        }

        recalculateSelectableVouchers()
        postSelectedVouchersCountValue()
    }

    /**
     * Adds only the vouchers currently listed, so vouchers hidden by the filter or query stay
     * unselected. Null uuids are dropped, and ids already held are skipped.
     */
    fun selectAllVouchers() {
        selectableVouchers.value
            ?.mapNotNull { it.voucher.uuid }
            ?.filterNot { selectedVouchersIds.contains(it) }
            ?.also { vouchers -> selectedVouchersIds.addAll(vouchers) }

        recalculateSelectableVouchers()
        postSelectedVouchersCountValue()
    }

    /**
     * turnOffMultipleSelection runs last on both paths. Clearing the ids earlier would leave
     * assignment and the Fail count with nothing to work on.
     */
    fun assignVouchersToLoggedUser() {
        executeIfPaymentIsNotInProgress {
            loggedUser?.let {
                assignVouchersToEmployee(createWaiter(it))
            } ?: handleLoggedUserNotFound()

            turnOffMultipleSelection()
        }
    }

    private fun handleLoggedUserNotFound() {
        error.postValue(Error.LoggedUserIdEmptyError)
        assignVouchersStatus.postValue(VoucherAssignmentStatus.Fail(selectedVouchersIds.size))
    }

    /**
     * Runs on the main dispatcher because invalidateMultipleSelection uses setValue. The selection
     * is kept so the waiter chosen in the opened list can receive it.
     */
    fun openWaiterListFragment() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                executeIfPaymentIsNotInProgress {
                    invalidateMultipleSelection()
                    openWaiterListFragment.call()
                }
            }
        }
    }

    /**
     * Success is posted right after the loop adds one AssignTableIntention per selected id. For
     * example, with 3 ids it posts InProgress(3), saves the actions, adds 3 intentions and posts
     * Success(3).
     */
    fun assignVouchersToEmployee(waiter: Waiter) {
        assignVouchersStatus.postValue(VoucherAssignmentStatus.InProgress(selectedVouchersIds.size))
        repository.saveVoucherAssignmentActions(waiter, selectedVouchersIds)

        selectedVouchersIds.forEach { uuid ->
            val intention = AssignTableIntention(uuid, repository)
            gsdIntentionSyncManager.addIntention(
                intention,
                4,
                true,
                false
            )
        }

        assignVouchersStatus.postValue(VoucherAssignmentStatus.Success(selectedVouchersIds.size))
    }

    private fun createWaiter(loggedUser: LoggedUser) = Waiter().apply {
        this.uid = loggedUser.objectID
        this.employee = loggedUser.employee
    }

    /**
     * A non-empty query searches all vouchers and ignores the show-all flag. With an empty query,
     * the filter type decides which vouchers are shown.
     */
    private fun visibleVouchers(): List<Voucher> {
        val queriedVouchers = query.value ?: ""
        val vouchersFromRepository = vouchers.value ?: listOf()
        val vouchers = if (queriedVouchers.isNotEmpty() && vouchersFromRepository.isNotEmpty()) {
            queriedVouchers(vouchersFromRepository, queriedVouchers)
        } else {
            filteredVouchersByType()
        }

        // Orders vouchers by their number as a number, so "9" comes before "10". A number that is
        // missing or not numeric sorts as 0.0, ahead of the others.
        return vouchers.sortedBy { it.voucherNumber?.toDoubleOrNull() ?: 0.0 }
    }

    /**
     * Only an explicit false limits the list to the user's own vouchers. A null value, meaning the
     * flag was never set, shows all vouchers.
     */
    private fun filteredVouchersByType() = if (filterTypeShowAll.value == false) {
        userVouchers()
    } else {
        vouchers.value ?: listOf()
    }

    private fun userVouchers() = vouchers.value
        ?.filter { it.owner?.getObjectID() == loggedUser?.employee?.objectID }
        .orEmpty()

    private fun queriedVouchers(vouchers: List<Voucher>, query: String): List<Voucher> =
        filterCriteria.filter(vouchers, query)

    /**
     * Calls isVoucherSynchronized for each voucher, so each voucher fetches all split containers
     * again. A voucher with a null uuid counts as not synchronized.
     */
    private fun toSelectableVoucher(list: List<Voucher>): List<SelectableVoucher> {
        return list.map {
            SelectableVoucher(
                voucher = it,
                isSelected = selectedVouchersIds.contains(it.uuid),
                isSynchronized = it.uuid?.let(::isVoucherSynchronized) ?: false
            )
        }
    }

    /**
     * Keeps the current order and sync flags and only re-reads isSelected. The list is assigned
     * even when unchanged, so observers redraw.
     */
    private fun recalculateSelectableVouchers() {
        val list = selectableVouchers.value?.map {
            SelectableVoucher(
                voucher = it.voucher,
                isSelected = selectedVouchersIds.contains(it.voucher.uuid),
                isSynchronized = it.isSynchronized
            )
        }
        selectableVouchers.value = list ?: listOf()
    }

    /**
     * Acts only in selection mode. When the count drops to 0 the mode is turned off, instead of
     * showing a count of zero.
     */
    private fun postSelectedVouchersCountValue() {
        if (isMultipleSelectionEnabled.value == true) {
            val vouchersCount = selectedVouchersIds.size
            if (vouchersCount == 0) {
                turnOffMultipleSelection()
            } else {
                selectedVouchersCount.value = selectedVouchersIds.size
            }
        }
    }

    /**
     * Checks only vouchers that are both selected and currently visible, matching status code 10.
     * With no list yet, the action runs.
     */
    internal fun executeIfPaymentIsNotInProgress(action: () -> Unit) {
        val paymentInProgress = filteredVouchers.value?.any {
            selectedVouchersIds.contains(it.uuid) && it.paymentStatus?.statusCode == 10
        } ?: false

        if (!paymentInProgress) {
            action()
        } else {
            error.postValue(Error.PaymentInProgressError)
        }
    }

    /**
     * A voucher counts as synchronized only when no split container refers to it and the sync
     * manager has no active scope for its uuid.
     */
    private fun isVoucherSynchronized(voucherUuid: String): Boolean {
        val splitIntentionExisting = isSplitIntentionExisting(voucherUuid)

        val voucherIntentionExisting =
            gsdIntentionSyncManager.isActiveScopeExisting(voucherUuid)

        return !splitIntentionExisting && !voucherIntentionExisting
    }

    /**
     * A failed lookup of split containers is treated as no split intention.
     */
    private fun isSplitIntentionExisting(voucherUuid: String): Boolean {
        return when (val response = splitTableRepository.getAllSplitContainers()) {
            is RepositoryResult.Success -> {
                val splitContainerWithAnyRelatedVouchers =
                    response.data
                        .any { it.isRelatedToAnyVoucher(listOf(voucherUuid)) }
                splitContainerWithAnyRelatedVouchers
            }
            is RepositoryResult.Error -> false // TODO : add some kind of logger here.
        }
    }

    /**
     * Emitted through the error event. Only RemoteError carries data, namely the response status
     * of a failed load.
     */
    sealed class Error {
        class RemoteError(val responseStatus: ResponseStatus) : Error()
        object LoggedUserIdEmptyError : Error()
        object RoomIdEmptyError : Error()
        object PaymentInProgressError : Error()
        object VoucherNotSynchronizedError : Error()
    }

    /**
     * Each state carries the number of vouchers involved, read from the selection when the state
     * is posted.
     */
    sealed class VoucherAssignmentStatus(val vouchersCount: Int) {
        class InProgress(vouchersCount: Int) : VoucherAssignmentStatus(vouchersCount)
        class Success(vouchersCount: Int) : VoucherAssignmentStatus(vouchersCount)
        class Fail(vouchersCount: Int) : VoucherAssignmentStatus(vouchersCount)
    }
}
