/*
 * Shows one voucher's positions in a swipe-to-refresh list and lets the user act on them singly or
 * in a multi-selection mode. The voucher uuid and id come from the dashboard view model shared
 * with the parent fragment and are copied into this fragment's own view model before any load. In
 * onViewCreated, each LiveData of that view model is observed to drive the list, the empty state,
 * the spinner, error toasts and dialogs. Clicks from the adapter and the buttons are logged, then
 * forwarded to the view model. A network callback registered only between onResume and onPause
 * reloads the details whenever a network becomes available.
 */
package com.norbenor.gastrokasse.voucherdetails.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.cancelposition.view.CancelDialogFragment
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.firebasetracker.voucherpositionaction.VoucherPositionActionLogger
import com.norbenor.gastrokasse.firebasetracker.voucherpositiongroupedaction.VoucherPositionGroupedActionLogger
import com.norbenor.gastrokasse.utils.switchView
import com.norbenor.gastrokasse.voucherdashboard.viewmodel.VoucherDashboardViewModel
import com.norbenor.gastrokasse.voucherdetails.model.CumulatedVoucherPosition
import com.norbenor.gastrokasse.voucherdetails.model.SelectableCumulatedVoucherPosition
import com.norbenor.gastrokasse.voucherdetails.viewmodel.VoucherDetailsViewModel
import com.norbenor.gastrokasse.voucherposition.view.VoucherPositionDialogFragment
import com.norbenor.gastrokasse.voucherpositionseditdialog.view.VoucherPositionsEditDialogFragment
import com.norbenor.software.sdk.utils.parseError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the adapter's listener for per-row actions and as the listener for confirmation from the
 * bulk edit dialog.
 */
