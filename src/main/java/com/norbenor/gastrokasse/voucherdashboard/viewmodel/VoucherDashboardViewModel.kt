/*
 * Holds the state of one open voucher. voucherUuid selects the stored voucher and voucherDetails
 * follows it; every derived LiveData, such as title, prices and flags, maps from voucherDetails.
 * User actions go through executeLocalAction, which reports a missing uuid or a payment in
 * progress as an error event and does not run the action. Sending flags the positions, stores a
 * send container, prints and queues an intention. When a later voucher update shows a previously
 * sending position with isUnprinted false, the voucher is loaded from the server again.
 * setVoucherUuid must run before any action can succeed.
 */
package com.norbenor.gastrokasse.voucherdashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.cancel.CancelDataSource
import com.norbenor.gastrokasse.data.categories.model.Category
import com.norbenor.gastrokasse.data.mealtypes.MealTypesDataSource
import com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer
import com.norbenor.gastrokasse.data.newvoucher.NewVoucherDataSource
import com.norbenor.gastrokasse.data.products.model.ProductsContainer
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.splittable.model.SplitStatus
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.printbt.BluetoothController
import com.norbenor.gastrokasse.printbt.printer.StarPrinter
import com.norbenor.gastrokasse.sharedpreferences.print.PaperWidthPreferences
import com.norbenor.gastrokasse.sharedpreferences.print.PrintPreferences
import com.norbenor.gastrokasse.split.move.intention.IntentionService
import com.norbenor.gastrokasse.utils.CumulationHelper
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.gastrokasse.utils.uuidsource.UuidData
import com.norbenor.gastrokasse.utils.uuidsource.UuidSource
import com.norbenor.gastrokasse.utils.uuidsource.randomUuid
import com.norbenor.gastrokasse.voucherdashboard.intention.AddNotSentPositionsToVoucherIntention
import com.norbenor.gastrokasse.voucherdashboard.model.OpenPaymentData
import com.norbenor.gastrokasse.voucherdashboard.model.OpenSearchProductData
import com.norbenor.gastrokasse.voucherdashboard.model.OpenSplitData
import com.norbenor.gastrokasse.voucherdetails.getTotalPrice
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import io.realm.RealmList
import org.joda.time.DateTime

/**
 * The open voucher, shared by the dashboard and its categories, products and positions. Added
 * products are stored locally until they are sent: sending queues them for the server, prints the
 * kitchen slips of the meal types whose printer is on, and once the server holds them the voucher is
 * loaded again.
 */
