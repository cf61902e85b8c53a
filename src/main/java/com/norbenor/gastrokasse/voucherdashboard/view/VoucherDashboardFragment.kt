/*
 * Shows one voucher's dashboard. It builds the layout from the stored table view type and hands
 * the navigation-argument ids to the shared view model in onCreate. onViewCreated then attaches
 * LiveData observers that drive the buttons, the total, the loading and payment indicators,
 * navigation and dialogs. Menu taps and button clicks only call view model openers, and the events
 * those openers emit are observed here to navigate or show dialogs. The cancelled-position filter
 * goes in a loop: the preference is passed to the view model, its LiveData saves the preference
 * and rebuilds the menu, and the menu reads the preference back. onResume compares a stored render
 * key to the current view type, and a back press asks first when positions are unprinted.
 */
package com.norbenor.gastrokasse.voucherdashboard.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norbenor.gastrokasse.OnBackListener
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.firebasetracker.tabledetailsviewtype.TableDetailsViewTypeLogger
import com.norbenor.gastrokasse.reservationsdialog.view.ReservationsDialogFragment
import com.norbenor.gastrokasse.sharedpreferences.room.RoomPreferences
import com.norbenor.gastrokasse.sharedpreferences.tableviewtype.TablePreferences
import com.norbenor.gastrokasse.sharedpreferences.voucherdetailsfilter.VoucherDetailsFilterPreferences
import com.norbenor.gastrokasse.utils.invalidate
import com.norbenor.gastrokasse.utils.navigateSafe
import com.norbenor.gastrokasse.utils.switchView
import com.norbenor.gastrokasse.voucherdashboard.viewmodel.VoucherDashboardViewModel
import com.norbenor.gastrokasse.vouchereditdialogs.guestcount.EditGuestAmountDialogFragment
import com.norbenor.gastrokasse.vouchereditdialogs.name.EditVoucherNameDialogFragment
import com.norbenor.software.sdk.utils.getDeviceId
import org.jetbrains.anko.alert
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the voucher screen. onDialogAccept answers the paid-warning dialog, and onBackPressed
 * decides whether to confirm before leaving.
 */
