/*
 * Displays the room's vouchers as a list, fed by the activity-shared VouchersViewModel, whose
 * LiveData for vouchers, loading flag, errors, clicks and filter are observed against the view
 * lifecycle. Vouchers are reloaded when the view is created, on swipe refresh, every minute from a
 * Timer that runs between onResume and onPause, and whenever a network becomes available while the
 * fragment is resumed. A "show all" versus own-vouchers filter is toggled from the options menu,
 * saved in VoucherFilterPreferences and applied again on each resume. The list's layout manager
 * depends on the table view type preference, which is checked again on resume so that a changed
 * type rebuilds the RecyclerView.
 */
package com.norbenor.gastrokasse.vouchers.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.utils.debounceOnQueryTextChange
import com.norbenor.gastrokasse.utils.hideSoftKeyboard
import com.norbenor.gastrokasse.utils.navigateSafe
import com.norbenor.gastrokasse.utils.switchView
import com.norbenor.gastrokasse.vouchers.model.SelectableVoucher
import com.norbenor.gastrokasse.vouchers.overview.OverviewDialogFragment
import com.norbenor.gastrokasse.vouchers.viewmodel.VouchersViewModel
import com.norbenor.software.sdk.utils.parseError
import kotlinx.coroutines.Dispatchers
import org.jetbrains.anko.appcompat.v7.coroutines.onQueryTextListener
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Timer
import java.util.TimerTask
import com.norbenor.gastrokasse.firebasetracker.tablefiltertype.TableFilterTypeLogger
import com.norbenor.gastrokasse.sharedpreferences.room.RoomPreferences
import com.norbenor.gastrokasse.sharedpreferences.tableviewtype.TablePreferences
import com.norbenor.gastrokasse.sharedpreferences.vouchersfilter.VoucherFilterPreferences

/**
 * Acts as the adapter's click listener and passes each click straight to the view model.
 */
class VouchersFragment : Fragment(), VoucherItemClickListener {

    private val navController by lazy { findNavController() }
    private val tablePreferences: TablePreferences by inject()
    private val viewModel: VouchersViewModel by sharedViewModel()
    private val tableFilterTypeLogger: TableFilterTypeLogger by inject()
    private val voucherFilterPreferences: VoucherFilterPreferences by inject()
    /**
     * Lazy and scoped to the fragment, so the same adapter instance survives view recreation and
     * is attached again in setupRecyclerView.
     */
    private val vouchersAdapter by lazy {
        VouchersAdapter(this, tablePreferences)
    }
    private val connectivityManager by lazy {
        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager
    }
    private val networkRequest by lazy {
        NetworkRequest.Builder().build()
    }
    /**
     * Registered in onResume and unregistered in onPause; each network that becomes available
     * triggers a reload, so the list catches up after connectivity returns.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            viewModel.loadVouchers()
        }

    }

    /**
     * Null until the options menu is created; invalidateEmptyStateText reads it to tell an empty
     * search result from an empty list.
     */
    private var searchView: SearchView? = null

    /**
     * View type read from TablePreferences when the layout manager was last built; compared on
     * resume to detect a change made elsewhere.
     */
    private lateinit var renderKey: String