class VoucherDetailsFragment :
    Fragment(),
    VoucherDetailsAdapter.VoucherDetailsAdapterListener,
    VoucherPositionsEditDialogFragment.Listener {

    private val voucherDetailsViewModel: VoucherDetailsViewModel by viewModel()
    /**
     * parentFragment!! is evaluated on first access and throws if this fragment is not nested
     * inside another fragment.
     */
    private val voucherDashboardViewModel: VoucherDashboardViewModel by sharedViewModel(from = { parentFragment!! })
    private val voucherPositionActionLogger: VoucherPositionActionLogger by inject()
    private val voucherPositionGroupedActionLogger: VoucherPositionGroupedActionLogger by inject()

    /**
     * Created once per fragment instance, so it outlives a destroyed view; onDestroyView detaches
     * it from the old RecyclerView.
     */
    private val voucherDetailsAdapter:
        VoucherDetailsAdapter by lazy { VoucherDetailsAdapter(this) }
    /**
     * Lazy because requireContext() throws before the fragment is attached; the first use is in
     * onResume.
     */
    private val connectivityManager by lazy {
        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    /**
     * Built with only the builder's defaults, so the callback is not limited to one transport
     * type.
     */
    private val networkRequest by lazy {
        NetworkRequest.Builder().build()
    }

    // Reloads the voucher details whenever a network becomes available
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Registering this callback also reports networks that are already connected, so each
        // onResume with a working connection triggers one reload.
        override fun onAvailable(network: Network) {
            voucherDetailsViewModel.loadVoucherDetails()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_voucher_details, container, false)

    /**
     * setupVoucherId must run before anything that loads, because it fills in the ids that
     * loadVoucherDetails uses. Observers registered after the load has started still receive the
     * latest LiveData value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFilter()
        initEmptyStateView()
        setupVoucherId()
        setupRecyclerView()
        setupRefreshLayout()
        setupCumulatedVoucherPositions()
        setupScrollToLastPosition()
        setupLoadingIndicator()
        setupErrorView()
        setupMultipleSelection()
        setupSendingObserver()
        setupOpenVoucherPositionDialog()
    }

    override fun onResume() {
        super.onResume()
        // Each register is matched by an unregister in onPause; registering the same callback
        // object twice without unregistering would throw.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onPause() {
        super.onPause()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private fun setupRecyclerView() {
        view?.findViewById<RecyclerView>(R.id.rv_voucher_items)?.apply {
            adapter = voucherDetailsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setupVoucherId() {
        // Each id is copied only when the dashboard has one; otherwise the details view model
        // keeps whatever value it had before.
        voucherDashboardViewModel.voucherUuid.value?.let { voucherUuid ->
            voucherDetailsViewModel.voucherUuid = voucherUuid
        }
        // Loading starts only when a voucher id exists; with a null id nothing is requested until
        // a refresh or a network event.
        voucherDashboardViewModel.getVoucherId()?.let { voucherId ->
            voucherDetailsViewModel.voucherId = voucherId
            loadVouchers()
        }
    }

    private fun setupFilter() {
        // Every change of the dashboard's hide-cancelled flag re-filters the positions already
        // held by the details view model.
        voucherDashboardViewModel.hideCancelledPositions.observe(viewLifecycleOwner) {
            voucherDetailsViewModel.filterCancelledPositions(it)
        }
    }

    private fun setupSendingObserver() {
        // The value is ignored, so any emission, whether loading starts or stops, leaves
        // multi-selection mode.
        voucherDashboardViewModel.loadingIndicator.observe(viewLifecycleOwner) {
            voucherDetailsViewModel.turnOffMultipleSelection()
        }
    }

    private fun initEmptyStateView() {
        // view!! throws if called while no view exists; the shared empty-state layout gets this
        // screen's own title here.
        view!!.findViewById<View>(R.id.empty_state)
            .findViewById<TextView>(R.id.tv_title)
            .text = getString(R.string.table_details_items_empty_state)
    }

    private fun setupRefreshLayout() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.apply {
            // The spinner is not cleared here; it follows the view model's loadingIndicator
            // through setLoadingIndicator.
            setOnRefreshListener {
                loadVouchers()
            }
        }
    }

    private fun loadVouchers() {
        voucherDetailsViewModel.loadVoucherDetails()
    }

    private fun setupCumulatedVoucherPositions() {
        // Whether the position list is empty is passed as the switch flag, choosing between the
        // item list and the empty-state layout. The adapter is updated even for an empty list, so
        // stale rows are cleared.
        voucherDetailsViewModel.cumulatedVoucherPositions.observe(viewLifecycleOwner) { cumulatedVoucherPositions ->
            view?.findViewById<ViewSwitcher>(R.id.view_switcher)?.switchView(
                cumulatedVoucherPositions.positions.isEmpty(),
                view1 = view?.findViewById(R.id.ll_voucher_items),
                view2 = view?.findViewById(R.id.empty_state),
            )
            voucherDetailsAdapter.updatePositions(
                positions = cumulatedVoucherPositions.positions,
                currency = cumulatedVoucherPositions.currency,
                halfPortionDiscount = cumulatedVoucherPositions.halfPortionDiscount,
            )
        }
    }

    private fun setupScrollToLastPosition() {
        voucherDetailsViewModel.scrollToPosition.observe(
            viewLifecycleOwner,
        ) { position ->
            scrollToPosition(position)
        }
    }

    private fun scrollToPosition(position: Int) {
        // Waits SCROLL_DELAY (250 ms) before scrolling. The RecyclerView is looked up again inside
        // the runnable, so the scroll is skipped if the view was destroyed during the delay.
        view?.findViewById<RecyclerView>(R.id.rv_voucher_items)?.postDelayed(
            {
                view?.findViewById<RecyclerView>(R.id.rv_voucher_items)?.smoothScrollToPosition(position)
            },
            SCROLL_DELAY,
        )
    }

    private fun setupLoadingIndicator() {
        voucherDetailsViewModel.loadingIndicator.observe(viewLifecycleOwner) { state ->
            setLoadingIndicator(state)
        }
    }

    private fun setLoadingIndicator(state: Boolean) {
        // The new state is applied on the view's message queue rather than directly, and it is
        // dropped if the view is gone by then.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.post {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = state
        }
    }

    private fun setupErrorView() {
        // Each error variant maps to one short toast; all variants except RemoteError use a fixed
        // string resource.
        voucherDetailsViewModel.error.observe(viewLifecycleOwner) { error ->
            when (error) {
                is VoucherDetailsViewModel.Error.VoucherIdIsEmpty -> {
                    Toast.makeText(
                        requireActivity(),
                        R.string.table_details_table_id_empty_error,
                        Toast.LENGTH_SHORT,
                    ).show()
                }

                is VoucherDetailsViewModel.Error.VoucherPositionIdEmpty -> {
                    Toast.makeText(
                        requireActivity(),
                        R.string.position_id_empty_error,
                        Toast.LENGTH_SHORT,
                    ).show()
                }

                is VoucherDetailsViewModel.Error.PaymentInProgress -> {
                    Toast.makeText(
                        requireActivity(),
                        R.string.payment_in_progress,
                        Toast.LENGTH_SHORT,
                    ).show()
                }

                is VoucherDetailsViewModel.Error.NoSelectedPositions -> {
                    Toast.makeText(
                        requireActivity(),
                        R.string.no_selected_positions,
                        Toast.LENGTH_SHORT,
                    ).show()
                }

                is VoucherDetailsViewModel.Error.NoPositions -> {
                    Toast.makeText(
                        requireActivity(),
                        R.string.you_provided_no_positions,
                        Toast.LENGTH_SHORT,
                    ).show()
                }

                is VoucherDetailsViewModel.Error.AllPositionsPrinted -> {
                    Toast.makeText(
                        requireActivity(),
                        R.string.all_positions_printed,
                        Toast.LENGTH_SHORT,
                    ).show()
                }

                is VoucherDetailsViewModel.Error.RemoteError -> {
                    // Shown only while a context exists. In that case the fragment is attached, so
                    // requireActivity below cannot throw. parseError turns the response status
                    // into the message text.
                    context?.let { ctx ->
                        val errorMessage = parseError(ctx, error.responseStatus)
                        Toast.makeText(
                            requireActivity(),
                            errorMessage,
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
            }
        }
    }

    private fun setupMultipleSelection() {
        // These handlers all act on the same selection state held by the details view model.
        setupTopLabelSwitcher()
        setupCancelButton()
        setupSelectAllCheckBox()
        setupDeleteAllButton()
        setupEditAllButton()
        setupOpenVoucherPositionsEditEvent()
        setupCancelDialogEvent()
    }

    private fun setupTopLabelSwitcher() {
        // The flag is passed as the switch flag, choosing between the normal details label and the
        // selection label.
        voucherDetailsViewModel.isMultipleSelectionEnabled.observe(viewLifecycleOwner) {
            view?.findViewById<ViewSwitcher>(R.id.vs_top_label)?.switchView(
                it,
                view1 = view?.findViewById(R.id.details_top_label),
                view2 = view?.findViewById(R.id.selection_top_label),
            )
        }
    }

    private fun setupCancelButton() {
        view!!.findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            // Unchecking first keeps the select-all box from still being checked the next time
            // selection mode starts. Because the box uses a click listener, this programmatic
            // change does not call deselectAllVoucherPositions.
            view!!.findViewById<CheckBox>(R.id.cb_select_all).apply { isChecked = false }
            voucherDetailsViewModel.turnOffMultipleSelection()
        }
    }

    private fun setupSelectAllCheckBox() {
        view!!.findViewById<CheckBox>(R.id.cb_select_all).apply {
            setOnClickListener {
                // A CheckBox toggles itself before its click listener runs, so true here means the
                // user has just checked it.
                when (isChecked) {
                    true -> voucherDetailsViewModel.selectAllVoucherPositions()

                    false -> voucherDetailsViewModel.deselectAllVoucherPositions()
                }
            }
        }
    }

    private fun setupDeleteAllButton() {
        view!!.findViewById<TextView>(R.id.tv_delete_products).setOnClickListener {
            // Each grouped action is logged before it is handed to the view model, even if the
            // view model then rejects it, for example with NoSelectedPositions.
            voucherPositionGroupedActionLogger.logDeleteGroupedAction()
            voucherDetailsViewModel.deleteSelectedPositions()
        }
    }

    private fun setupEditAllButton() {
        view!!.findViewById<TextView>(R.id.tv_edit_products).setOnClickListener {
            voucherPositionGroupedActionLogger.logEditGroupedAction()
            voucherDetailsViewModel.editSelectedPositions()
        }
    }

    private fun setupOpenVoucherPositionsEditEvent() {
        // The dialog is shown on the parent's fragment manager and tagged with its own class name,
        // since javaClass inside apply refers to the dialog.
        voucherDetailsViewModel.openVoucherPositionsEditEvent.observe(
            viewLifecycleOwner,
        ) { positionsEditEvent ->
            VoucherPositionsEditDialogFragment.newInstance(
                voucherId = positionsEditEvent.voucherUuid,
                positionsIds = positionsEditEvent.positionsIds.toTypedArray(),
            ).apply {
                show(this@VoucherDetailsFragment.parentFragmentManager, javaClass.simpleName)
            }
        }
    }

    private fun setupCancelDialogEvent() {
        // Passes both the uuid and the id of the voucher, plus the selected position ids as an
        // array for the dialog's arguments.
        voucherDetailsViewModel.openCancelDialogEvent.observe(
            viewLifecycleOwner,
        ) { openCancelDialogEvent ->
            CancelDialogFragment.newInstance(
                voucherUuid = openCancelDialogEvent.voucherUuid,
                voucherId = openCancelDialogEvent.voucherId,
                positionsIds = openCancelDialogEvent.positions.toTypedArray(),
            ).apply {
                show(this@VoucherDetailsFragment.parentFragmentManager, javaClass.simpleName)
            }
        }
    }

    /**
     * Clone and delete receive a single VoucherPosition, while edit and cancel receive the
     * cumulated row. Each call is logged, then forwarded.
     */
    override fun onVoucherPositionClone(voucherPosition: VoucherPosition) {
        voucherPositionActionLogger.logCloneAction()
        voucherDetailsViewModel.openCloneDialog(voucherPosition)
    }

    override fun onVoucherPositionEdit(
        cumulatedVoucherPosition: CumulatedVoucherPosition,
    ) {
        voucherPositionActionLogger.logEditAction()
        voucherDetailsViewModel.openEditDialog(cumulatedVoucherPosition)
    }

    override fun onVoucherPositionDelete(voucherPosition: VoucherPosition) {
        voucherPositionActionLogger.logDeleteAction()
        voucherDetailsViewModel.deleteVoucherPosition(voucherPosition)
    }

    override fun onVoucherPositionCancel(voucherPosition: CumulatedVoucherPosition) {
        voucherPositionActionLogger.logCancelAction()
        voucherDetailsViewModel.openCancelDialog(voucherPosition)
    }

    override fun onVoucherPositionClick(
        voucherPosition: SelectableCumulatedVoucherPosition,
    ) {
        // Only forwarded, not logged; the view model decides whether the click toggles a selection
        // or acts on the row.
        voucherDetailsViewModel.onVoucherPositionClick(voucherPosition)
    }

    override fun onVoucherPositionLongClick(
        voucherPosition: SelectableCumulatedVoucherPosition,
    ) {
        // Logged on every long click, even if multi-selection is already on.
        voucherPositionGroupedActionLogger.logEnablingMultiSelection()
        voucherDetailsViewModel.onVoucherPositionLongClick(voucherPosition)
    }

    override fun onDestroyView() {
        // The adapter is a field that outlives the view. Clearing it here lets the old
        // RecyclerView be released. This must happen before super, while view is still non-null.
        view!!.findViewById<RecyclerView>(R.id.rv_voucher_items).apply {
            adapter = null
        }
        super.onDestroyView()
    }

    private fun setupOpenVoucherPositionDialog() {
        voucherDetailsViewModel.openVoucherPositionDialog.observe(viewLifecycleOwner) { positionEditdata ->
            VoucherPositionDialogFragment.newInstance(
                voucherUuid = positionEditdata.voucherUuid,
                currencyCode = positionEditdata.currencyCode,
                positionsIds = positionEditdata.positionsIds.toTypedArray(),
                behaviourId = positionEditdata.behaviourId,
            ).apply {
                show(this@VoucherDetailsFragment.parentFragmentManager, javaClass.simpleName)
            }
        }
    }

    /**
     * Confirming in the bulk edit dialog ends multi-selection, just like the cancel button.
     */
    override fun onDialogConfirm() {
        voucherDetailsViewModel.turnOffMultipleSelection()
    }

    companion object {

        /**
         * Delay in milliseconds before a requested smooth scroll starts.
         */
        private const val SCROLL_DELAY = 250L
    }
}
