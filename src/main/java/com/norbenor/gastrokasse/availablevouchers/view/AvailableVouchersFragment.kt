/*
 * Shows a grid of vouchers whose table is not in use for the room id stored in RoomPreferences,
 * and opens a create-voucher dialog when one is tapped. onViewCreated passes the room id to the
 * view model, wires the grid and pull-to-refresh, asks the view model to load, then observes its
 * vouchers, loading, error and empty-room-id LiveData to update the UI. Taps go through a
 * throttled action that shows CreateVoucherDialogFragment. When that dialog accepts, the fragment
 * pops the back stack and navigates to the voucher dashboard of the returned voucher.
 */
package com.norbenor.gastrokasse.availablevouchers.view

import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.availablevouchers.viewmodel.AvailableVouchersViewModel
import com.norbenor.gastrokasse.createvoucher.view.CreateVoucherDialogFragment
import com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.sharedpreferences.room.RoomPreferences
import com.norbenor.gastrokasse.spancount.SpanCountCalculationUtil
import com.norbenor.gastrokasse.spancount.SpanCountCalculator
import com.norbenor.gastrokasse.spancount.SpanCountUtils
import com.norbenor.gastrokasse.utils.navigateSafe
import com.norbenor.gastrokasse.utils.switchView
import com.norbenor.gastrokasse.utils.throttleFirst
import com.norbenor.gastrokasse.vouchers.view.VouchersFragmentDirections
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class AvailableVouchersFragment : Fragment(),
    AvailableVouchersAdapter.AvailableVouchersAdapterListener,
    CreateVoucherDialogFragment.AcceptListener {
    private val viewModel: AvailableVouchersViewModel by viewModel()
    /**
     * The adapter is a fragment property, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView of the view being destroyed.
     */
    private val vouchersAdapter by lazy { AvailableVouchersAdapter(this) }

    // Ignores further clicks within DIALOG_CLICK_DELAY so the dialog opens only once
    private val openCreateVoucherDialogAction: (String) -> Unit =
        lifecycleScope.throttleFirst(DIALOG_CLICK_DELAY) { voucherId: String ->
            CreateVoucherDialogFragment.newInstance(voucherId).also {
                it.show(parentFragmentManager, it::class.java.simpleName)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_available_vouchers, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before refreshVouchers so that loadVouchers sees the room id.
        setupRoomId()

        initViews()
        initEmptyStateView()

        refreshVouchers()
        setupVouchersObserver()
        setupLoadingIndicator()
        setupErrorView()
        setupRoomIdEmptyError()
    }

    private fun setupRoomId() {
        val roomPreferences: RoomPreferences = getKoin().rootScope.get()
        viewModel.roomId = roomPreferences.getId()
    }

    private fun initViews() {
        view?.findViewById<RecyclerView>(R.id.rv_available_vouchers)?.apply {
            adapter = vouchersAdapter
            layoutManager = GridLayoutManager(context, spanCount)
        }
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.setOnRefreshListener {
            refreshVouchers()
        }
    }

    /**
     * Recomputed on each read from the current configuration, so a grid built after rotation gets
     * the matching count.
     */
    private val spanCount: Int
        get() {
            val orientation = resources.configuration.orientation
            val screenLayoutSize = resources.configuration.screenLayout
            val xlargeCalculation = SpanCountCalculationUtil(
                portrait = PORTRAIT_XLARGE,
                landscape = LANDSCAPE_XLARGE,
                isScreenSizeProper = { SpanCountUtils.isXlarge(screenLayoutSize) },
            )
            val normalSpanCalculation = SpanCountCalculationUtil(
                portrait = PORTRAIT_NORMAL,
                landscape = LANDSCAPE_NORMAL,
                isScreenSizeProper = { SpanCountUtils.isNormal(screenLayoutSize) },
            )
            // Has no size check and uses the same counts as the normal calculation: one column in
            // portrait, two in landscape. The xlarge calculation uses two and three.
            val defaultSpanCalculation = SpanCountCalculationUtil(
                portrait = PORTRAIT_NORMAL,
                landscape = LANDSCAPE_NORMAL,
            )

            // SpanCountCalculator receives all three calculations and the orientation, and returns
            // the span count.
            return SpanCountCalculator(defaultSpanCalculation, normalSpanCalculation, xlargeCalculation)
                .calculate(orientation)
        }

    /**
     * The empty-state layout is shared, so its title text is set here for this screen.
     */
    private fun initEmptyStateView() {
        requireView()
            .findViewById<View>(R.id.empty_state)
            .findViewById<TextView>(R.id.tv_title)
            .text = getString(R.string.available_tables_empty_state)
    }

    private fun setupVouchersObserver() {
        val availableInactiveVouchers = Observer<List<AvailableVoucher>> { vouchers: List<AvailableVoucher> ->
            val availableVouchers: List<AvailableVoucher> = vouchers.getInactiveVouchers()
            val viewSwitcher = view?.findViewById<ViewSwitcher>(R.id.view_switcher)
            // True when the filtered list is empty. It is passed to switchView together with the
            // grid and the empty-state view.
            val isVouchersPresent = availableVouchers.isEmpty()
            val rvAvailableVouchers = view?.findViewById<View>(R.id.rv_available_vouchers)
            val emptyState = view?.findViewById<View>(R.id.empty_state)
            viewSwitcher.switchView(isVouchersPresent, rvAvailableVouchers, emptyState)
            // The adapter gets the filtered list, not the raw LiveData value.
            vouchersAdapter.updateVouchers(availableVouchers)
        }
        viewModel.vouchers.observe(viewLifecycleOwner, availableInactiveVouchers)
    }

    private fun List<AvailableVoucher>.getInactiveVouchers(): List<AvailableVoucher> {
        return this.filter { !it.tableIsInUse }
    }

    private fun setupLoadingIndicator() {
        viewModel.loadingIndicator.observe(viewLifecycleOwner) { isReloading: Boolean ->
            setLoadingIndicator(isReloading)
        }
    }

    private fun setLoadingIndicator(shouldBeVisible: Boolean) {
        // post defers the change to the layout's message queue. The view is looked up again inside
        // the block because the fragment's view may be gone by the time it runs, in which case
        // nothing happens.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.post {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = shouldBeVisible
        }
    }

    private fun setupErrorView() {
        val errorObserver = Observer<ResponseStatus> { responseStatus ->
            responseStatus.statusMessage?.let {
                Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.error.observe(viewLifecycleOwner, errorObserver)
    }

    private fun setupRoomIdEmptyError() {
        // The Void payload carries nothing. Each emission shows the same fixed message.
        val error = Observer<Void> {
            val errorMessage = R.string.hall_id_empty_error
            Toast.makeText(requireActivity(), errorMessage, Toast.LENGTH_SHORT).show()
        }

        viewModel.roomIdEmptyError.observe(viewLifecycleOwner, error)
    }

    private fun refreshVouchers() {
        viewModel.loadVouchers()
    }

    override fun onAvailableVoucherSelected(availableVoucher: AvailableVoucher) {
        // Items with a null objectID ignore the tap.
        val tableId = availableVoucher.objectID ?: return
        // The throttle ensures that repeated taps within DIALOG_CLICK_DELAY open only one dialog.
        openCreateVoucherDialogAction(tableId)
    }

    override fun onDestroyView() {
        // Clears the adapter reference held by the RecyclerView before the view is released.
        view!!.findViewById<RecyclerView>(R.id.rv_available_vouchers).adapter = null
        super.onDestroyView()
    }

    override fun onDialogAccept(voucher: Voucher) {
        // Pops before navigating, so the dashboard is opened through VouchersFragmentDirections
        // instead of on top of this screen. A null uuid is passed on as an empty string.
        findNavController().popBackStack()
        navigateSafe(
            fragment = this,
            navDirections = VouchersFragmentDirections.openVoucherDashboardFragment(
                voucherUuid = voucher.uuid.orEmpty(),
                voucherId = voucher.objectID
            )
        )
    }

    private companion object {
        /**
         * Throttle window for opening the dialog, in milliseconds.
         */
        const val DIALOG_CLICK_DELAY = 1000L
        const val LANDSCAPE_NORMAL = 2
        const val PORTRAIT_NORMAL = 1
        const val PORTRAIT_XLARGE = 2
        const val LANDSCAPE_XLARGE = 3
    }
}
