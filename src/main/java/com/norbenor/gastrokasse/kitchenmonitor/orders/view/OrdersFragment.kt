/*
 * Shows the kitchen monitor's grid of orders and a list of total positions, both fed by LiveData
 * from OrdersViewModel and reloaded every minute while the fragment is resumed. onViewCreated
 * hands the navigation argument's kitchen categories to the view model. It then sets up both
 * RecyclerViews, the empty state and swipe-to-refresh, and registers observers that push orders,
 * totals, title, loading state and errors into the views. A java.util.Timer created in onResume
 * and cancelled in onPause drives the periodic reload, and a manual swipe restarts it. Button
 * clicks on an order card go back to the view model as status or priority changes.
 */
package com.norbenor.gastrokasse.kitchenmonitor.orders.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.orders.model.Order
import com.norbenor.gastrokasse.kitchenmonitor.orders.viewmodel.OrdersViewModel
import com.norbenor.gastrokasse.spancount.SpanCountCalculationUtil
import com.norbenor.gastrokasse.spancount.SpanCountCalculator
import com.norbenor.gastrokasse.spancount.SpanCountUtils
import com.norbenor.gastrokasse.utils.switchView
import com.norbenor.software.sdk.utils.parseError
import java.util.Timer
import java.util.TimerTask
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrdersFragment : Fragment() {

    private val ordersViewModel by viewModel<OrdersViewModel>()
    private val args: OrdersFragmentArgs by navArgs()

    /**
     * Replaced by a fresh Timer on every onResume and swipe refresh, because a cancelled Timer
     * cannot schedule again; it is set only from the first onResume on, so touching it earlier
     * throws.
     */
    private lateinit var timer: Timer

    /**
     * Built on first access in setupRecyclerViews. Each order-card button forwards its order with
     * a fixed status code: start sends 20, stop sends 10 and finish sends 30. The priority button
     * opens the choice dialog instead.
     */
    private val ordersAdapter: OrdersAdapter by lazy {
        OrdersAdapter().apply {
            setOnStartClickListener { order -> ordersViewModel.changeOrderStatus(order, 20) }
            setOnStopClickListener { order -> ordersViewModel.changeOrderStatus(order, 10) }
            setOnFinishClickListener { order -> ordersViewModel.changeOrderStatus(order, 30) }
            setOnPriorityClickListener { order -> showAlertDialog(order) }
        }
    }

    private val totalPositionsAdapter: TotalPositionsAdapter by lazy {
        TotalPositionsAdapter()
    }

    private companion object {
        /**
         * Must equal the index of the high-priority entry in the array built by showAlertDialog,
         * which lists high first.
         */
        const val HIGH_PRIORITY = 0
        /**
         * These four values are handed in pairs to SpanCountCalculationUtil by getSpanCount, which
         * decides how they are used.
         */
        const val PORTRAIT_NORMAL = 1
        const val PORTRAIT_XLARGE = 2
        const val LANDSCAPE_NORMAL = 3
        const val LANDSCAPE_XLARGE = 4
        /**
         * Both the first run and the interval of the reload timer are one minute, so nothing loads
         * automatically until 60000 ms after onResume.
         */
        const val MILLIS_IN_MINUTE = 60000L
        const val REFRESH_DELAY = MILLIS_IN_MINUTE
        const val REFRESH_PERIOD = MILLIS_IN_MINUTE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_orders, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Categories reach the view model before any observer is attached and before the first
        // timer tick.
        setupKitchenCategories()
        setupRecyclerViews()
        initEmptyStateView()
        initSwipeRefresh()

        setupTitleObserver()
        setupLoadingIndicatorObserver()
        setupOrdersObserver()
        setupErrorObserver()
        setupTotalPositionsObserver()
        // Shows a view that belongs to the activity's toolbar; onDestroyView hides it again, since
        // that view outlives this fragment's view.
        setupProductsToPrepareTextView(true)
    }

    override fun onResume() {
        super.onResume()
        // Creating the timer on each resume pairs with the cancel in onPause, so no timed reload
        // runs while the fragment is paused.
        setupOrdersRefresh()
    }

    private fun setupOrdersRefresh() {
        timer = Timer()

        // TimerTask.run executes on the Timer's own background thread, so both view-model calls
        // are made from that thread, not the main thread.
        val task = object : TimerTask() {
            override fun run() {
                ordersViewModel.loadOrders()
                ordersViewModel.loadTotalPositions()
            }
        }

        timer.schedule(task, REFRESH_DELAY, REFRESH_PERIOD)
    }

    private fun restartOrdersRefresh() {
        // Cancelling and rebuilding the timer moves the next automatic reload a full minute past
        // the manual one. For example, a swipe 40 s into a cycle moves the next tick from 60 s to
        // 100 s.
        timer.cancel()
        setupOrdersRefresh()
    }

    override fun onPause() {
        super.onPause()
        timer.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setupProductsToPrepareTextView(false)
    }

    private fun setupProductsToPrepareTextView(isActive: Boolean) {
        val status = if (isActive) View.VISIBLE else View.GONE
        // Each lookup is null-safe, so if the activity, toolbar or view is missing the call does
        // nothing.
        activity?.findViewById<View>(R.id.kitchen_monitor_toolbar)
            ?.findViewById<Toolbar>(R.id.toolbar)
            ?.findViewById<View>(R.id.products_to_prepare)
            ?.visibility = status
    }

    private fun setupKitchenCategories() {
        ordersViewModel.setupKitchenCategories(args.kitchenCategories.toList())
    }

    private fun setupRecyclerViews() {
        requireView().findViewById<RecyclerView>(R.id.rv_orders)
            .apply {
                // The column count depends on orientation and screen size at the moment it is
                // computed, so a configuration change applies only when the view is created again.
                layoutManager = GridLayoutManager(context, getSpanCount())
                adapter = ordersAdapter
            }

        requireView().findViewById<RecyclerView>(R.id.rv_total_positions)
            .apply {
                layoutManager = LinearLayoutManager(context)
                adapter = totalPositionsAdapter
            }
    }

    private fun getSpanCount(): Int {
        val orientation = resources.configuration.orientation
        val screenLayoutSize = resources.configuration.screenLayout

        // Each calculation pairs a portrait and a landscape value with a check on the size bits of
        // screenLayout.
        val xlargeCalculation = SpanCountCalculationUtil(PORTRAIT_XLARGE, LANDSCAPE_XLARGE) {
            SpanCountUtils.isXlarge(screenLayoutSize)
        }

        // The default calculation below carries the same pair of values as this one but has no
        // check.
        val normalSpanCalculation = SpanCountCalculationUtil(PORTRAIT_NORMAL, LANDSCAPE_NORMAL) {
            SpanCountUtils.isNormal(screenLayoutSize)
        }

        // Arguments: default, normal and xlarge calculation
        return SpanCountCalculator(
            SpanCountCalculationUtil(PORTRAIT_NORMAL, LANDSCAPE_NORMAL),
            normalSpanCalculation,
            xlargeCalculation
        ).calculate(orientation)
    }

    private fun initEmptyStateView() {
        requireView().findViewById<View>(R.id.empty_state)
            .findViewById<TextView>(R.id.tv_title)
            .text = getString(R.string.orders_empty_state)
    }

    /**
     * A manual pull reloads at once and also resets the periodic timer, so the two loads do not
     * come close together.
     */
    private fun initSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener {
                restartOrdersRefresh()
                ordersViewModel.loadOrders()
                ordersViewModel.loadTotalPositions()
            }
    }

    private fun setLoadingIndicator(isActive: Boolean) {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.apply {
            // The update is posted to the layout's message queue, and the layout is looked up
            // again inside the runnable because the fragment view may be gone by then; in that
            // case the null-safe chain skips it.
            post {
                view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                    ?.isRefreshing = isActive
            }
        }
    }

    private fun setupOrdersObserver() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // each onViewCreated registers a fresh one.
        ordersViewModel.orders.observe(viewLifecycleOwner) { orders ->
            ordersAdapter.setOrders(orders)
            // An empty list switches to the empty-state view; any other list switches to the
            // orders layout.
            requireView().findViewById<ViewSwitcher>(R.id.view_switcher)
                .switchView(
                    orders.isEmpty(),
                    requireView().findViewById<View>(R.id.cl_orders),
                    requireView().findViewById<View>(R.id.empty_state)
                )
        }
    }

    private fun setupTotalPositionsObserver() {
        ordersViewModel.totalPositions.observe(viewLifecycleOwner) { totalPositions ->
            totalPositionsAdapter.setTotalPositions(totalPositions)
        }
    }

    private fun setupTitleObserver() {
        // The cast requires the host to be an AppCompatActivity; without an action bar the title
        // is left as it is.
        ordersViewModel.title.observe(viewLifecycleOwner) { title ->
            (activity as AppCompatActivity).supportActionBar?.title = title
        }
    }

    private fun setupLoadingIndicatorObserver() {
        ordersViewModel.loadingIndicator.observe(viewLifecycleOwner) { showProgressBar ->
            setLoadingIndicator(showProgressBar)
        }
    }

    private fun setupErrorObserver() {
        ordersViewModel.error.observe(viewLifecycleOwner) {
            when (it) {
                is OrdersViewModel.Error.KitchenCategoriesEmptyError -> {
                    // Each toast uses requireActivity, which throws if the fragment is no longer
                    // attached when the error arrives.
                    Toast.makeText(requireActivity(), R.string.no_categories_found_error, Toast.LENGTH_SHORT).show()
                }

                is OrdersViewModel.Error.OrderIdIsEmptyError -> {
                    Toast.makeText(requireActivity(), R.string.order_id_empty_error, Toast.LENGTH_SHORT).show()
                }

                is OrdersViewModel.Error.RemoteError -> context?.let { ctx ->
                    Toast.makeText(requireActivity(), ctx.parseError(it.responseStatus), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showAlertDialog(order: Order) {
        val title = getString(R.string.change_priority)
        val priorityHigh = getString(R.string.priority_high)
        val priorityNormal = getString(R.string.priority_normal)

        val priorities = arrayOf(priorityHigh, priorityNormal)
        // which is the index of the tapped item, 0 for high and 1 for normal, so only the first
        // entry sets isHighPriority to true.
        AlertDialog.Builder(activity!!)
            .setTitle(title)
            .setItems(priorities) { _, which ->
                val isHighPriority = which == HIGH_PRIORITY
                ordersViewModel.changeOrderPriority(order, isHighPriority)
            }.create()
            .show()
    }
}
