/*
 * Drives the payment screen for one voucher. It binds PaymentViewModel's LiveData to amount
 * fields, an on-screen keypad and status views, and passes taps on the cash, card, print,
 * gift-voucher and "all" buttons to the view model. onCreate resolves a Koin-scoped
 * VoucherIdContainer and copies the navigation arguments into it and into the view model, before
 * the voucher-based dialog tags are first read. onViewCreated then registers every observer. Two
 * dialog fields are shared state: neither show method opens its dialog while the other dialog is
 * added. onResume rebuilds the view when the preferred layout changes.
 */
package com.norbenor.gastrokasse.payment.view

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.payment.model.PaymentType
import com.norbenor.gastrokasse.firebasetracker.paymenttype.PaymentTypeLogger
import com.norbenor.gastrokasse.giftvoucherdialog.view.GiftVoucherDialogFragment
import com.norbenor.gastrokasse.payment.VoucherIdContainer
import com.norbenor.gastrokasse.payment.cardtype.view.CardTypesDialogFragment
import com.norbenor.gastrokasse.payment.interactor.PrintVoucherInteractor
import com.norbenor.gastrokasse.payment.keyboard.EditTextManager
import com.norbenor.gastrokasse.payment.keyboard.KeyboardClickListener
import com.norbenor.gastrokasse.payment.keyboard.KeyboardManager
import com.norbenor.gastrokasse.payment.status.PaymentState
import com.norbenor.gastrokasse.payment.status.PaymentStatusDialog
import com.norbenor.gastrokasse.payment.viewmodel.PaymentViewModel
import com.norbenor.gastrokasse.sharedpreferences.payment.PaymentPreferences
import com.norbenor.gastrokasse.sharedpreferences.payment.PaymentViewType
import com.norbenor.gastrokasse.utils.SuffixEditText
import com.norbenor.gastrokasse.utils.TextWatcherUtils
import com.norbenor.gastrokasse.utils.invalidate
import com.norbenor.gastrokasse.utils.navigateSafe
import com.norbenor.gastrokasse.utils.switchView
import com.norbenor.gastrokasse.voucherdashboard.view.VoucherPaidDialogFragment
import com.norbenor.software.sdk.utils.parseError

import org.jetbrains.anko.textColor
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.bindScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * Receives callbacks from the payment status dialog, the card-type dialog and the voucher-paid
 * dialog, plus back presses through PaymentOnBack. Each callback either calls the view model or
 * navigates.
 */
