/*
 * Shows, as a grid, the vouchers that a voucher's positions can be split into, and sends a tap to
 * a screen that moves positions. When the view is created, it passes the room id from preferences
 * and the source voucher uuid from the navigation arguments to the view model. It then starts a
 * load and wires up the grid, pull-to-refresh, and LiveData observers for the list, the loading
 * state and errors. The adapter reports taps through the click listener. All three tap handlers go
 * through one navigation method, which picks one of two move destinations based on a stored
 * view-type string.
 */
package com.norbenor.gastrokasse.split.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.sharedpreferences.move.MovePositionsPreferences
import com.norbenor.gastrokasse.sharedpreferences.room.RoomPreferences
import com.norbenor.gastrokasse.spancount.SpanCountCalculationUtil
import com.norbenor.gastrokasse.spancount.SpanCountCalculator
import com.norbenor.gastrokasse.spancount.SpanCountUtils
import com.norbenor.gastrokasse.split.viewmodel.SplitViewModel
import com.norbenor.gastrokasse.utils.navigateSafe
import com.norbenor.software.sdk.utils.parseError
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplitFragment : Fragment(), SplitViewHolder.OnItemClickListener {

    private val splitFragmentArgs: SplitFragmentArgs by navArgs()

    private val viewModel by viewModel<SplitViewModel>()

    private val vouchersAdapter: SplitAdapter by lazy { SplitAdapter(this) }

    private val movePositionsPreferences by inject<MovePositionsPreferences>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registers this fragment for options-menu callbacks of the hosting activity.
        setHasOptionsMenu(true)
        return inflater.inflate(
            R.layout.split_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before loadVouchers so the view model already holds the room id and source uuid
        // when the load begins. The observers attached afterwards still receive the latest value,
        // because LiveData delivers its current value on observe.
        setupRoomId()
        loadVouchers()
        setupRecyclerView()
        setupRefreshLayout()
        setupVoucherList()
        setupLoadingIndicator()
        setupErrorView()
    }

    private fun setupRoomId() {
        // Reads the preferences from the Koin root scope at the moment of the call, not through a
        // delegated property like the other dependencies.
        val roomPreferences = getKoin().rootScope.get<RoomPreferences>()
        viewModel.roomId = roomPreferences.getId()
        viewModel.sourceVoucherUuid = splitFragmentArgs.voucherUuid
    }

    private fun setupRecyclerView() {
        view?.findViewById<RecyclerView>(R.id.rv_vouchers)?.apply {
            adapter = vouchersAdapter
            // The column count is worked out once per view creation, from the orientation and
            // screen size at that time.
            layoutManager = GridLayoutManager(context, getSpanCount())
        }
    }

    /**
     * Builds a fallback util plus two utils that each carry a screen-size check, and lets the
     * calculator choose a count for the current orientation. With the constants below, all three
     * are given 2 for portrait and 3 for landscape.
     */
    private fun getSpanCount(): Int {
        val orientation = resources.configuration.orientation
        val screenLayoutSize = resources.configuration.screenLayout

        val xlargeCalculation = { SpanCountUtils.isXlarge(screenLayoutSize) }
        val normalSpanCalculation = { SpanCountUtils.isNormal(screenLayoutSize) }

        val tabletSpanCountCalculationUtil = SpanCountCalculationUtil(
            PORTRAIT_XLARGE,
            LANDSCAPE_XLARGE,
            xlargeCalculation
        )
        val spanCountCalculationUtil = SpanCountCalculationUtil(
            PORTRAIT_NORMAL,
            LANDSCAPE_NORMAL,
            normalSpanCalculation
        )

        val splitSpanCountCalculator = SpanCountCalculator(
            SpanCountCalculationUtil(PORTRAIT_NORMAL, LANDSCAPE_NORMAL),
            spanCountCalculationUtil,
            tabletSpanCountCalculationUtil
        )
        return splitSpanCountCalculator.calculate(orientation)
    }

    private fun setupRefreshLayout() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.apply {
            // A pull only starts a new load; the spinner is switched on and off by the
            // loadingIndicator observer, not here.
            setOnRefreshListener {
                loadVouchers()
            }
        }
    }


    private fun loadVouchers() {
        viewModel.loadVouchers()
    }

    private fun setupVoucherList() {
        viewModel.vouchers.observe(viewLifecycleOwner) {
            vouchersAdapter.setVouchers(it)
        }
    }

    private fun setupLoadingIndicator() {
        viewModel.loadingIndicator.observe(viewLifecycleOwner) { active ->
            setLoadingIndicator(active)
        }
    }

    private fun setLoadingIndicator(state: Boolean) {
        // Defers the change to the view's message queue. The layout is looked up again when the
        // posted block runs, so if the view has been destroyed by then, nothing happens.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.post {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = state
        }
    }

    private fun setupErrorView() {
        viewModel.error.observe(viewLifecycleOwner) {
            // RoomIdEmptyError shows a fixed string. RemoteError turns its response status into a
            // message through parseError, and it shows nothing if the fragment has no context.
            when (it) {
                is SplitViewModel.Error.RoomIdEmptyError -> {
                    Toast.makeText(requireActivity(), R.string.hall_id_empty_error, Toast.LENGTH_SHORT).show()
                }
                is SplitViewModel.Error.RemoteError -> {
                    context?.let { ctx ->
                        Toast.makeText(requireActivity(), parseError(ctx, it.responseStatus), Toast.LENGTH_SHORT).show()
                    }

                }
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super while the view still exists, which the non-null assertion needs.
        // Dropping the adapter detaches the RecyclerView from the lazily created adapter, which
        // lives as long as the fragment and is set again on the next view.
        view!!.findViewById<RecyclerView>(R.id.rv_vouchers).adapter = null
        super.onDestroyView()
    }

    /**
     * A null voucher passes null as both the target uuid and the new voucher name.
     */
    override fun onVoucherClick(voucher: Voucher?) {
        openMovePositionsFragment(
            voucherUuid = splitFragmentArgs.voucherUuid,
            voucherId = splitFragmentArgs.voucherId,
            targetVoucherUuid = voucher?.uuid,
            newVoucherName = voucher?.name
        )
    }

    /**
     * An inactive voucher gives only a target table id; the target voucher uuid and name stay
     * null.
     */
    override fun onInactiveVoucherClick(voucher: AvailableVoucher) {
        openMovePositionsFragment(
            voucherUuid = splitFragmentArgs.voucherUuid,
            voucherId = splitFragmentArgs.voucherId,
            tableId = voucher.objectID
        )
    }

    /**
     * Sets no target at all, so the target uuid, name and table id are all null.
     */
    override fun onSplitNewTableClick() {
        openMovePositionsFragment(
            voucherUuid = splitFragmentArgs.voucherUuid, voucherId = splitFragmentArgs.voucherId
        )
    }

    private fun openMovePositionsFragment(
        voucherUuid: String,
        voucherId: String?,
        targetVoucherUuid: String? = null,
        newVoucherName: String? = null,
        tableId: String? = null
    ) {
        // Any stored value other than exactly "SPLIT_VIEW_SINGLE", null included, selects the
        // first destination. Both destinations get the same five arguments.
        val navDirections = if (movePositionsPreferences.viewType != "SPLIT_VIEW_SINGLE") {

            SplitFragmentDirections.openMovePositionsFragment(
                voucherUuid = voucherUuid,
                voucherId = voucherId,
                targetVoucherUuid = targetVoucherUuid,
                newVoucherName = newVoucherName,
                targetTableId = tableId
            )
        } else {
            SplitFragmentDirections.openSingleMovePositionsFragment(
                voucherUuid = voucherUuid,
                voucherId = voucherId,
                targetVoucherUuid = targetVoucherUuid,
                newVoucherName = newVoucherName,
                targetTableId = tableId
            )
        }
        navigateSafe(navDirections)
    }

    /**
     * Column counts for portrait and landscape, used for both normal and xlarge screens.
     */
    private companion object {
        const val PORTRAIT_NORMAL = 2
        const val LANDSCAPE_NORMAL = 3

        const val PORTRAIT_XLARGE = 2
        const val LANDSCAPE_XLARGE = 3
    }
}
