/*
 * Shows the waiters as a grid and, when one is tapped, assigns vouchers to that waiter and
 * navigates back. onViewCreated sets up the grid, then the empty-state title, then starts
 * observing the waiters list. Each emitted list decides whether the grid or the empty-state view
 * is shown and is handed to the adapter. The vouchers view model is scoped to the activity, so
 * other fragments of that activity share it.
 */
package com.norbenor.gastrokasse.waiters.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.waiters.model.Waiter
import com.norbenor.gastrokasse.spancount.SpanCountCalculationUtil
import com.norbenor.gastrokasse.spancount.SpanCountCalculator
import com.norbenor.gastrokasse.spancount.SpanCountUtils
import com.norbenor.gastrokasse.utils.switchView
import com.norbenor.gastrokasse.vouchers.viewmodel.VouchersViewModel
import com.norbenor.gastrokasse.waiters.viewmodel.WaitersViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WaitersFragment : Fragment(), WaitersAdapter.WaiterItemListener {

    /**
     * Column counts for the grid, one pair per screen-size class.
     */
    private companion object {
        const val PORTRAIT_XLARGE = 2

        const val LANDSCAPE_XLARGE = 3

        const val PORTRAIT_NORMAL = 1

        const val LANDSCAPE_NORMAL = 2
    }

    private val waitersViewModel: WaitersViewModel by viewModel()
    private val vouchersViewModel: VouchersViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })
    /**
     * Created on first use and kept for the fragment's lifetime, so a rebuilt view gets the same
     * adapter.
     */
    private val waitersAdapter by lazy { WaitersAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lets this fragment take part in the activity's options menu.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_waiters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initEmptyStateView()
        setupWaiters()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_waiters).apply {
            layoutManager = GridLayoutManager(context, getSpanCount())
            adapter = waitersAdapter
        }
    }

    /**
     * Builds one calculation per screen-size class from the orientation and screen-layout flags.
     * Each takes the portrait-named constant first and the landscape-named one second.
     */
    private fun getSpanCount(): Int {
        val orientation = resources.configuration.orientation
        val screenLayout = resources.configuration.screenLayout

        val calculationPortraitXLarge = SpanCountCalculationUtil(PORTRAIT_XLARGE, LANDSCAPE_XLARGE) {
            SpanCountUtils.isXlarge(screenLayout)
        }
        val calculationPortraitNormal = SpanCountCalculationUtil(PORTRAIT_NORMAL, LANDSCAPE_NORMAL) {
            SpanCountUtils.isNormal(screenLayout)
        }
        // Small screens reuse the normal column counts, and this calculation gets no screen-size
        // check, unlike the other two.
        val calculationPortraitSmall = SpanCountCalculationUtil(PORTRAIT_NORMAL, LANDSCAPE_NORMAL)

        val calculator = SpanCountCalculator(
            calculationPortraitSmall,
            calculationPortraitNormal,
            calculationPortraitXLarge
        )

        return calculator.calculate(orientation)
    }

    private fun initEmptyStateView() {
        requireView().findViewById<View>(R.id.empty_state).apply {
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.waiters_empty_state)
        }
    }

    private fun setupWaiters() {
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, so
        // requireView() in the callback has a view to work on.
        waitersViewModel.waiters.observe(viewLifecycleOwner) { waitersList ->
            requireView().apply {
                // The list's emptiness picks which of the two views the switcher shows.
                findViewById<ViewSwitcher>(R.id.view_switcher).switchView(
                    waitersList.isEmpty(),
                    findViewById(R.id.rv_waiters),
                    findViewById(R.id.empty_state))
            }
            waitersAdapter.updateWaiters(waitersList)
        }
    }

    /**
     * Voucher assignment and leaving multiple selection happen before navigating up.
     */
    override fun onWaiterClick(waiter: Waiter) {
        vouchersViewModel.assignVouchersToEmployee(waiter)
        vouchersViewModel.turnOffMultipleSelection()
        findNavController().navigateUp()
    }
}