class PaymentFragment :
    Fragment(),
    PaymentStatusDialog.PaymentStatus,
    CardTypesDialogFragment.CardTypeListener,
    VoucherPaidDialogFragment.AcceptListener,
    PaymentOnBack {

    /**
     * Injected lazily through Koin; it is read only on cash and card taps, just before the
     * matching view model call.
     */
    private val paymentTypeLogger by inject<PaymentTypeLogger>()

    /**
     * Obtained through Koin's viewModel delegate, so the instance is kept across configuration
     * changes while the fragment's views are rebuilt.
     */
    private val paymentViewModel by viewModel<PaymentViewModel>()

    /**
     * Assigned in initVoucherIdContainerScope at the start of onCreate. Reading it earlier, for
     * example through the lazy tags below, throws UninitializedPropertyAccessException.
     */
    private lateinit var voucherIdContainer: VoucherIdContainer

    private val paymentPreferences by inject<PaymentPreferences>()

    /**
     * resultDialog is non-null once onCreate has run, either a dialog restored by tag or a new one
     * not yet shown. voucherPaidWarningDialog stays null until a restored dialog is found or
     * showVoucherPaidDialog creates one.
     */
    private var resultDialog: PaymentStatusDialog? = null
    private var voucherPaidWarningDialog: VoucherPaidDialogFragment? = null

    /**
     * Snapshot of the layout preference whose layout was inflated; onResume compares it against
     * the current preference.
     */
    private lateinit var renderKey: PaymentViewType

    /**
     * Lazy, so each tag is built from voucherId on first use (initPaymentStatusDialog in onCreate)
     * and then cached. This is why setupVoucherId must run first. A voucherId of 42 gives
     * "42_PAYMENT_STATUS_DIALOG".
     */
    private val paymentStatusDialogTag by lazy { "${voucherIdContainer.voucherId}_PAYMENT_STATUS_DIALOG" }
    private val voucherPaidDialogTag by lazy { "${voucherIdContainer.voucherId}_VOUCHER_PAID_DIALOG" }

    /**
     * Navigation arguments supplying roomId, voucherUuid and voucherId for the setup calls in
     * onCreate.
     */
    private val args: PaymentFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Keeps the system soft keyboard hidden for the activity window, so amounts are entered
        // only through the on-screen keypad.
        disableKeyboard()
    }

    private fun disableKeyboard() {
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    /**
     * The order matters: the container must exist before setupVoucherId writes to it, and the
     * voucher id must be set before the dialog lookups build their tags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVoucherIdContainerScope()
        setupRoomId()
        setupVoucherId()
        initPaymentStatusDialog()
        initPaidWarningDialog()
    }

    private fun initPaymentStatusDialog() {
        // After recreation the FragmentManager still holds a dialog shown earlier under this tag,
        // and that instance is reused. Otherwise a fresh, unshown dialog is created.
        resultDialog = findDialog(paymentStatusDialogTag) as? PaymentStatusDialog
            ?: PaymentStatusDialog()
    }

    private fun initPaidWarningDialog() {
        // No fallback instance here; a new warning dialog is created only when
        // showVoucherPaidDialog needs one.
        voucherPaidWarningDialog = findDialog(voucherPaidDialogTag) as? VoucherPaidDialogFragment
    }

    private fun findDialog(tag: String): Fragment? {
        // Dialogs are shown on parentFragmentManager, so they are looked up there as well.
        return parentFragmentManager.findFragmentByTag(tag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    private fun getLayoutId(): Int =
        when (paymentPreferences.viewType) {
            is PaymentViewType.Bottom -> R.layout.fragment_payment_bottom
            is PaymentViewType.Left -> R.layout.fragment_payment_left
            is PaymentViewType.Right -> R.layout.fragment_payment_right
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Records the preference that chose the layout just inflated, so the later comparison in
        // onResume refers to what is actually on screen.
        registerRenderKey()
        setupEmptyStateView()
        setupMoneyAmountFields()
        setupEmptyStateObserver()
        setupAllButton()
        setupPaymentTypeButtons()
        setupErrorObserver()
        setupPrintErrorObserver()
        setupPrintSuccessObserver()
        setupPaymentIndicator()
        setupCurrencyObserver()
        setupAddGiftVoucherButton()
        setupAddGiftVoucherObserver()
        setupOpenCardTypeDialogObserver()
        setupPrinterButton()
        setupPrintStateObserver()
        setupPaymentStatus()
        setupBackToDashboard()
        setupIsCardPaymentPossible()
    }

    private fun initVoucherIdContainerScope() {
        // A fixed scope id means every getOrCreateScope call with this id shares the same scope
        // and therefore the same VoucherIdContainer.
        val scope = getKoin().getOrCreateScope(
            "VOUCHER_CONTAINER_ID",
            named("VOUCHER_CONTAINER_NAME")
        )
        // Ties the scope to this fragment's lifecycle.
        bindScope(scope)
        voucherIdContainer = scope.get()
    }

    private fun setupRoomId() {
        paymentViewModel.setupRoomId(args.roomId)
    }

    private fun setupVoucherId() {
        // The container and the view model receive identical uuid and id values from the
        // navigation arguments.
        voucherIdContainer.voucherUuid = args.voucherUuid
        paymentViewModel.setupVoucherUuid(args.voucherUuid)

        voucherIdContainer.voucherId = args.voucherId
        paymentViewModel.setupVoucherId(args.voucherId)
    }

    private fun setupEmptyStateView() {
        // The empty state is a shared layout, so only its title text is set here.
        requireView()
            .findViewById<View>(R.id.empty_state)
            .findViewById<TextView>(R.id.tv_title)
            .text = getString(R.string.table_details_items_empty_state)
    }

    private fun setupMoneyAmountFields() {
        setupSubTotalAmount()
        setupTipAmount()
        setupCurrentTotalAmount()
        setupGiftVouchersPrice()
        setupTotalPrice()
        setupProvidedAmount()
        setupChangeAmount()
    }

    private fun setupSubTotalAmount() {
        // Read-only amounts are plain one-way bindings; only tip, current total and provided are
        // editable and go through setupEditText.
        paymentViewModel.formattedSubTotalAmount.observe(viewLifecycleOwner) { newValue ->
            requireView().findViewById<TextView>(R.id.tv_sub_total).text = newValue
        }
    }

    private fun setupTipAmount() {
        setupEditText(requireView().findViewById(R.id.et_tip), paymentViewModel.formattedTipAmount) {
            paymentViewModel.setNewTip(it)
        }
    }

    private fun setupCurrentTotalAmount() {
        setupEditText(
            requireView().findViewById(R.id.et_current_total),
            paymentViewModel.currentTotalAmount
        ) { text ->
            paymentViewModel.setNewCurrentTotal(text)
        }
    }

    private fun setupGiftVouchersPrice() {
        paymentViewModel.formattedGiftVouchersPrice.observe(viewLifecycleOwner) { newValue ->
            requireView().findViewById<TextView>(R.id.tv_gift_vouchers).text = newValue
        }
    }

    private fun setupTotalPrice() {
        paymentViewModel.formattedTotalPrice.observe(viewLifecycleOwner) { newValue ->
            requireView().findViewById<TextView>(R.id.tv_total).text = newValue
        }
    }

    private fun setupProvidedAmount() {
        setupEditText(requireView().findViewById(R.id.et_provided), paymentViewModel.providedAmount) {
            paymentViewModel.setNewProvided(it)
        }
    }

    /**
     * Two-way binding. User typing reaches onTextChanged through the watcher, and view model
     * updates are written with setText. Without detaching the watcher, every setText would be
     * reported back to the view model as user input and could trigger another emission.
     */
    private fun setupEditText(
        editText: EditText,
        liveData: LiveData<String>,
        onTextChanged: (String) -> Unit
    ) {
        // Only the text argument of the watcher callback is used; start, before and count are
        // ignored.
        val onTextChangedListener = TextWatcherUtils.getOnTextChangedListener { text, _, _, _ ->
            onTextChanged(text.toString())
        }
        // The watcher is attached before observe starts, so even the first LiveData value is
        // written with the watcher detached.
        editText.addTextChangedListener(onTextChangedListener)
        // Detach the watcher while setting the text so the update is not reported back
        liveData.observe(viewLifecycleOwner) { text ->
            editText.removeTextChangedListener(onTextChangedListener)
            editText.setText(text)
            editText.addTextChangedListener(onTextChangedListener)
        }
    }

    private fun setupChangeAmount() {
        paymentViewModel.formattedChangeAmount.observe(viewLifecycleOwner) { newValue ->
            requireView().findViewById<TextView>(R.id.tv_change).text = newValue
        }
    }

    private fun setupCurrencyObserver() {
        // Each emission rebuilds the EditTextManager and keypad listeners with the new currency
        // and selected index. Because setOnClickListener replaces the previous listener, keys
        // never drive two managers.
        paymentViewModel.currencyWithEditTextIndex.observe(viewLifecycleOwner) {
            setupKeyboardManager(it.first, it.second)
        }
    }

    private fun setupEmptyStateObserver() {
        paymentViewModel.positionsAreEmpty.observe(viewLifecycleOwner) { givenValue ->
            val viewSwitcher = requireView().findViewById<ViewSwitcher>(R.id.view_switcher)
            // Passes the empty-positions flag, the item list and the empty-state view to the
            // switchView utility, which decides which child of the switcher is displayed.
            viewSwitcher.switchView(
                givenValue,
                requireView().findViewById(R.id.cl_voucher_items),
                requireView().findViewById(R.id.empty_state)
            )
        }
    }

    private fun setupKeyboardManager(currency: String, selectedEditTextIndex: Int) {
        // These three fields, in this order, are what EditTextManager receives together with the
        // selected index from the view model.
        val editTexts = arrayOf<SuffixEditText>(
            requireView().findViewById(R.id.et_tip),
            requireView().findViewById(R.id.et_current_total),
            requireView().findViewById(R.id.et_provided)
        )

        val editTextManager = EditTextManager(currency, *editTexts).apply {
            // Restores the focused field from the view model, and reports focus changes back to
            // it. A later rebuild therefore keeps the same field selected.
            setupFocusedEditText(selectedEditTextIndex)
            setOnFocusChangedListener {
                paymentViewModel.setNewSelectedEditTextIndex(it)
            }
        }

        val keyboardManager: KeyboardClickListener = KeyboardManager(editTextManager)

        // Safe calls: a key missing from the current layout is skipped instead of crashing.
        view?.findViewById<TextView>(R.id.tv_1_key)?.setOnClickListener { keyboardManager.on1Click() }
        view?.findViewById<TextView>(R.id.tv_2_key)?.setOnClickListener { keyboardManager.on2Click() }
        view?.findViewById<TextView>(R.id.tv_3_key)?.setOnClickListener { keyboardManager.on3Click() }
        view?.findViewById<TextView>(R.id.tv_4_key)?.setOnClickListener { keyboardManager.on4Click() }
        view?.findViewById<TextView>(R.id.tv_5_key)?.setOnClickListener { keyboardManager.on5Click() }
        view?.findViewById<TextView>(R.id.tv_6_key)?.setOnClickListener { keyboardManager.on6Click() }
        view?.findViewById<TextView>(R.id.tv_7_key)?.setOnClickListener { keyboardManager.on7Click() }
        view?.findViewById<TextView>(R.id.tv_8_key)?.setOnClickListener { keyboardManager.on8Click() }
        view?.findViewById<TextView>(R.id.tv_9_key)?.setOnClickListener { keyboardManager.on9Click() }
        view?.findViewById<TextView>(R.id.tv_0_key)?.setOnClickListener { keyboardManager.on0Click() }
        view?.findViewById<TextView>(R.id.tv_dot_key)?.setOnClickListener { keyboardManager.onDotClick() }
        view?.findViewById<TextView>(R.id.tv_c_key)?.setOnClickListener { keyboardManager.onCClick() }
        view?.findViewById<ImageButton>(R.id.ib_ce_key)?.setOnClickListener { keyboardManager.onCeClick() }
    }

    private fun setupAllButton() {
        view?.findViewById<TextView>(R.id.tv_all_key)?.setOnClickListener {
            // Delegates to the view model, which fills the provided amount from the current total.
            paymentViewModel.setCurrentTotalToProvided()
        }
    }

    private fun setupPaymentTypeButtons() {
        setupCashButton()
        setupCardButton()
    }

    private fun setupCashButton() {
        requireView().findViewById<TextView>(R.id.tv_cash).setOnClickListener {
            // Cash is logged and executed at once. Card taps instead go through runCardPayment,
            // and the card payment is executed only in onCardTypeConfirm.
            paymentTypeLogger.logCashType()
            paymentViewModel.executePayment(PaymentType.Cash())
        }
    }

    private fun setupCardButton() {
        requireView().findViewById<TextView>(R.id.tv_card).setOnClickListener {
            paymentTypeLogger.logCardType()
            paymentViewModel.runCardPayment()
        }
    }

    private fun setupAddGiftVoucherButton() {
        requireView().findViewById<TextView>(R.id.tv_add_gift_voucher).setOnClickListener {
            paymentViewModel.openGiftVoucherDialog()
        }
    }

    private fun setupPrinterButton() {
        requireView().findViewById<TextView>(R.id.tv_printer).setOnClickListener {
            // Localized labels and the currency are resolved here and passed to the view model as
            // strings for the printout.
            val totalString = getString(R.string.payment_total)
            val tipString = getString(R.string.payment_tip)
            val currency = getString(R.string.currency)
            paymentViewModel.printVoucher(totalString, tipString, currency)
        }
    }

    private fun setupPrintStateObserver() {
        // The icon is set before the progress state, because setupPrintButtonProgressBar dims
        // whatever left drawable the icon step just installed.
        paymentViewModel.printState.observe(viewLifecycleOwner) { printState ->
            setupPrintButtonIcon(printState.isTalEnabled, printState.hasConnectedDevice)
            setupPrintButtonProgressBar(printState.isPrinting)
        }
    }

    private fun setupPrintButtonIcon(isTalEnabled: Boolean, hasConnectedDevice: Boolean) {
        // Example: TAL enabled without a connected device gives the disabled Bluetooth icon; TAL
        // disabled gives the print icon regardless of the device flag.
        val iconId = when {
            isTalEnabled && hasConnectedDevice -> R.drawable.ic_baseline_bluetooth_connected
            isTalEnabled && !hasConnectedDevice -> R.drawable.ic_baseline_bluetooth_disabled
            else -> R.drawable.ic_baseline_print
        }

        requireView().findViewById<TextView>(R.id.tv_printer)
            .setCompoundDrawablesWithIntrinsicBounds(iconId, NO_ICON_ID, NO_ICON_ID, NO_ICON_ID)
    }

    private fun setupPrintButtonProgressBar(isPrinting: Boolean) {
        // compoundDrawables is ordered left, top, right, bottom, so first() is the icon set above.
        // It can be null, hence the safe call.
        val drawable = requireView().findViewById<TextView>(R.id.tv_printer)
            .compoundDrawables
            .first()
        // Alpha 0 hides the icon while the progress bar takes its place, and 255 restores it.
        drawable?.alpha = if (isPrinting) MIN_ALPHA else MAX_ALPHA

        // Prevents another print request while one is running.
        requireView().findViewById<TextView>(R.id.tv_printer).isClickable = !isPrinting

        requireView().findViewById<View>(R.id.pb_printing)
            .changeVisibility(isPrinting)
    }

    private fun setupAddGiftVoucherObserver() {
        // Opens the gift-voucher dialog with the id, uuid and tip carried by the emitted value,
        // tagged with the dialog's class name.
        paymentViewModel.openGiftVoucherDialog.observe(viewLifecycleOwner) {
            val fragment = GiftVoucherDialogFragment
                .newInstance(it.id, it.uuid, it.tip)
            fragment.show(parentFragmentManager, fragment.javaClass.simpleName)
        }
    }

    private fun setupOpenCardTypeDialogObserver() {
        paymentViewModel.openCardTypeDialog.observe(viewLifecycleOwner) {
            // Only shown when the view model emits; the card type the user picks returns through
            // onCardTypeConfirm.
            val fragment = CardTypesDialogFragment
                .newInstance(it)
            fragment.show(parentFragmentManager, fragment.javaClass.simpleName)
        }
    }

    private fun setupErrorObserver() {
        paymentViewModel.error.observe(viewLifecycleOwner) {
            // Each known error becomes a short toast; any other error type falls into else and is
            // ignored.
            when (it) {
                is PaymentViewModel.Error.VoucherIdIsEmpty -> {
                    Toast
                        .makeText(requireActivity(), R.string.table_id_empty_error, Toast.LENGTH_SHORT)
                        .show()
                }
                is PaymentViewModel.Error.VoucherNotSynchronized -> {
                    Toast
                        .makeText(
                            requireActivity(),
                            R.string.voucher_not_synchronized_error,
                            Toast.LENGTH_SHORT
                        )
                        .show()
                }
                is PaymentViewModel.Error.RoomIdIsEmpty -> {
                    Toast
                        .makeText(requireActivity(), getString(R.string.hall_id_empty_error), Toast.LENGTH_SHORT)
                        .show()
                }
                is PaymentViewModel.Error.CardPaymentNotPossible -> {
                    Toast
                        .makeText(
                            requireActivity(),
                            getString(R.string.card_payment_not_possible_error),
                            Toast.LENGTH_SHORT
                        )
                        .show()
                }
                is PaymentViewModel.Error.RemoteError -> {
                    // Skipped when the fragment has no context. Otherwise parseError turns the
                    // response status into a displayable message.
                    context?.let { context ->
                        Toast
                            .makeText(requireActivity(), context.parseError(it.responseStatus), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                else -> Unit
            }
        }
    }

    private fun setupPrintErrorObserver() {
        paymentViewModel.printError.observe(viewLifecycleOwner) {
            // Used as a statement without an else branch, so print error types not listed here
            // show nothing.
            when (it) {
                is PrintVoucherInteractor.Error.NoPrinterPaired -> {
                    Toast
                        .makeText(requireActivity(), R.string.no_printer_paired, Toast.LENGTH_SHORT)
                        .show()
                }
                is PrintVoucherInteractor.Error.NoPrinterConnected -> {
                    Toast
                        .makeText(requireActivity(), R.string.no_printer_connected, Toast.LENGTH_SHORT)
                        .show()
                }
                is PrintVoucherInteractor.Error.RemoteError -> {
                    context?.let { context ->
                        Toast
                            .makeText(requireActivity(), context.parseError(it.responseStatus), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    private fun setupPrintSuccessObserver() {
        // Any emission shows the same success toast; the emitted value is not read.
        paymentViewModel.printSuccess.observe(viewLifecycleOwner) {
            Toast
                .makeText(requireActivity(), R.string.tal_succeeded, Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun setupPaymentIndicator() {
        paymentViewModel.paymentState.observe(viewLifecycleOwner) { state ->
            if (state !is PaymentState.Undefined) {
                updatePaymentState(state)
            }
        }
    }

    private fun setupPaymentStatus() {
        paymentViewModel.paymentStatusCode.observe(viewLifecycleOwner) { paymentStatusCode ->
            // Status code 20 brings up the voucher-paid warning
            if (paymentStatusCode == 20) {
                showVoucherPaidDialog()
            }
            setPaymentComponentsState(paymentStatusCode)
        }
    }

    private fun setupIsCardPaymentPossible() {
        paymentViewModel.isCardPaymentPossible.observe(viewLifecycleOwner) { isCardPaymentPossible ->
            val tvCardView = requireView().findViewById<View>(R.id.tv_card)
            // An impossible card payment makes the button neither clickable nor enabled, and its
            // text is drawn in white instead of mariner.
            tvCardView.changeState(isCardPaymentPossible)

            context?.let { context ->
                val colorId = when (isCardPaymentPossible) {
                    true -> R.color.mariner
                    else -> R.color.white
                }
                requireView().findViewById<TextView>(R.id.tv_card).textColor =
                    ContextCompat.getColor(context, colorId)
            }
        }
    }

    private fun showVoucherPaidDialog() {
        // Never stacks a second warning, and never covers a payment status dialog that is already
        // added.
        if (voucherPaidWarningDialog?.isAdded == true) return
        if (resultDialog?.isAdded == true) return

        // Falls back to an empty string when voucher details or their payment status have not
        // loaded yet.
        val paymentType = paymentViewModel.voucherDetails.value?.paymentStatus?.paymentType ?: ""

        voucherPaidWarningDialog = VoucherPaidDialogFragment.newInstance(paymentType)

        voucherPaidWarningDialog?.show(parentFragmentManager, voucherPaidDialogTag)
    }

    private fun setPaymentComponentsState(paymentStatusCode: Int) {
        // Status code 10: payment in progress
        val isKeyboardActivated = paymentStatusCode != 10
        setKeyboardState(isKeyboardActivated)

        setPaymentBarState(paymentStatusCode)
    }

    /**
     * Traces: 10 shows the bar with an indeterminate spinner, mariner tint and in-progress label.
     * 30 shows the bar with a determinate progress bar, dark red tint and failed label. Any other
     * code hides the bar and spinner, but tint and label are still reset to the in-progress
     * values.
     */
    private fun setPaymentBarState(paymentStatusCode: Int) {
        // Status code 30: payment failed, 10: payment in progress
        val isPaymentFailed = paymentStatusCode == 30
        val isPaymentStatusBarVisible =
            (paymentStatusCode == 10 || paymentStatusCode == 30)

        context?.let { context ->
            val tintColor = getCardIconColor(context, isPaymentFailed)
            requireView().findViewById<ImageView>(R.id.iv_card_payment)
                .setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        }

        val paymentStatusLabel = getPaymentStatusLabel(isPaymentFailed)
        requireView().findViewById<TextView>(R.id.tv_payment_status_label).text = paymentStatusLabel

        requireView().findViewById<ProgressBar>(R.id.pb_payment_status)
            .isIndeterminate = !isPaymentFailed
        requireView().findViewById<View>(R.id.pb_payment_status)
            .changeVisibility(isPaymentStatusBarVisible)

        requireView().findViewById<View>(R.id.payment_status_bar)
            .changeVisibility(isPaymentStatusBarVisible)
    }

    @ColorRes
    private fun getCardIconColorResId(isPaymentFailed: Boolean): Int =
        if (isPaymentFailed) R.color.dark_red else R.color.mariner

    @ColorInt
    private fun getCardIconColor(context: Context, isPaymentFailed: Boolean): Int =
        ContextCompat.getColor(context, getCardIconColorResId(isPaymentFailed))

    private fun getPaymentStatusLabel(isPaymentFailed: Boolean): String =
        getString(
            if (isPaymentFailed) {
                R.string.payment_failed
            } else {
                R.string.payment_in_progress
            }
        )

    /**
     * Covers every keypad key, the "all" key and the three amount fields, so nothing can edit
     * amounts while the state is inactive.
     */
    private fun setKeyboardState(isPaymentPossible: Boolean) {
        view?.findViewById<TextView>(R.id.tv_1_key)?.changeState(isPaymentPossible)
        view?.findViewById<TextView>(R.id.tv_2_key)?.changeState(isPaymentPossible)
        view?.findViewById<TextView>(R.id.tv_3_key)?.changeState(isPaymentPossible)
        view?.findViewById<TextView>(R.id.tv_4_key)?.changeState(isPaymentPossible)
        view?.findViewById<TextView>(R.id.tv_5_key)?.changeState(isPaymentPossible)
        view?.findViewById<TextView>(R.id.tv_6_key)?.changeState(isPaymentPossible)
        view?.findViewById<TextView>(R.id.tv_7_key)?.changeState(isPaymentPossible)
        view?.findViewById<TextView>(R.id.tv_8_key)?.changeState(isPaymentPossible)
        view?.findViewById<TextView>(R.id.tv_9_key)?.changeState(isPaymentPossible)
        view?.findViewById<TextView>(R.id.tv_0_key)?.changeState(isPaymentPossible)
        view?.findViewById<TextView>(R.id.tv_dot_key)?.changeState(isPaymentPossible)
        view?.findViewById<TextView>(R.id.tv_c_key)?.changeState(isPaymentPossible)
        view?.findViewById<TextView>(R.id.tv_all_key)?.changeState(isPaymentPossible)
        view?.findViewById<ImageButton>(R.id.ib_ce_key)?.changeState(isPaymentPossible)

        view?.findViewById<SuffixEditText>(R.id.et_provided)?.changeState(isPaymentPossible)
        view?.findViewById<SuffixEditText>(R.id.et_current_total)
            ?.changeState(isPaymentPossible)
        view?.findViewById<SuffixEditText>(R.id.et_tip)?.changeState(isPaymentPossible)
    }

    private fun View.changeVisibility(isVisible: Boolean) {
        visibility = if (isVisible) {
            View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so hidden views also give up their layout space.
            View.GONE
        }
    }

    private fun View.changeState(isActive: Boolean) {
        // Both flags are set, so the view ignores taps and also draws in its disabled state.
        isClickable = isActive
        isEnabled = isActive
    }

    private fun updatePaymentState(state: PaymentState) {
        showPaymentStatusDialog()
        // updateState runs whether or not the show call went ahead, for example when the
        // voucher-paid warning blocked it.
        resultDialog?.updateState(state)
    }

    private fun showPaymentStatusDialog() {
        // Showing an already added DialogFragment again would fail, and the warning dialog takes
        // precedence over a new status dialog.
        if (resultDialog?.isAdded == true) return
        if (voucherPaidWarningDialog?.isAdded == true) return
        // Makes the status dialog non-dismissable by outside touches or back, so it closes only
        // through its own success or failure callbacks.
        resultDialog?.dialog?.setCanceledOnTouchOutside(false)
        resultDialog?.dialog?.setCancelable(false)
        resultDialog?.show(parentFragmentManager, paymentStatusDialogTag)
    }

    override fun onResume() {
        super.onResume()
        // When the layout preference changed while the fragment was in the background, the
        // invalidate utility is called and the new preference is recorded so the check does not
        // fire again.
        if (isRenderKeyChanged()) {
            invalidate()
            registerRenderKey()
        }
    }

    /**
     * Compares the key values, not the PaymentViewType instances.
     */
    private fun isRenderKeyChanged() = renderKey.key != paymentPreferences.viewType.key

    private fun registerRenderKey() {
        renderKey = paymentPreferences.viewType
    }

    override fun onPaymentSuccess() {
        // A successful cash payment leaves the screen through the voucher action. Any other
        // successful payment resets the state to Undefined, which keeps the user on this screen.
        if (paymentViewModel.voucherDetails.value?.paymentStatus?.paymentType
            == PaymentType.Cash().value
        ) {
            findNavController()
                .navigate(R.id.voucher_fragment_action)
        } else {
            paymentViewModel.setPaymentStateUndefined()
        }
    }

    override fun onPaymentFail() {
        // Resetting to Undefined lets the user retry, because the indicator observer ignores that
        // value.
        paymentViewModel.setPaymentStateUndefined()
    }

    override fun onCardTypeConfirm(cardType: String) {
        // Called by the card-type dialog; the chosen type is wrapped as a predefined card payment.
        paymentViewModel.executePayment(PaymentType.Card.Predefined(cardType))
    }

    override fun onDialogAccept() {
        // Accepting the voucher-paid warning leaves through the same action as a successful cash
        // payment.
        findNavController()
            .navigate(R.id.voucher_fragment_action)
    }

    override fun onBackPressed() {
        // The navigation itself happens in the backToDashboard observer, once the view model emits
        // the voucher ids.
        paymentViewModel.backToDashboard()
    }

    private fun setupBackToDashboard() {
        paymentViewModel.backToDashboard.observe(viewLifecycleOwner) {
            val navDirections = PaymentFragmentDirections.openVoucherDashboardFragmentAction(
                it.voucherUuid,
                it.voucherId
            )
            // Uses the navigateSafe utility with directions carrying the voucher uuid and id back
            // to the dashboard.
            navigateSafe(navDirections)
        }
    }

    private companion object {
        /**
         * Drawable alpha runs from 0 (transparent) to 255 (opaque).
         */
        const val MAX_ALPHA = 255

        const val MIN_ALPHA = 0

        /**
         * In setCompoundDrawablesWithIntrinsicBounds, a resource id of 0 means no drawable on that
         * side.
         */
        const val NO_ICON_ID = 0
    }
}