    /**
     * Replaced with a fresh Timer on every resume and restart, because a cancelled java.util.Timer
     * cannot schedule new tasks.
     */
    private lateinit var timer: Timer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.vouchers_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the filter, room id and logged user are put into the view model before
        // the first loadVouchers call below, and the render key is recorded before the
        // RecyclerView gets its layout manager.
        setupVouchersFromPreferences()
        setupRoomId()
        setupLoggedUser()
        registerRenderKey()
        viewModel.loadVouchers()
        viewModel.initMultipleSelection()
        initEmptyStateView()
        setupRecyclerView()
        setupRefreshLayout()
        setupFilterTypeShowAllObserver()
        setupCreateVoucherFab()
        setupVoucherList()
        setupLoadingIndicator()
        setupErrorView()
        setupVoucherClicked()
        setupOverviewClicked()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.voucher_filter_menu, menu)
        val voucherFilterMenuItem = menu.findItem(R.id.voucher_filter_all_menu_item)
        // A filter value the view model does not hold yet is treated as own vouchers only.
        changeFilterMenuItem(
            voucherFilterMenuItem,
            viewModel.filterTypeShowAll.value ?: false
        )
        setupSearchView(menu)
    }

    private fun setupSearchView(menu: Menu) =
        menu.findItem(R.id.vouchers_search_menu_item)
            .actionView
            .let {
                searchView = it as SearchView
                searchView?.run {
                    // Opens expanded when a query is still held by the shared view model, and
                    // restores its text without submitting it.
                    isIconified = viewModel.query.value.isNullOrEmpty()
                    // Removes the default width cap so the expanded search view can span the
                    // toolbar.
                    maxWidth = Int.MAX_VALUE
                    queryHint = getString(R.string.table_search_hint)
                    setQuery(viewModel.query.value, false)
                    // Text changes pass through debounceOnQueryTextChange with
                    // DEBOUNCE_SEARCH_MILLIS (500 ms) before reaching onQueryChanged; the listener
                    // is set up with Dispatchers.IO.
                    onQueryTextListener(Dispatchers.IO) {
                        debounceOnQueryTextChange(DEBOUNCE_SEARCH_MILLIS) {
                            viewModel.onQueryChanged(it)
                        }
                    }
                }
            }

    /**
     * Wraps a lambda in a TimerTask; the action runs on the Timer's own background thread, not on
     * the main thread.
     */
    private fun initTask(action: () -> Unit): TimerTask {
        return object : TimerTask() {
            override fun run() {
                action.invoke()
            }
        }
    }

    /**
     * Handles only the filter toggle, and reports the click as unhandled when the view model has
     * no filter value yet. Example: with show-all true, the item switches to own vouchers, the
     * view model filters by own, and false is saved.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == R.id.voucher_filter_all_menu_item) {
            viewModel.filterTypeShowAll.value?.let {
                changeFilterMenuItem(item, !it)
                changeFilterType(!it)
                saveShowAllVouchersFilter(!it)
                true
            } ?: false
        } else {
            false
        }

    /**
     * Starts the periodic refresh, rebuilds the list if the view type preference changed while
     * away, listens for networks and applies the saved filter again, which overrides any value
     * held in memory.
     */
    override fun onResume() {
        super.onResume()
        setupVouchersRefresh()
        if (isRenderKeyChanged()) {
            refreshRecyclerView()
        }
        // A network that is already connected at registration is reported through onAvailable too,
        // so a resume with connectivity normally triggers a reload here.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        changeFilterType(voucherFilterPreferences.showAllVouchers)
    }

    private fun saveShowAllVouchersFilter(state: Boolean) {
        voucherFilterPreferences.saveShowAllVouchers(state)
    }

    /**
     * The first reload comes after REFRESH_DELAY, then one every REFRESH_PERIOD; both are 60 000
     * ms, so a resume at time t reloads at t+60 s, t+120 s and so on.
     */
    private fun setupVouchersRefresh() {
        timer = Timer()
        val task = initTask {
            viewModel.loadVouchers()
        }
        timer.schedule(task, REFRESH_DELAY, REFRESH_PERIOD)
    }

    /**
     * Called on swipe refresh so the next automatic reload comes a full period after the manual
     * one, not shortly after it.
     */
    private fun restartVoucherRefresh() {
        timer.cancel()
        setupVouchersRefresh()
    }

    override fun onPause() {
        super.onPause()
        // Stops timed and network-triggered reloads while the fragment is not in the foreground;
        // onResume registers both again.
        timer.cancel()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Seeds the view model from preferences only when it holds no filter yet; onResume applies the
     * saved value in either case.
     */
    private fun setupVouchersFromPreferences() {
        viewModel.filterTypeShowAll.run {
            if (value == null) {
                changeFilterType(voucherFilterPreferences.showAllVouchers)
            }
        }
    }

    /**
     * The action bar title names the filter currently in effect.
     */
    private fun setupFilterTypeShowAllObserver() =
        viewModel.filterTypeShowAll.observe(viewLifecycleOwner) {
            val title = if (it) {
                R.string.all_tables_filter
            } else {
                R.string.personal_tables_filter
            }.let(::getString)
            (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(title)
        }

    /**
     * Logs the chosen filter type on each call, including when the menu is first built, and then
     * sets the icon and title.
     */
    private fun changeFilterMenuItem(
        menuItem: MenuItem,
        shouldShowAllVouchers: Boolean
    ) {
        if (shouldShowAllVouchers) {
            tableFilterTypeLogger.logAllType()
        } else {
            tableFilterTypeLogger.logOwnType()
        }

        menuItem.run {
            setIcon(getMenuItemDrawable(shouldShowAllVouchers))
            setTitle(getMenuItemText(shouldShowAllVouchers))
        }
    }

    /**
     * The icon and title show the filter the item would switch to, not the active one: while all
     * vouchers are shown, it displays the person icon and the personal filter text.
     */
    @DrawableRes
    private fun getMenuItemDrawableId(shouldShowAllVouchers: Boolean) =
        if (shouldShowAllVouchers) {
            R.drawable.ic_person
        } else {
            R.drawable.ic_people
        }

    /**
     * Returns null when the fragment is detached, which leaves the menu item without an icon.
     */
    private fun getMenuItemDrawable(shouldShowAllVouchers: Boolean) =
        context?.let { ContextCompat.getDrawable(it, getMenuItemDrawableId(shouldShowAllVouchers)) }

    private fun getMenuItemText(shouldShowAllVouchers: Boolean) =
        if (shouldShowAllVouchers) {
            R.string.personal_tables_filter
        } else {
            R.string.all_tables_filter
        }.let(::getString)

    private fun changeFilterType(shouldShowAllVouchers: Boolean) {
        viewModel.changeFilterType(shouldShowAllVouchers)
    }

    private fun initEmptyStateView() {
        // Requires the view to exist; it is only called from onViewCreated.
        view!!.findViewById<View>(R.id.empty_state)
            .findViewById<TextView>(R.id.tv_title)
            .text = getString(R.string.tables_empty_state)
    }

    private fun setupRoomId() {
        // The room id comes from RoomPreferences in Koin's root scope and must be set on the view
        // model before vouchers are loaded.
        val roomId = getKoin().rootScope.get<RoomPreferences>().getId()
        viewModel.roomId = roomId
    }

    private fun setupLoggedUser() {
        viewModel.setupLoggedUser()
    }

    private fun setupRecyclerView() {
        // refreshRecyclerView also calls this to swap in a layout manager for a changed view type
        // while keeping the same adapter.
        view?.findViewById<RecyclerView>(R.id.rv_vouchers)?.run {
            adapter = vouchersAdapter
            layoutManager = VouchersViewFactory.getLayoutManager(
                tablePreferences,
                context,
                getKoin().rootScope.get()
            )
        }
    }

    private fun setupRefreshLayout() =
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.setOnRefreshListener {
            restartVoucherRefresh()
            viewModel.loadVouchers()
        }

    private fun setupCreateVoucherFab() =
        view?.findViewById<FloatingActionButton>(R.id.fab_voucher_create)
            ?.setOnClickListener {
                activity?.hideSoftKeyboard()
                viewModel.onVoucherFabClick()
                navController.navigate(R.id.open_available_vouchers_fragment)
            }

    private fun setupVoucherList() =
        viewModel.selectableVouchers.observe(viewLifecycleOwner) {
            val viewSwitcher = view?.findViewById<ViewSwitcher>(R.id.view_switcher)
            val isEmpty = it.isEmpty()
            val listView = view?.findViewById<View>(R.id.rv_vouchers)
            val emptyStateView = view?.findViewById<View>(R.id.empty_state)
            viewSwitcher.switchView(isEmpty, listView, emptyStateView)
            if (it.isEmpty()) {
                invalidateEmptyStateText()
            }
            vouchersAdapter.setVouchers(it)
        }

    private fun invalidateEmptyStateText() {
        // An expanded search field means the empty list is a search result, so the no-match text
        // is shown; otherwise the generic empty text is used.
        if (searchView?.isIconified == false) {
            view!!.findViewById<View>(R.id.empty_state)
                .findViewById<TextView>(R.id.tv_title)
                .text = getString(R.string.table_did_not_find)
        } else {
            view!!.findViewById<View>(R.id.empty_state)
                .findViewById<TextView>(R.id.tv_title)
                .text = getString(R.string.tables_empty_state)
        }
    }

    private fun setupLoadingIndicator() =
        viewModel.loadingIndicator.observe(viewLifecycleOwner) {
            setLoadingIndicator(it)
        }

    /**
     * Posting defers setRefreshing to the layout's message queue; the view is looked up again
     * inside the Runnable because the fragment's view may be gone by the time it runs.
     */
    private fun setLoadingIndicator(state: Boolean) {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            ?.post {
                view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                    ?.setRefreshing(state)
            }
    }

    private fun setupErrorView() =
        viewModel.error.observe(viewLifecycleOwner) {
            when (it) {
                is VouchersViewModel.Error.LoggedUserIdEmptyError -> {
                    Toast.makeText(
                        requireActivity(),
                        R.string.logged_user_id_empty_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is VouchersViewModel.Error.RoomIdEmptyError -> {
                    Toast.makeText(
                        requireActivity(),
                        R.string.hall_id_empty_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is VouchersViewModel.Error.PaymentInProgressError -> {
                    Toast.makeText(
                        requireActivity(),
                        R.string.payment_in_progress,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is VouchersViewModel.Error.RemoteError -> {
                    context?.let { context ->
                        Toast.makeText(
                            requireActivity(),
                            parseError(context, it.responseStatus),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                is VouchersViewModel.Error.VoucherNotSynchronizedError -> {
                    Toast.makeText(
                        requireActivity(),
                        R.string.voucher_not_synchronized_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    private fun setupVoucherClicked() =
        viewModel.voucherClicked.observe(viewLifecycleOwner) {
            openVoucherDashboard(it)
        }

    /**
     * Navigation happens only when the voucher has a UUID; a voucher without one is ignored with
     * no message.
     */
    private fun openVoucherDashboard(voucher: Voucher) {
        activity?.hideSoftKeyboard()
        val voucherObjectId = voucher.objectID
        val voucherUUID = voucher.uuid

        if (voucherUUID != null) {
            VouchersFragmentDirections
                .openVoucherDashboardFragment(voucherUUID, voucherObjectId)
                .let {
                    navigateSafe(it)
                }
        }
    }

    private fun setupOverviewClicked() =
        viewModel.overviewClicked.observe(viewLifecycleOwner) {
            openOverviewDialog(it)
        }

    /**
     * A missing object id or UUID is passed as an empty string; the dialog's tag is its own
     * class's simple name, since javaClass inside run refers to the dialog.
     */
    private fun openOverviewDialog(voucher: Voucher) {
        OverviewDialogFragment.newInstance(
            voucher.objectID.orEmpty(),
            voucher.uuid.orEmpty()
        ).run {
            show(this@VouchersFragment.parentFragmentManager, javaClass.simpleName)
        }
    }

    /**
     * True when the view type preference differs from the one the current layout manager was built
     * for.
     */
    private fun isRenderKeyChanged() =
        renderKey != tablePreferences.getViewType()

    /**
     * Recording the key again after rebuilding keeps the same change from triggering another
     * rebuild on the next resume.
     */
    private fun refreshRecyclerView() {
        setupRecyclerView()
        registerRenderKey()
    }

    private fun registerRenderKey() {
        renderKey = tablePreferences.getViewType()
    }

    override fun onDestroyView() {
        // The adapter is a lazy fragment field that outlives the view, so it is detached from the
        // old RecyclerView before the view is destroyed; view!! relies on the view still existing
        // here.
        view!!.findViewById<RecyclerView>(R.id.rv_vouchers).adapter = null
        super.onDestroyView()
    }

    /**
     * These three callbacks only forward to the view model, whose voucherClicked and
     * overviewClicked emissions drive the navigation and dialog above.
     */
    override fun onOverviewClick(selectableVoucher: SelectableVoucher) {
        viewModel.onVoucherOverviewClick(selectableVoucher)
    }

    override fun onVoucherClick(selectableVoucher: SelectableVoucher) {
        viewModel.onVoucherClick(selectableVoucher)
    }

    override fun onVoucherLongClick(selectableVoucher: SelectableVoucher) {
        viewModel.onVoucherLongClick(selectableVoucher)
    }

    /**
     * All timer values are in milliseconds.
     */
    private companion object {
        /**
         * 60 000 ms wait before the first automatic reload after a resume or a swipe refresh.
         */
        const val REFRESH_DELAY: Long = 1000 * 60 // 60 seconds
        const val MILLIS_IN_MINUTE = 1000 * 60L
        const val REFRESH_PERIOD =
            MILLIS_IN_MINUTE
        const val DEBOUNCE_SEARCH_MILLIS = 500L
    }

}
