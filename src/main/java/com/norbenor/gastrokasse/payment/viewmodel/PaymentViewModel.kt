/*
 * Drives the payment screen for one voucher: it loads the voucher's details and room, derives the
 * subtotal, tip, total, gift-voucher and change amounts, and starts card, cash, print and
 * close-voucher actions. The amounts form a chain of lazily built MediatorLiveData, where
 * voucherDetails feeds subTotalAmount, which feeds tipAmount and currentTotalAmount, which in turn
 * feed totalPrice and formattedChangeAmount. setupRoomId, setupVoucherId and setupVoucherUuid must
 * run before any of these LiveData are first read, because each lazy block checks its id only
 * once. Every remote action goes through executeRemoteAction, which checks the ids, sync state and
 * payment status first.
 */
package com.norbenor.gastrokasse.payment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.mealtypes.MealTypesDataSource
import com.norbenor.gastrokasse.data.mealtypes.model.Currency
import com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer
import com.norbenor.gastrokasse.data.payment.PaymentDataSource
import com.norbenor.gastrokasse.data.payment.model.PaymentAction
import com.norbenor.gastrokasse.data.payment.model.PaymentStatus
import com.norbenor.gastrokasse.data.payment.model.PaymentType
import com.norbenor.gastrokasse.data.payment.model.Tip
import com.norbenor.gastrokasse.data.payment.model.VoucherPayment
import com.norbenor.gastrokasse.data.payment.model.VoucherTip
import com.norbenor.gastrokasse.data.rooms.RoomsDataSource
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.splittable.model.SplitContainer
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.gastrokasse.firebasetracker.amounts.AmountsLogger
import com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher
import com.norbenor.gastrokasse.giftvoucherdialog.viewmodel.ChargeCalculation
import com.norbenor.software.sdk.offlinetools.GsdIntentionSyncManager
import com.norbenor.gastrokasse.payment.interactor.PrintInteractor
import com.norbenor.gastrokasse.payment.interactor.PrintVoucherInteractor
import com.norbenor.gastrokasse.payment.model.BackToDashboardData
import com.norbenor.gastrokasse.payment.model.PrintState
import com.norbenor.gastrokasse.payment.model.VoucherIdsWrapper
import com.norbenor.gastrokasse.payment.notification.PaymentNotification
import com.norbenor.gastrokasse.payment.status.PaymentState
import com.norbenor.gastrokasse.printbt.BitmapAssetProvider
import com.norbenor.gastrokasse.printsettings.logo.PrintLogoDataSource
import com.norbenor.gastrokasse.rooms.model.Room
import com.norbenor.gastrokasse.sharedpreferences.room.RoomPreferences
import com.norbenor.gastrokasse.utils.CombinedMediatorLiveData
import com.norbenor.gastrokasse.utils.CurrencyUtils
import com.norbenor.gastrokasse.utils.MultipleLiveData
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.gastrokasse.utils.addPrice
import com.norbenor.gastrokasse.utils.equalsPrice
import com.norbenor.gastrokasse.utils.subtractPrice
import com.norbenor.gastrokasse.utils.toBigDecimalOrZero
import com.norbenor.gastrokasse.voucherdetails.getRoundedPrice
import com.norbenor.gastrokasse.voucherdetails.getTotalCost
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