class VoucherDashboardViewModel(
    private val voucherDetailsRepository: VoucherDetailsDataSource,
    private val splitTableRepository: SplitTableDataSource,
    private val mealTypesRepository: MealTypesDataSource,
    private val cancelRepository: CancelDataSource,
    private val newVoucherRepository: NewVoucherDataSource,
    private val intentionSyncManager: GsdIntentionSyncManager,
    private val splitIntentionService: IntentionService<SplitStatus>,
    private val bluetoothController: BluetoothController,
    private val printPreferences: PrintPreferences,
    private val paperWidthPreferences: PaperWidthPreferences,
) : ViewModel() {

    /**
     * Reasons an action did not run, each delivered once through error. The view chooses the
     * message to show.
     */
    sealed class Error {
        object VoucherIdIsEmpty : Error()
        object TableIdEmpty : Error()
        object TableNotFound : Error()
        object ReservationsNotFound : Error()
        object PaymentInProgress : Error()
        object NoPrinterPaired : Error()
        object NoPrinterConnected : Error()
        object NoVouchersToSend : Error()
    }

    /**
     * This class's own uuid source, used only for the send container id; saveVoucherPositions uses
     * the one its caller passes.
     */
    private val uuidSource: UuidSource = UuidData()
    val error = SingleLiveEvent<Error>()
    /**
     * Setting this switches voucherDetails to the stored voucher with that uuid.
     */
    val voucherUuid = MutableLiveData<String>()
    /**
     * Server id set from outside. getVoucherId uses it only while voucherDetails has no objectID.
     */
    private var voucherId: String? = null

    /**
     * The stored voucher, with the positions added here and those the server holds.
     */
    val voucherDetails: LiveData<VoucherDetails> = MediatorLiveData<VoucherDetails>().apply {
        // switchMap drops the previous voucher's source whenever the uuid changes, so updates to
        // an old voucher never arrive here. Results that are not Success are ignored, and the last
        // value stays.
        addSource(Transformations.switchMap(voucherUuid) { voucherDetailsRepository.getVoucherDetailsLiveData(it) }) {
            if (it is RepositoryResult.Success) {
                // Runs before value is replaced, so value still holds the previous details to
                // compare against.
                reloadWhenSent(value, it.data)
                value = it.data
            }
        }
    }

    /**
     * Plain state that the screens observe and set through the small setters below.
     */
    val hideCancelledPositions = MutableLiveData<Boolean>()
    val emptyCategories = MutableLiveData<Boolean>()
    val selectedCategory = MutableLiveData<Category?>()
    /**
     * One-shot product gestures, passed on only when executeLocalAction lets them through.
     */
    val onProductClick = SingleLiveEvent<ProductsContainer>()
    val onProductLongClick = SingleLiveEvent<ProductsContainer>()

    /**
     * One-shot navigation events. Most carry the voucher uuid; the split, search and payment
     * events also carry the server id or the currency.
     */
    val openSplitFragment = SingleLiveEvent<OpenSplitData>()
    val openSearchProductFragment = SingleLiveEvent<OpenSearchProductData>()
    val openPaymentFragmentEvent = SingleLiveEvent<OpenPaymentData>()
    val openEditTableNameDialog = SingleLiveEvent<String>()
    val openEditGuestAmountDialog = SingleLiveEvent<String>()
    val openReservationsDialog = SingleLiveEvent<String>()

    /**
     * Table number and voucher name, joined by a space, with null or blank parts skipped. For
     * example, table "12" with a blank name gives "12".
     */
    val title: LiveData<String> = Transformations.map(voucherDetails) { details ->
        listOfNotNull(details.table?.number, details.name).filter { it.isNotBlank() }.joinToString(" ")
    }

    /**
     * The voucher's currency, else the one of the configuration.
     */
    val currency: LiveData<String> = Transformations.map(voucherDetails) { details ->
        details.currency?.iso ?: getMealTypesContainer()?.currency?.iso ?: DEFAULT_CURRENCY
    }

    /**
     * Uses currency.value, which falls back to DEFAULT_CURRENCY while currency has no value yet.
     * The half-portion discount comes from the first meal types container.
     */
    val totalPrice: LiveData<String> = Transformations.map(voucherDetails) { details ->
        getTotalPrice(details, getMealTypesContainer()?.halfPortionDiscount, currency.value ?: DEFAULT_CURRENCY)
    }

    /**
     * True when at least one position passes positionsToSend.
     */
    val hasVouchersToSend: LiveData<Boolean> = Transformations.map(voucherDetails) { it.positionsToSend().isNotEmpty() }

    /**
     * Payment needs a voucher the server knows, with positions, all of them sent.
     */
    val canGoToPayment: LiveData<Boolean> = Transformations.map(voucherDetails) { details ->
        val positions = details.positions.orEmpty()
        // objectID is set once the server holds the voucher. A single position still flagged
        // isUnprinted blocks payment.
        details.objectID != null && positions.isNotEmpty() && positions.none { it.isUnprinted }
    }

    /**
     * 0 when the voucher has no payment status. PAYMENT_IN_PROGRESS (10) is the code that blocks
     * local actions.
     */
    val paymentStatusCode: LiveData<Int> = Transformations.map(voucherDetails) { it.paymentStatus?.statusCode ?: 0 }

    /**
     * Shown while positions are on their way to the server.
     */
    val loadingIndicator: LiveData<Boolean> = Transformations.distinctUntilChanged(
        Transformations.map(voucherDetails) { details -> details.positions.orEmpty().any { it.isSending } }
    )

    fun setVoucherUuid(voucherUuid: String) {
        this.voucherUuid.value = voucherUuid
    }

    fun setVoucherId(voucherId: String?) {
        this.voucherId = voucherId
    }

    /**
     * The server's id of the voucher, known once the server has created it.
     */
    fun getVoucherId(): String? = voucherDetails.value?.objectID ?: voucherId

    /**
     * Builds a new mapped LiveData on each call, so a caller should observe one result rather than
     * calling again. True only once the server holds the voucher and no position is still flagged
     * isAddedToIntention.
     */
    fun isVoucherSynchronized(): LiveData<Boolean> = Transformations.map(voucherDetails) { details ->
        details.objectID != null && details.positions.orEmpty().none { it.isAddedToIntention }
    }

    /**
     * Loads the hall's tables, so the voucher's table and its reservations are at hand.
     */
    fun refreshTables(roomId: String) {
        // The result callback is empty, so only the loading itself matters here.
        newVoucherRepository.loadAvailableVouchers(roomId) {}
    }

    fun filterPositions(hideCancelled: Boolean) {
        hideCancelledPositions.value = hideCancelled
    }

    fun switchCategoriesView(isEmpty: Boolean) {
        emptyCategories.value = isEmpty
    }

    fun onCategoryClick(category: Category) {
        selectedCategory.value = category
    }

    fun onProductClick(product: ProductsContainer) = executeLocalAction { onProductClick.value = product }

    fun onProductLongClick(product: ProductsContainer) = executeLocalAction { onProductLongClick.value = product }

    /**
     * The caller's uuidSource goes to the repository, not this class's own one.
     */
    fun saveVoucherPositions(voucherPosition: VoucherPosition, uuidSource: UuidSource) = executeLocalAction { uuid ->
        voucherDetailsRepository.addVoucherPositions(uuid, voucherPosition, uuidSource = uuidSource)
    }

    /**
     * False while no voucher is loaded.
     */
    fun hasUnprintedPositions(): Boolean = voucherDetails.value?.positionsToSend().orEmpty().isNotEmpty()

    /**
     * getVoucherId can still be null here, for a voucher the server has not created yet.
     */
    fun openSplitFragment() = executeLocalAction { openSplitFragment.value = OpenSplitData(it, getVoucherId()) }

    fun openSearchProductFragment() = executeLocalAction {
        openSearchProductFragment.value = OpenSearchProductData(it, getVoucherId(), currency.value ?: DEFAULT_CURRENCY)
    }

    fun openEditTableNameDialog() = executeLocalAction { openEditTableNameDialog.value = it }

    fun openEditGuestAmountDialog() = executeLocalAction { openEditGuestAmountDialog.value = it }

    /**
     * Checks run in order: no table id, table not found locally, table without reservations. Only
     * when all three pass does the dialog open, with the voucher uuid as payload.
     */
    fun openReservationsDialog() = executeLocalAction {
        val tableId = voucherDetails.value?.table?.objectID
        when {
            tableId.isNullOrEmpty() -> error.value = Error.TableIdEmpty
            else -> when (val table = newVoucherRepository.getTable(tableId)) {
                is RepositoryResult.Error -> error.value = Error.TableNotFound
                is RepositoryResult.Success ->
                    if (table.data.reservations.isNullOrEmpty()) error.value = Error.ReservationsNotFound
                    else openReservationsDialog.value = it
            }
        }
    }

    /**
     * Unlike the dialogs, payment needs the server's id, so it fails with VoucherIdIsEmpty when
     * getVoucherId returns null.
     */
    fun openPaymentFragment() = executeLocalAction { uuid ->
        val voucherId = getVoucherId()
        if (voucherId == null) error.value = Error.VoucherIdIsEmpty
        else openPaymentFragmentEvent.value = OpenPaymentData(uuid, voucherId, title.value.orEmpty())
    }

    /**
     * Queues the positions not sent yet (AddNotSentPositionsToVoucherIntention) and starts the
     * queue at once. A position stays marked as added to the queue until the server holds it.
     */
    fun addPositionsToVoucher(deviceId: String, categoryLabel: String) = executeLocalAction { uuid ->
        val details = voucherDetails.value
        // Each position to send is cloned and flagged isAddedToIntention. These clones are what
        // gets saved, stored in the container and printed.
        val positions = details?.positionsToSend().orEmpty().map { it.clone().apply { isAddedToIntention = true } }
        // With nothing to send or no voucher loaded, it reports and stops before anything is
        // stored, printed or queued.
        if (details == null || positions.isEmpty()) {
            error.value = Error.NoVouchersToSend
            return@executeLocalAction
        }
        // Storing the flag first means that, once the stored voucher updates, positionsToSend no
        // longer offers these positions.
        voucherDetailsRepository.saveVoucherPositions(positions)
        // A voucher with a pending split reuses the split's follow id; otherwise the voucher uuid
        // serves as the follow id.
        val followId = getSplitFollowId(uuid) ?: uuid
        // The container holds what the queued intention works from: positions, voucher uuid,
        // follow id, device id and store time.
        voucherDetailsRepository.saveSendPositionsContainer(SendPositionsContainer().apply {
            id = uuidSource.randomUuid
            this.followId = followId
            voucherUuid = uuid
            this.positions = RealmList(*positions.toTypedArray())
            // Joda prints the pattern's Z as a numeric zone offset such as +0100.
            storeTime = DateTime.now().toString(STORE_TIME_PATTERN)
            this.deviceId = deviceId
        })
        // Printing happens before the intention is queued. A printer error is only reported and
        // does not stop the send.
        printBon(categoryLabel, details, positions)
        // The split service chooses the priority for this follow id, given
        // SEND_POSITIONS_INTENTION_PRIORITY.
        intentionSyncManager.addIntention(
            AddNotSentPositionsToVoucherIntention(followId, voucherDetailsRepository, cancelRepository, splitTableRepository),
            splitIntentionService.getPriority(followId, SEND_POSITIONS_INTENTION_PRIORITY),
            true
        )
    }

    /**
     * Positions that were being sent and now carry the server's id: the voucher is loaded again
     * (GSDGK_GetVoucher), so it shows what the server holds.
     */
    private fun reloadWhenSent(old: VoucherDetails?, new: VoucherDetails) {
        // Uuids of the positions the previous value showed as sending. On the first value this
        // list is empty, so the first load never triggers a reload.
        val sending = old?.positions.orEmpty().filter { it.isSending }.mapNotNull { it.uuid }
        // A match whose isUnprinted is now false counts as sent. For example, old [A sending, B]
        // and new [A printed] reloads, while new [A still unprinted] does not.
        val sent = new.positions.orEmpty().any { it.uuid in sending && !it.isUnprinted }
        val voucherId = new.objectID
        // A voucher still without a server id is not reloaded, and the callback ignores the
        // result.
        if (sent && voucherId != null) voucherDetailsRepository.loadVoucherDetails(voucherId) {}
    }

    /**
     * A kitchen slip per send on the paired printer, with the positions of each meal type whose
     * printer is switched on in the print settings, grouped under the meal type's name.
     */
    private fun printBon(categoryLabel: String, details: VoucherDetails, positions: List<VoucherPosition>) {
        // Only meal types with an id and an enabled printer take part, and they come from the
        // first container only.
        val mealTypes = getMealTypesContainer()?.mealTypes.orEmpty()
            .filter { it.id != null && printPreferences.getIsPrinterEnabled(it.id!!) }
        // Positions are matched by comparing their category's string form with the meal type id,
        // then cumulated. The map is keyed by the meal type name, and meal types with no positions
        // are dropped.
        val categorized = mealTypes.associate { mealType ->
            mealType.name.orEmpty() to CumulationHelper.getCumulatedPositions(positions.filter { it.category?.toString() == mealType.id })
        }.filterValues { it.isNotEmpty() }
        // With no slip to print, it returns before the printer is checked, so no printer error
        // appears.
        if (categorized.isEmpty()) return
        val communication = bluetoothController.getIO()
        val socket = bluetoothController.currentBluetoothSocket
        // Paired means a communication object exists; connected also needs a socket that reports
        // itself connected.
        when {
            communication == null -> error.value = Error.NoPrinterPaired
            socket == null || !socket.isConnected -> error.value = Error.NoPrinterConnected
            else -> StarPrinter(communication, paperWidthPreferences).printBon(categoryLabel, details, categorized)
        }
    }

    /**
     * Unprinted, not yet queued, not sending and not hidden. A position leaves this list as soon
     * as any one of these flags changes.
     */
    private fun VoucherDetails.positionsToSend(): List<VoucherPosition> =
        positions.orEmpty().filter { it.isUnprinted && !it.isAddedToIntention && !it.isSending && !it.isHidden }

    /**
     * Null when the repository fails or returns no container.
     */
    private fun getMealTypesContainer(): MealTypesContainer? =
        (mealTypesRepository.getMealTypesContainers() as? RepositoryResult.Success)?.data?.firstOrNull()

    /**
     * A pending split of this voucher keeps its follow id, so the positions are sent after it.
     */
    private fun getSplitFollowId(voucherUuid: String): String? =
        (splitTableRepository.getAllSplitContainers() as? RepositoryResult.Success)?.data
            ?.firstOrNull { it.isRelatedToAnyVoucher(listOf(voucherUuid)) }?.followId

    /**
     * User actions need the voucher's uuid and no card payment in progress (status 10).
     */
    private fun executeLocalAction(action: (String) -> Unit) {
        // The uuid is read at call time, so an action started before setVoucherUuid only reports
        // VoucherIdIsEmpty.
        val uuid = voucherUuid.value
        when {
            uuid.isNullOrEmpty() -> error.value = Error.VoucherIdIsEmpty
            // A voucher not yet loaded has no payment status, so the action runs.
            voucherDetails.value?.paymentStatus?.statusCode == PAYMENT_IN_PROGRESS -> error.value = Error.PaymentInProgress
            else -> action(uuid)
        }
    }

    /**
     * In STORE_TIME_PATTERN, 'T' is a literal letter between the date and the time.
     */
    private companion object {
        const val DEFAULT_CURRENCY = "EUR"
        const val PAYMENT_IN_PROGRESS = 10
        const val SEND_POSITIONS_INTENTION_PRIORITY = 1
        const val STORE_TIME_PATTERN = "yyyyMMdd'T'HHmmssZ"
    }
}