class VoucherDashboardFragment : Fragment(),
    VoucherPaidDialogFragment.AcceptListener,
    VoucherDashboardOnBack {

    private val voucherDashboardViewModel by viewModel<VoucherDashboardViewModel>()
    private val tablePreferences by inject<TablePreferences>()
    private val roomPreferences by inject<RoomPreferences>()
    private val voucherDetailsFilterPreferences by inject<VoucherDetailsFilterPreferences>()
    private val voucherDashboardArgs by navArgs<VoucherDashboardFragmentArgs>()
    /**
     * Both the lookup in onCreate and the show call use this tag, so a dialog that survives
     * recreation can be found again. voucherId is nullable, and Kotlin's String?.plus turns a null
     * id into the text "null" ahead of the suffix.
     */
    private val paidWarningDialogTag by lazy { voucherDashboardArgs.voucherId + "_PAID_WARNING" }
    /**
     * This is restored from the fragment manager in onCreate. That lets showVoucherPaidDialog see
     * a dialog that is already showing after recreation and not stack a second one.
     */
    private var voucherPaidWarningDialog: VoucherPaidDialogFragment? = null
    private val voucherUuid: String get() = voucherDashboardArgs.voucherUuid
    private val voucherId: String? get() = voucherDashboardArgs.voucherId
    /**
     * This holds the details view type read when the view was created. It is set in onViewCreated,
     * which runs before onResume reads it through isRenderKeyChanged.
     */
    private lateinit var renderKey: String

    /**
     * The cast is lazy, so it only runs on first use. It throws ClassCastException at that point
     * if the host activity does not implement OnBackListener.
     */
    internal val onBackListener: OnBackListener by lazy { activity as OnBackListener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, not once per view. Because of that, the view model
        // gets the ids and the table refresh only when the fragment is created, not each time the
        // view is rebuilt.
        initVoucherIds(voucherUuid, voucherId)
        initPaidWarningDialog()
    }

    private fun initPaidWarningDialog() {
        // The safe cast yields null when no fragment with this tag exists, for example on first
        // creation.
        voucherPaidWarningDialog =
            parentFragmentManager.findFragmentByTag(paidWarningDialogTag) as? VoucherPaidDialogFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)
        val tableDetailsViewTypeLogger =
            getKoin().rootScope.get<TableDetailsViewTypeLogger>()
        val layoutResId =
            VoucherDashboardViewFactory.getDashboardViewLayoutId(
                tablePreferences,
                tableDetailsViewTypeLogger
            )
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The current details view type is recorded first, so that onResume can later tell whether
        // the setting changed while the screen was away.
        registerRenderKey()
        initEmptyStateView()
        // This passes the saved filter to the view model before the observer is attached. The
        // observer receives the latest value once the view lifecycle starts.
        setupFilterFromPreferences()
        setupHideCancelledPositions()
        setupErrorObserver()
        setupTitle()
        setupSendProductsButton()
        setupPaymentButton()
        setupOpenPaymentFragment()
        setupTotalPriceObserver()
        setupEmptyCategoriesObserver()
        setupLoadingIndicator()
        setupPaymentStatus()
        setupOpenSplitFragment()
        setupOpenSearchProductFragment()
        setupOpenEditGuestAmountDialog()
        setupOpenEditTableNameDialog()
        setupOpenReservationsDialog()
        setupIsVoucherSynchronizedObserver()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.voucher_dashboard_menu, menu)
        // The menu item is built from the saved preference. The hideCancelledPositions observer
        // keeps that preference in step with the view model.
        val shouldHideCancelled = voucherDetailsFilterPreferences.hideCancelledPositions
        val filterMenuItem = menu.findItem(R.id.filter_cancelled)
        changeFilterMenuItem(filterMenuItem, shouldHideCancelled)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.assign_reservation -> voucherDashboardViewModel.openReservationsDialog()
            R.id.change_guest_count -> voucherDashboardViewModel.openEditGuestAmountDialog()
            R.id.change_table_name -> voucherDashboardViewModel.openEditTableNameDialog()
            R.id.open_split_fragment -> voucherDashboardViewModel.openSplitFragment()
            R.id.product_search -> voucherDashboardViewModel.openSearchProductFragment()
            R.id.filter_cancelled -> {
                // This toggles the current filter. When the LiveData has no value yet, the tap
                // does nothing, yet it is still reported as handled.
                voucherDashboardViewModel.hideCancelledPositions.value?.let {
                    filterCancelledPositions(!it)
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the item as consumed. Only unknown ids fall through to the
        // superclass.
        return true
    }

    private fun setupHideCancelledPositions() {
        voucherDashboardViewModel.hideCancelledPositions.observe(viewLifecycleOwner) {
            // Every emission is saved first, and then invalidateOptionsMenu makes
            // onCreateOptionsMenu run again. That second pass reads the value just saved to redraw
            // the icon and title.
            voucherDetailsFilterPreferences.saveHideCancelledPositions(it)
            activity?.invalidateOptionsMenu()
        }
    }

    private fun filterCancelledPositions(shouldHide: Boolean) {
        voucherDashboardViewModel.filterPositions(shouldHide)
    }

    private fun setupFilterFromPreferences() {
        filterCancelledPositions(voucherDetailsFilterPreferences.hideCancelledPositions)
    }

    private fun changeFilterMenuItem(menuItem: MenuItem, shouldHide: Boolean) {
        menuItem.icon = getMenuItemDrawable(shouldHide)
        menuItem.title = getMenuItemText(shouldHide)
    }

    private fun getMenuItemDrawable(shouldHide: Boolean): Drawable? {
        return context?.let {
            ContextCompat.getDrawable(
                it,
                getMenuItemDrawableId(shouldHide)
            )
        }
    }

    @DrawableRes
    private fun getMenuItemDrawableId(shouldHide: Boolean): Int {
        // The icon and title show the action a tap will take, not the current state. With
        // shouldHide true, the item shows ic_visibility and the show_cancelled text; with false,
        // it shows ic_visibility_off and hide_cancelled.
        return if (shouldHide) {
            R.drawable.ic_visibility_black_24dp
        } else {
            R.drawable.ic_visibility_off_black_24dp
        }
    }

    private fun getMenuItemText(shouldHide: Boolean): String =
        getString(if (shouldHide) R.string.show_cancelled else R.string.hide_cancelled)

    private fun setupOpenSplitFragment() {
        voucherDashboardViewModel.openSplitFragment.observe(viewLifecycleOwner) {
            val action = VoucherDashboardFragmentDirections.openSplitFragment(
                it.voucherUuid,
                it.voucherId
            )
            navigateSafe(this, action)
        }
    }

    private fun setupOpenSearchProductFragment() {
        voucherDashboardViewModel.openSearchProductFragment.observe(viewLifecycleOwner) {
            val action = VoucherDashboardFragmentDirections.productSearch(
                it.voucherUuid,
                it.voucherId,
                it.currencyCode
            )
            navigateSafe(this, action)
        }
    }

    private fun setupOpenEditTableNameDialog() {
        voucherDashboardViewModel.openEditTableNameDialog.observe(viewLifecycleOwner) {
            EditVoucherNameDialogFragment
                .newInstance(it).also {
                    // Each editing dialog is shown on the parent fragment manager, tagged with its
                    // class's simple name.
                    it.show(parentFragmentManager, it.javaClass.simpleName)
                }
        }
    }

    private fun setupOpenEditGuestAmountDialog() {
        voucherDashboardViewModel.openEditGuestAmountDialog.observe(viewLifecycleOwner) {
            EditGuestAmountDialogFragment
                .newInstance(it).also {
                    it.show(parentFragmentManager, it.javaClass.simpleName)
                }
        }
    }

    private fun setupOpenReservationsDialog() {
        voucherDashboardViewModel.openReservationsDialog.observe(viewLifecycleOwner) {
            ReservationsDialogFragment
                .newInstance(it).also {
                    it.show(parentFragmentManager, it.javaClass.simpleName)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // The details view type may have changed elsewhere while this screen was stopped. In that
        // case invalidate is called and the new key is stored, so the check fires only once per
        // change.
        if (isRenderKeyChanged()) {
            invalidate()
            registerRenderKey()
        }
    }

    override fun onStop() {
        // The not-synced icon sits in the activity's toolbar, which outlives this fragment. It is
        // hidden here so that it does not stay visible on other screens.
        activity?.findViewById<Toolbar>(R.id.toolbar)
            ?.findViewById<ImageView>(R.id.iv_not_synced)?.visibility = View.GONE
        super.onStop()
    }

    private fun initVoucherIds(voucherUuid: String, voucherId: String?) {
        voucherDashboardViewModel.setVoucherUuid(voucherUuid)
        voucherDashboardViewModel.setVoucherId(voucherId)
        // The table refresh is scoped to the room id kept in RoomPreferences.
        voucherDashboardViewModel.refreshTables(roomPreferences.getId())
    }

    private fun initEmptyStateView() {
        // The empty-state view is an included layout, so its tv_title is looked up inside it
        // rather than in the fragment root.
        requireView()
            .findViewById<View>(R.id.empty_state)
            .findViewById<TextView>(R.id.tv_title)
            .text = getString(R.string.table_details_categories_empty_state)
    }

    private fun setupTotalPriceObserver() {
        voucherDashboardViewModel.totalPrice.observe(viewLifecycleOwner) {
            setTotalPrice(it)
        }
    }

    private fun setTotalPrice(totalPriceWithCurrency: String) {
        // On every total emission the label and the value are both set visible, and the value
        // receives the already formatted price-with-currency text.
        requireView()
            .findViewById<TextView>(R.id.tv_voucher_details_sum_label)
            .visibility = View.VISIBLE

        requireView()
            .findViewById<TextView>(R.id.tv_voucher_details_sum)
            .visibility = View.VISIBLE

        requireView()
            .findViewById<TextView>(R.id.tv_voucher_details_sum)
            .text = totalPriceWithCurrency
    }

    private fun setupEmptyCategoriesObserver() {
        voucherDashboardViewModel.emptyCategories.observe(viewLifecycleOwner) {
            val categoriesViewSwitcher = requireView()
                .findViewById<ViewSwitcher>(R.id.vs_categories_or_empty_state)
            val dashboardView = requireView().findViewById<ConstraintLayout>(R.id.cl_voucher_dashboard)
            val emptyState = requireView().findViewById<View>(R.id.empty_state)
            // The emitted flag, together with the dashboard content and the empty-state view, is
            // handed to switchView for the categories switcher.
            switchView(categoriesViewSwitcher, it, dashboardView, emptyState)
        }
    }

    private fun setupTitle() {
        voucherDashboardViewModel.title.observe(viewLifecycleOwner) {
            (activity as AppCompatActivity).supportActionBar?.title = it
        }
    }

    private fun setupSendProductsButton() {
        voucherDashboardViewModel.hasVouchersToSend.observe(viewLifecycleOwner) { hasVouchersToSend ->
            requireView().findViewById<TextView>(R.id.tv_voucher_details_send).apply {
                // When nothing is waiting to be sent, the button is marked selected and made
                // unclickable.
                isSelected = !hasVouchersToSend
                isClickable = hasVouchersToSend
            }
        }

        // View.setOnClickListener sets clickable to true. The observer above only fires once the
        // view lifecycle is started, which is after this line, so its isClickable value is the one
        // that stays.
        requireView().findViewById<TextView>(R.id.tv_voucher_details_send).setOnClickListener {
            addPositionsToVoucher()
        }
    }

    private fun setupPaymentButton() {
        voucherDashboardViewModel.canGoToPayment.observe(viewLifecycleOwner) { canGoToPayment ->
            requireView()
                .findViewById<TextView>(R.id.tv_voucher_details_payment)
                .apply {
                    isSelected = !canGoToPayment
                    isClickable = canGoToPayment
                    // The payment button is also disabled, and its text colour follows its state:
                    // mariner when payment is possible, white otherwise.
                    isEnabled = canGoToPayment
                    context?.let { context ->
                        val textColorId = when {
                            canGoToPayment -> R.color.mariner
                            else -> R.color.white
                        }
                        val textColor = ContextCompat.getColor(context, textColorId)
                        setTextColor(textColor)
                    }
                }
        }

        requireView()
            .findViewById<TextView>(R.id.tv_voucher_details_payment)
            .setOnClickListener {
                // The click does not navigate directly. The view model decides and emits
                // openPaymentFragmentEvent, which setupOpenPaymentFragment turns into navigation.
                voucherDashboardViewModel.openPaymentFragment()
            }
    }

    private fun setupOpenPaymentFragment() {
        voucherDashboardViewModel.openPaymentFragmentEvent.observe(viewLifecycleOwner) {
            openPaymentFragment(it.voucherUuid, it.voucherId, it.title)
        }
    }

    private fun openPaymentFragment(voucherUuid: String, voucherId: String, title: String) {
        val action = VoucherDashboardFragmentDirections.paymentFragmentAction(
            voucherUuid,
            voucherId,
            title
        )
        navigateSafe(this, action)
    }

    private fun setupLoadingIndicator() {
        voucherDashboardViewModel.loadingIndicator.observe(viewLifecycleOwner) {
            setLoadingIndicator(it)
        }
    }

    private fun setLoadingIndicator(shouldBeVisible: Boolean) {
        val loadingIndicatorViewSwitcher = requireView()
            .findViewById<ViewSwitcher>(R.id.vs_loading_indicator)

        val bottomViewShadow = requireView()
            .findViewById<ImageView>(R.id.iv_bottom_view_shadow)

        val loadingIndicator = requireView()
            .findViewById<ProgressBar>(R.id.progressBar)

        // This hands the switcher, the visibility flag, the bottom shadow and the progress bar to
        // switchView.
        switchView(loadingIndicatorViewSwitcher, shouldBeVisible, bottomViewShadow, loadingIndicator)
    }

    private fun setupPaymentStatus() {
        voucherDashboardViewModel.paymentStatusCode.observe(
            viewLifecycleOwner,
            { paymentStatusCode ->
                // 20: the voucher has already been paid
                if (paymentStatusCode == 20) showVoucherPaidDialog()
                // The bar state is updated for every code, not just 10 and 30, so any other code
                // hides the bar again.
                setPaymentBarState(paymentStatusCode)
            }
        )
    }

    private fun showVoucherPaidDialog() {
        // The check is "not true" rather than "false", so it covers both a null dialog and one
        // that was dismissed. A dialog that is already added is left alone.
        if (voucherPaidWarningDialog?.isAdded != true) {
            // When the voucher details or their payment status are missing, an empty payment type
            // is passed.
            val paymentType = voucherDashboardViewModel.voucherDetails.value?.paymentStatus?.paymentType
                ?: ""
            voucherPaidWarningDialog = VoucherPaidDialogFragment.newInstance(paymentType)
            voucherPaidWarningDialog?.show(parentFragmentManager, paidWarningDialogTag)
        }
    }

    private fun setPaymentBarState(paymentStatusCode: Int) {
        // 10: payment in progress, 30: payment failed
        val shouldPaymentBarBeVisible = paymentStatusCode == 10 ||
                paymentStatusCode == 30

        val isPaymentFailed = paymentStatusCode == 30

        context?.let {
            val cardImageColor = getCardIconColor(it, isPaymentFailed)
            requireView()
                .findViewById<ImageView>(R.id.iv_card_payment)
                .setColorFilter(cardImageColor, PorterDuff.Mode.SRC_IN)
        }

        val paymentStatusLabel = getPaymentStatusLabel(isPaymentFailed)

        requireView()
            .findViewById<TextView>(R.id.tv_payment_status_label)
            .text = paymentStatusLabel

        // On failure the bar stops being indeterminate, so it no longer animates as if work were
        // ongoing.
        requireView()
            .findViewById<ProgressBar>(R.id.pb_payment_status)
            .isIndeterminate = !isPaymentFailed

        requireView()
            .findViewById<View>(R.id.pb_payment_status)
            .changeVisibility(shouldPaymentBarBeVisible)

        requireView()
            .findViewById<View>(R.id.payment_status_bar)
            .changeVisibility(shouldPaymentBarBeVisible)
    }

    private fun getPaymentStatusLabel(isPaymentFailed: Boolean): String {
        val titleRes = when {
            isPaymentFailed -> R.string.payment_failed
            else -> R.string.payment_in_progress
        }
        return getString(titleRes)
    }

    private fun getCardIconColor(context: Context, isPaymentFailed: Boolean): Int {
        val resId = getCardIconColorResId(isPaymentFailed)
        return ContextCompat.getColor(context, resId)
    }

    @ColorRes
    private fun getCardIconColorResId(isPaymentFailed: Boolean) = when {
        isPaymentFailed -> R.color.dark_red
        else -> R.color.mariner
    }

    private fun View.changeVisibility(shouldBeVisible: Boolean) {
        visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
    }

    override fun onDialogAccept() {
        // Accepting the paid warning leaves the dashboard by popping it off the back stack.
        findNavController().popBackStack()
    }

    private fun setupIsVoucherSynchronizedObserver() {
        voucherDashboardViewModel.isVoucherSynchronized().observe(viewLifecycleOwner) {
            // Both lookups are null-safe, so nothing happens when the activity is gone or its
            // toolbar lacks the icon. Unsynced shows the icon, and synced hides it.
            activity?.findViewById<Toolbar>(R.id.toolbar)
                ?.findViewById<ImageView>(R.id.iv_not_synced)?.visibility =
                if (it) View.GONE else View.VISIBLE
        }
    }

    private fun setupErrorObserver() {
        // The when is used as an expression with no else branch, so every Error subtype must be
        // mapped here for the code to compile. VoucherIdIsEmpty and TableIdEmpty share one
        // message.
        voucherDashboardViewModel.error.observe(viewLifecycleOwner) { error ->
            val errorMessageRes = when (error) {
                is VoucherDashboardViewModel.Error.VoucherIdIsEmpty,
                is VoucherDashboardViewModel.Error.TableIdEmpty -> R.string.table_details_table_id_empty_error
                is VoucherDashboardViewModel.Error.TableNotFound -> R.string.table_details_table_not_found
                is VoucherDashboardViewModel.Error.ReservationsNotFound -> R.string.table_details_reservations_not_found
                is VoucherDashboardViewModel.Error.PaymentInProgress -> R.string.payment_in_progress
                is VoucherDashboardViewModel.Error.NoPrinterPaired -> R.string.no_printer_paired
                is VoucherDashboardViewModel.Error.NoPrinterConnected -> R.string.no_printer_connected
                is VoucherDashboardViewModel.Error.NoVouchersToSend -> R.string.table_details_no_products_to_send
            }
            val toast = Toast.makeText(requireActivity(), errorMessageRes, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    private fun isRenderKeyChanged(): Boolean {
        // Any difference from the value stored by registerRenderKey counts as a change, whatever
        // the old value was.
        return renderKey != tablePreferences.getDetailsViewType()
    }

    private fun registerRenderKey() {
        renderKey = tablePreferences.getDetailsViewType()
    }

    override fun onBackPressed() {
        // Unprinted positions trigger a confirmation first. Otherwise the host activity's back
        // handling runs at once.
        if (voucherDashboardViewModel.hasUnprintedPositions()) {
            showExitDialog()
        } else {
            onBackListener.onBack()
        }
    }

    private fun showExitDialog() {
        requireActivity().alert {
            message = getString(R.string.exit_dialog_message)
            // The positive button starts sending and then leaves immediately, without waiting for
            // the send to finish. The negative button leaves without sending.
            positiveButton(getString(R.string.exit_dialog_send_in_background)) {
                addPositionsToVoucher()
                onBackListener.onBack()
            }
            negativeButton(getString(R.string.exit_dialog_ignore)) {
                onBackListener.onBack()
            }
        }.show()
    }

    internal fun addPositionsToVoucher() {
        voucherDashboardViewModel.run {
            // This passes the device id and the add_product_category string to the view model's
            // addPositionsToVoucher.
            addPositionsToVoucher(getDeviceId(requireContext()), getString(R.string.add_product_category))
        }
    }

    /**
     * The call uses the fully qualified SDK name because, inside the class, an unqualified
     * getDeviceId(context) would resolve to this member and call itself.
     */
    private fun getDeviceId(context: Context): String = com.norbenor.software.sdk.utils.getDeviceId(context)
}