import java.math.BigDecimal
import java.text.NumberFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentViewModel(
    private val paymentRepository: PaymentDataSource,
    private val voucherDetailsRepository: VoucherDetailsDataSource,
    private val vouchersRepository: VouchersDataSource,
    private val splitTableRepository: SplitTableDataSource,
    private val roomsRepository: RoomsDataSource,
    private val mealTypesRepository: MealTypesDataSource,
    private val intentionSyncManager: GsdIntentionSyncManager,
    private val amountsLogger: AmountsLogger,
    private val paymentNotification: PaymentNotification,
    private val roomPreferences: RoomPreferences,
    private val giftVoucherChargeCalculation: ChargeCalculation,
    internal val printVoucherInteractor: PrintInteractor,
    internal val bitmapAssetProvider: BitmapAssetProvider,
    internal val printLogoDataSource: PrintLogoDataSource
) : ViewModel() {

    /**
     * These ids are null until the setup methods run, and the lazy LiveData read them only when
     * first accessed.
     */
    private var roomId: String? = null
    private var voucherId: String? = null
    private var voucherUuid: String? = null

    /**
     * The null check on voucherUuid happens only once, on first access, so a missing uuid posts
     * VoucherIdIsEmpty and leaves this LiveData without a source for good.
     */
    val voucherDetails: LiveData<VoucherDetails> by lazy {
        MediatorLiveData<VoucherDetails>().apply {
            if (voucherUuid != null) {
                addSource(voucherDetailsRepository.getVoucherDetailsLiveData(voucherUuid!!)) { repositoryResult ->
                    if (repositoryResult is RepositoryResult.Success) {
                        // With no currency from the meal types, the ISO code falls back to an
                        // empty string.
                        val currencyIso: String = getMealTypesCurrency()?.iso ?: ""
                        currency.postValue(currencyIso)
                        postValue(repositoryResult.data)
                    }
                }
            } else {
                error.postValue(Error.VoucherIdIsEmpty)
            }
        }
    }

    /**
     * Refreshed on each voucherDetails emission, so the currency follows reloads of the details.
     */
    private val currency: MediatorLiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            addSource(voucherDetails) {
                val currencyIso: String = getMealTypesCurrency()?.iso ?: ""
                postValue(currencyIso)
            }
        }
    }

    private val selectedEditTextIndex: MediatorLiveData<Int> by lazy {
        SelectedEditTextIndexFactory()
    }

    /**
     * Pairs the currency with the selected field index; CurrencyIndexPoster decides what gets
     * posted when either changes.
     */
    val currencyWithEditTextIndex: LiveData<Pair<String, Int>> by lazy {
        CombinedMediatorLiveData<Pair<String, Int>, String, Int>().apply {
            addSources(
                currency,
                selectedEditTextIndex,
                CurrencyIndexPoster(this)
            )
        }
    }

    /**
     * Null positions count as empty, the same as an empty list.
     */
    val positionsAreEmpty: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(voucherDetails) { voucherDetails ->
                postValue(voucherDetails.positions.isNullOrEmpty())
            }
        }
    }

    /**
     * Null positions are treated as an empty list, so the subtotal then comes from getTotalCost of
     * no positions.
     */
    private val subTotalAmount: LiveData<BigDecimal> by lazy {
        MediatorLiveData<BigDecimal>().apply {
            addSource(voucherDetails) { voucherDetails ->
                val positions: List<VoucherPosition> = voucherDetails.positions ?: emptyList()
                val totalCost: BigDecimal = getRoundedPrice(getTotalCost(positions))
                postValue(totalCost)
            }
        }
    }

    val formattedSubTotalAmount: LiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            addSource(subTotalAmount) { subTotalAmount ->
                postValue(subTotalAmount.formatCurrency())
            }
        }
    }

    /**
     * Runs whenever the subtotal changes. The tip is stored on the voucher with a comma as
     * separator, and it is taken from there only on the first emission, while this LiveData has no
     * value yet. Later, the tip is always rederived as current total minus subtotal.
     */
    internal val tipAmount: MediatorLiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            addSource(subTotalAmount) { subTotalAmount ->
                val tipAmount: String? = voucherDetails.value?.voucherTip?.tip?.value
                val calculatedTip: String = when {
                    // With no stored tip, the tip is whatever the current total is above the
                    // subtotal.
                    tipAmount.isNullOrEmpty() -> {
                        currentTotalAmount.value.subtractPrice(subTotalAmount.toString()).toString()
                    }
                    value.isNullOrEmpty() -> {
                        // The stored value uses a comma separator; for example "1,50" becomes
                        // "1.50" so it can be parsed like the other amounts.
                        tipAmount.replace(COMMA, DOT)
                    }
                    else -> {
                        currentTotalAmount.value.subtractPrice(subTotalAmount.toString()).toString()
                    }
                }

                postValue(calculatedTip)
            }
        }
    }

    /**
     * A negative tip is shown as "0.00", and an equal price is not posted again, which avoids
     * feedback to the input field.
     */
    val formattedTipAmount: MediatorLiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            addSource(tipAmount) { tip ->
                val positiveTip: String = tip.convertTipToPositive()
                if (formattedTipAmount.value.hasToAddNewTip(positiveTip)) {
                    postValue(positiveTip)
                }
            }
        }
    }

    /**
     * Starts as tip plus subtotal. addCurrentTotalSource later adds tipAmount as a second source
     * once the voucher id is known.
     */
    val currentTotalAmount: MediatorLiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            addSource(subTotalAmount) { subTotalAmount ->
                postValue(tipAmount.value.addPrice(subTotalAmount.toString()).toString())
            }
        }
    }

    /**
     * Recomputed from the voucher details and the tip together; GiftVouchersPriceUpdater decides
     * the value posted.
     */
    private val giftVouchersPrice: LiveData<BigDecimal> by lazy {
        MultipleLiveData<BigDecimal>().apply {
            addSources(
                voucherDetails,
                tipAmount,
                GiftVouchersPriceUpdater(this@PaymentViewModel, this)
            )
        }
    }

    val formattedGiftVouchersPrice: LiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            addSource(giftVouchersPrice) { price ->
                postValue(price.formatCurrency())
            }
        }
    }

    /**
     * Combines the current total with the gift-voucher price through TotalPriceUpdater.
     */
    internal val totalPrice: LiveData<BigDecimal> by lazy {
        MultipleLiveData<BigDecimal>().apply {
            addSources(
                currentTotalAmount,
                giftVouchersPrice,
                TotalPriceUpdater(this)
            )
        }
    }

    val formattedTotalPrice: LiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            addSource(totalPrice) { totalAmount ->
                postValue(totalAmount.formatCurrency())
            }
        }
    }

    /**
     * Built eagerly with "0.00", so the change amount has a provided value before the user types
     * anything.
     */
    val providedAmount: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        value = "0.00"
    }

    /**
     * FormattedChangeAmountUpdater computes the change from the provided amount and the total
     * price.
     */
    val formattedChangeAmount: LiveData<String> by lazy {
        MultipleLiveData<String>().apply {
            addSources(
                providedAmount,
                totalPrice,
                FormattedChangeAmountUpdater(this@PaymentViewModel, this)
            )
        }
    }

    var paymentState: MutableLiveData<PaymentState> = MutableLiveData()

    val error: SingleLiveEvent<Error> = SingleLiveEvent()
    val openGiftVoucherDialog: SingleLiveEvent<VoucherIdsWrapper> = SingleLiveEvent()
    val openCardTypeDialog: SingleLiveEvent<String> = SingleLiveEvent()
    val backToDashboard: SingleLiveEvent<BackToDashboardData> = SingleLiveEvent()

    /**
     * Like voucherDetails, this checks roomId only on first access, so setupRoomId must run before
     * room or isCardPaymentPossible is read.
     */
    val room: LiveData<Room> by lazy {
        MediatorLiveData<Room>().apply {
            if (roomId != null) {
                addSource(roomsRepository.getRoom(roomId!!)) { repositoryResult ->
                    if (repositoryResult is RepositoryResult.Success) {
                        postValue(repositoryResult.data)
                    }
                }
            } else {
                error.postValue(Error.RoomIdIsEmpty)
            }
        }
    }

    /**
     * Cash payments post nothing, so the previous code stays in place for them; a missing status
     * code posts 0.
     */
    val paymentStatusCode: LiveData<Int> by lazy {
        MediatorLiveData<Int>().apply {
            addSource(voucherDetails) { voucherDetails ->
                val paymentStatus: PaymentStatus? = voucherDetails.paymentStatus
                if (paymentStatus?.paymentType != PaymentType.Cash().value) {
                    val statusCode: Int = voucherDetails.paymentStatus?.statusCode ?: 0
                    postValue(statusCode)
                }
            }
        }
    }

    /**
     * A room without the flag counts as not allowing card payments.
     */
    val isCardPaymentPossible: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(room) { room ->
                postValue(room.isCardPaymentPossible == true)
            }
        }
    }

    /**
     * These three expose the print interactor's own LiveData without changing them.
     */
    val printState: LiveData<PrintState> by lazy {
        printVoucherInteractor.printState
    }

    val printError: LiveData<PrintVoucherInteractor.Error> by lazy {
        printVoucherInteractor.error
    }

    val printSuccess: LiveData<Unit> by lazy {
        printVoucherInteractor.success
    }

    /**
     * With no uuid nothing is posted, while a null voucherId is still passed on.
     */
    fun backToDashboard() {
        voucherUuid?.let {
            backToDashboard.postValue(BackToDashboardData(it, voucherId))
        }
    }

    // We set initial value and then we change it when new value appears.
    fun setupRoomId(argumentRoomId: String?) {
        // The saved room id is the default. An argument id replaces it in memory even when saving
        // it to the preferences fails below.
        roomId = roomPreferences.getId()

        if (argumentRoomId != null && argumentRoomId != roomId) {
            roomId = argumentRoomId

            updateRoomPreferences(roomId!!)
        }
    }

    /**
     * The preferences are written only when the room object is found and has both a non-empty id
     * and a non-empty name.
     */
    private fun updateRoomPreferences(roomId: String) {
        val roomObjectResult: RepositoryResult<Room> = roomsRepository.getRoomObject(roomId)
        if (roomObjectResult is RepositoryResult.Success) {
            val roomId: String? = roomObjectResult.data.objectID
            val roomName: String? = roomObjectResult.data.name

            if (!roomId.isNullOrEmpty() && !roomName.isNullOrEmpty()) {
                saveRoomPreferences(roomId, roomName)
            }
        }
    }

    private fun saveRoomPreferences(roomId: String, roomName: String) {
        roomPreferences.saveId(roomId)
        roomPreferences.saveName(roomName)
    }

    /**
     * Only the first call counts. The guard also keeps the two feedback sources from being added
     * twice, since MediatorLiveData rejects the same source added again with another observer.
     */
    fun setupVoucherId(newVoucherId: String) {
        if (voucherId == null) {
            voucherId = newVoucherId

            addTipSource()
            addCurrentTotalSource()
        }
    }

    /**
     * Only the first uuid is kept, matching what the lazy voucherDetails may already have read.
     */
    fun setupVoucherUuid(newVoucherUuid: String) {
        if (voucherUuid == null) {
            voucherUuid = newVoucherUuid
        }
    }

    fun setPaymentStateUndefined() {
        paymentState.postValue(PaymentState.Undefined)
    }

    /**
     * Links tip to total. A new total gives tip = total minus subtotal; for example, with subtotal
     * 20.00 and total 23.00 the tip becomes 3.00. Nothing happens before the subtotal is known.
     */
    private fun addTipSource() {
        tipAmount.addSource(currentTotalAmount) { totalAmount ->
            subTotalAmount.value?.let {
                val tip: BigDecimal = totalAmount.subtractPrice(it.toString())
                // Equal prices are skipped, which stops the tip and total sources from updating
                // each other in an endless loop.
                if (!tipAmount.value.equalsPrice(tip.toString())) {
                    tipAmount.postValue(tip.toString())
                }
            }
        }
    }

    /**
     * The inverse link: a new tip gives total = tip plus subtotal. In the example, tip 3.00 gives
     * 23.00, which equals the current total, so nothing is reposted.
     */
    private fun addCurrentTotalSource() {
        currentTotalAmount.addSource(tipAmount) { tip ->
            subTotalAmount.value?.let {
                val totalAmount: String = tip.addPrice(it.toString()).toString()

                if (!currentTotalAmount.value.equalsPrice(totalAmount)) {
                    currentTotalAmount.postValue(totalAmount)
                }
            }
        }
    }

    /**
     * Printing runs only after the checks in executeRemoteAction pass, and it is launched in
     * viewModelScope so it ends with this ViewModel.
     */
    fun printVoucher(
        totalLabel: String,
        tipLabel: String,
        currencyLabel: String
    ) {
        executeRemoteAction {
            _, voucherId, _ ->
            PrintVoucherLauncher(this, voucherId, totalLabel, tipLabel, currencyLabel).invoke(viewModelScope)
        }
    }

    fun setCurrentTotalToProvided() {
        // postValue delivers later on the main thread, so a value read right after one of these
        // setters can still be the old one.
        providedAmount.postValue(currentTotalAmount.value)
    }

    fun setNewTip(tip: String) {
        tipAmount.postValue(tip)
    }

    fun setNewCurrentTotal(currentTotal: String) {
        currentTotalAmount.postValue(currentTotal)
    }

    fun setNewProvided(provided: String) {
        providedAmount.postValue(provided)
    }

    fun setNewSelectedEditTextIndex(index: Int) {
        selectedEditTextIndex.postValue(index)
    }

    /**
     * Order of checks: card payments disabled leads to an error, no card reader leads to the card
     * type dialog, and otherwise an external card payment runs. A room not loaded yet makes both
     * flags false and ends in CardPaymentNotPossible.
     */
    fun runCardPayment() {
        val isCardPaymentPossible: Boolean = room.value?.isCardPaymentPossible == true
        val isCardReaderAvailable: Boolean = room.value?.isCardReaderAvailable == true

        when {
            !isCardPaymentPossible -> {
                error.postValue(Error.CardPaymentNotPossible)
            }

            !isCardReaderAvailable -> {
                openCardTypeDialog()
            }

            else -> {
                executePayment(PaymentType.Card.External())
            }
        }
    }

    private fun openCardTypeDialog() {
        if (roomId != null) {
            openCardTypeDialog.postValue(roomId!!)
        } else {
            error.postValue(Error.RoomIdIsEmpty)
        }
    }

    /**
     * PaymentExecutor receives the uuid, id and room id only after the checks in
     * executeRemoteAction pass.
     */
    fun executePayment(type: PaymentType) {
        executeRemoteAction(PaymentExecutor(type, this))
    }

    /**
     * The notification id comes from the hashCode of the stored PaymentAction, and the action is
     * deleted afterwards. If the lookup fails, nothing is hidden or deleted.
     */
    internal fun hideCardPaymentNotification(voucherUuid: String) {
        val paymentAction: RepositoryResult<PaymentAction> =
            paymentRepository.getPaymentAction(voucherUuid)

        if (paymentAction is RepositoryResult.Success) {
            paymentNotification.hideNotification(paymentAction.data.hashCode())
            paymentRepository.deletePaymentAction(voucherUuid)
        }
    }

    internal fun logPositionsAmount() {
        // Zero is logged when the details or their positions are not loaded.
        val positionsAmount: Int = voucherDetails.value?.positions?.count() ?: 0
        amountsLogger.logPaidVoucherPositionsAmount(positionsAmount)
    }

    /**
     * Each amount is read from its LiveData, converted with toBigDecimalOrZero and rounded with
     * getRoundedPrice, so the payment holds the values on screen at the time of the call.
     */
    internal fun getVoucherPayment(
        voucherUuid: String,
        voucherId: String,
        paymentType: PaymentType
    ): VoucherPayment {
        val tipAmount: BigDecimal = getRoundedPrice(tipAmount.value.toBigDecimalOrZero())
        val totalAmount: BigDecimal = getRoundedPrice(currentTotalAmount.value.toBigDecimalOrZero())
        val providedAmount: BigDecimal = getRoundedPrice(providedAmount.value.toBigDecimalOrZero())
        return VoucherPayment(voucherUuid,
            voucherId,
            paymentType,
            tipAmount,
            totalAmount,
            providedAmount
        )
    }

    internal fun executeCloseVoucher(
        voucherUuid: String,
        voucherId: String,
        roomId: String,
        voucherPayment: VoucherPayment
    ) {
        // CloseVoucherResultHandler receives the payment and all ids, so it can continue the flow
        // after the repository answers.
        paymentRepository.closeVoucher(
            voucherPayment,
            CloseVoucherResultHandler(voucherPayment, this, voucherUuid, voucherId, roomId)
        )
    }

    /**
     * Writes the tip back in the comma form that tipAmount reads at startup; for example, 2.50 is
     * stored as "2,50".
     */
    internal fun updateTip(voucherUuid: String) {
        val voucherTip = VoucherTip()
        val tipAmount: BigDecimal = getRoundedPrice(tipAmount.value.toBigDecimalOrZero())
        voucherTip.tip = Tip().apply {
            value = tipAmount.toString().replace(DOT, COMMA) }
        voucherDetailsRepository.updateTip(voucherUuid, voucherTip)
    }

    internal fun savePaymentAction(
        voucherUuid: String,
        voucherId: String,
        roomId: String
    ) {
        val paymentAction = PaymentAction()
        paymentAction.voucherUuid = voucherUuid
        paymentAction.voucherId = voucherId
        // A name that has not loaded yet is saved as an empty string.
        paymentAction.voucherName = voucherDetails.value?.name ?: ""
        paymentAction.roomId = roomId
        paymentRepository.savePaymentAction(paymentAction)
    }

    internal fun deleteVoucherData(voucherUuid: String) {
        vouchersRepository.deleteVoucher(voucherUuid)
    }

    /**
     * Until the currency has a value, the default formatter is used.
     */
    internal fun BigDecimal.formatCurrency(): String {
        val formatter: NumberFormat = currency.value?.let { CurrencyUtils.getCurrencyFormatter(it) }
            ?: CurrencyUtils.getCurrencyFormatter()
        return formatter.format(this)
    }

    /**
     * Zero counts as positive, so a zero tip is kept as it is.
     */
    private fun String.isTipPositive(): Boolean = this.toBigDecimalOrZero() >= BigDecimal.ZERO

    /**
     * Returns true when there is no old tip or the new one is blank; otherwise it returns true
     * only if the two differ as prices.
     */
    private fun String?.hasToAddNewTip(newTip: String): Boolean {
        val hasOldTip: Boolean = !this.isNullOrBlank()
        return if (hasOldTip && newTip.isNotBlank()) {
            !this.equalsPrice(newTip)
        } else {
            true
        }
    }

    /**
     * A blank string stays blank, and any negative value, for example "-1.00", becomes "0.00".
     */
    private fun String.convertTipToPositive(): String = if (!this.isBlank() && !this.isTipPositive()) "0.00" else this

    /**
     * The tip is passed as a Double, taken from the current tip value after the same checks as the
     * other remote actions.
     */
    fun openGiftVoucherDialog() {
        executeRemoteAction {
            voucherUuid, voucherId, _ ->
            val tipValue: Double = tipAmount.value.toBigDecimalOrZero().toDouble()
            openGiftVoucherDialog.postValue(VoucherIdsWrapper(voucherId, voucherUuid, tipValue))
        }
    }

    /**
     * The fields are copied into locals so that the null checks smart-cast them to non-null String
     * for the action. The checks run in a fixed order: ids, room, sync state, then payment in
     * progress. Only the first failing check posts its error, and the action runs only when none
     * fails.
     */
    private fun executeRemoteAction(action: (voucherUuid: String, voucherId: String, roomId: String) -> Unit) {
        val voucherUuid: String? = voucherUuid
        val voucherId: String? = voucherId
        val roomId: String? = roomId

        if (voucherUuid.isNullOrEmpty() || voucherId.isNullOrEmpty()) {
            error.postValue(Error.VoucherIdIsEmpty)
        } else if (roomId.isNullOrEmpty()) {
            error.postValue(Error.RoomIdIsEmpty)
        } else {
            when {
                !isVoucherSynchronized(voucherUuid) -> {
                    error.postValue(Error.VoucherNotSynchronized)
                }

                isPaymentInProgress() -> {
                    error.postValue(Error.PaymentInProgress)
                }

                else -> {
                    action.invoke(voucherUuid, voucherId, roomId)
                }
            }
        }
    }

    /**
     * A voucher counts as synchronized only when it has neither a split intention nor an active
     * sync scope.
     */
    private fun isVoucherSynchronized(voucherUuid: String): Boolean {
        val isSplitIntentionExisting: Boolean = isSplitIntentionExisting(voucherUuid)
        val isActiveScopeExisting: Boolean =
            intentionSyncManager.isActiveScopeExisting(voucherUuid)
        return !isSplitIntentionExisting && !isActiveScopeExisting
    }

    // Status code 10 marks a payment that is still in progress.
    private fun isPaymentInProgress(): Boolean =
        paymentStatusCode.value?.let { it == 10 } ?: false

    /**
     * A failed lookup of the split containers is treated as having no split intention.
     */
    private fun isSplitIntentionExisting(voucherUuid: String): Boolean {
        return when (val splitContainersResult: RepositoryResult<List<SplitContainer>> =
            splitTableRepository.getAllSplitContainers()) {
            is RepositoryResult.Error -> false
            is RepositoryResult.Success ->
                splitContainersResult.data.any {
                    splitContainer: SplitContainer -> splitContainer.isRelatedToAnyVoucher(listOf(voucherUuid))
                }
        }
    }

    /**
     * Sums the local charge value of each charge that the calculation returns; an empty result
     * gives zero.
     */
    internal fun calculateGiftVouchersPrice(
        giftVouchers: List<GiftVoucher>,
        tipAmount: BigDecimal
    ): BigDecimal =
        giftVoucherChargeCalculation
            .calculateCharge(giftVouchers, tipAmount)
            .map { voucher -> voucher.localChargeValue.toBigDecimalOrZero() }
            .fold(BigDecimal.ZERO, BigDecimal::add)

    private fun getMealTypesCurrency(): Currency? {
        val mealTypesContainers: RepositoryResult<List<MealTypesContainer>> =
            mealTypesRepository.getMealTypesContainers()
        return if (mealTypesContainers is RepositoryResult.Success) {
            // Only the first container's currency is used. An empty list gives no currency.
            mealTypesContainers.data.firstOrNull()?.currency
        } else {
            null
        }
    }

    /**
     * All cases but RemoteError are singletons, so observers can compare them by identity.
     * RemoteError carries the server's response status.
     */
    sealed class Error {
        object VoucherIdIsEmpty : Error()
        object VoucherNotSynchronized : Error()
        object RoomIdIsEmpty : Error()
        object CardPaymentNotPossible : Error()
        object PaymentInProgress : Error()
        class RemoteError(val responseStatus: ResponseStatus) : Error()
    }

    companion object {
        /**
         * Separators used to switch the tip between the stored comma form and the dot form used in
         * these calculations.
         */
        private const val COMMA = ","
        private const val DOT = "."
        private const val DEFAULT_SELECTED_EDIT_TEXT_INDEX = 1
    }
}
