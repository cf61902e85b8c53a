/*
 * Hosts the voucher screens and ties them to VouchersViewModel. On creation it schedules two
 * unique periodic background jobs, runs the injected task scheduler, connects the toolbar and
 * drawer to the navigation host, and observes the view model's LiveData for multiple selection,
 * the selection count, assignment status and waiter-list navigation. Back and up presses close an
 * open drawer first. On the dashboard and payment destinations, those presses are handed to the
 * back handler of the matching child fragment of the nav host. The lock screen and auto-logout
 * actions follow onResume and onPause, and every touch also goes through a throttleFirst wrapper
 * that resets the auto-logout timer.
 */
package com.norbenor.gastrokasse

import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.google.android.material.snackbar.Snackbar
import com.norbenor.gastrokasse.autologout.AutoLogoutLifecycleAction
import com.norbenor.gastrokasse.drawer.NavigationDrawer
import com.norbenor.gastrokasse.lock.LockScreenLifecycleAction
import com.norbenor.gastrokasse.offlinetools.workmanager.IntentionsExecuteWorker
import com.norbenor.gastrokasse.payment.view.PaymentOnBack
import com.norbenor.gastrokasse.payment.workmanager.PaymentsExecuteWorker
import com.norbenor.software.sdk.taskscheduler.TaskScheduler
import com.norbenor.gastrokasse.utils.addIcon
import com.norbenor.gastrokasse.utils.addProgressBar
import com.norbenor.gastrokasse.utils.changeBackground
import com.norbenor.gastrokasse.utils.changeFont
import com.norbenor.gastrokasse.utils.fitParent
import com.norbenor.gastrokasse.utils.throttleFirst
import com.norbenor.gastrokasse.voucherdashboard.view.VoucherDashboardOnBack
import com.norbenor.gastrokasse.vouchers.viewmodel.VouchersViewModel

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Delegates CoroutineScope to a scope built on Dispatchers.Default, so coroutines launched with
 * the activity as receiver run off the main thread.
 */
class VoucherActivity : AppCompatActivity(), OnBackListener,
    CoroutineScope by CoroutineScope(Dispatchers.Default) {

    private companion object {
        /**
         * These are unique work names: with the KEEP policy, a later onCreate finds the existing
         * work under the same name and leaves its schedule untouched.
         */
        const val PAYMENTS_REQUEST_TAG = "PAYMENTS_REQUEST_TAG"
        const val INTENTION_SYNC_REQUEST_TAG = "INTENTION_SYNC_REQUEST_TAG"

        /**
         * Window in milliseconds passed to throttleFirst for the waiter-list action.
         */
        const val DELAY_TIME = 1_000L
    }

    // Dependencies
    private val taskScheduler: TaskScheduler by inject()
    /**
     * Both lifecycle actions receive the activity's onResume and onPause calls.
     */
    private val lockScreenLifecycleAction: LockScreenLifecycleAction by inject()
    private val autoLogoutLifecycleAction: AutoLogoutLifecycleAction by inject()

    // UI components
    private val navigationDrawer: NavigationDrawer by lazy {
        // Lazy, so findViewById runs on first use, which must come after setContentView in
        // onCreate.
        NavigationDrawer(
            activity = this,
            drawerLayout = findViewById(R.id.drawer_layout),
            navigationView = findViewById(R.id.nav_view)
        )
    }
    private val navController by lazy {
        Navigation.findNavController(this, R.id.vouchers_nav_host_fragment)
    }
    private val viewModel: VouchersViewModel by viewModel()
    /**
     * Non-null only while the multiple-selection action mode is shown; the key handling and the
     * count observer both check it.
     */
    private var actionMode: ActionMode? = null
    /**
     * Kept so the success and fail paths can dismiss it before showing their own snackbar.
     */
    private var inProgressSnackbar: Snackbar? = null
    private var successSnackbar: Snackbar? = null
    private var failSnackbar: Snackbar? = null
    private val throttledResetTimer = throttleFirst<Unit> {
        autoLogoutLifecycleAction.resetTimer(this)
    }
    private val openWaiterListAction =
        throttleFirst<Unit>(DELAY_TIME) { viewModel.openWaiterListFragment() }


    // Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to everything inflated
        // afterwards.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // Must precede the init calls, because they use findViewById and the lazy view-backed
        // properties.
        setContentView(R.layout.voucher_activity)
        initWorkManager()
        initTaskScheduler()
        initToolbar()
        initNavController()
        setupMultipleSelection()
        setupVouchersAssignmentStatus()
        setupSelectedVouchersCount()
        setupOpenWaiterListFragment()
    }

    override fun onResume() {
        super.onResume()
        lockScreenLifecycleAction.onResume(this)
        autoLogoutLifecycleAction.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        lockScreenLifecycleAction.onPause(this)
        autoLogoutLifecycleAction.onPause()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The throttled reset runs before dispatch on every touch, and the result of super is
        // returned unchanged.
        throttledResetTimer(Unit)
        return super.dispatchTouchEvent(ev)
    }

    // Init methods
    private fun initWorkManager() {

        // MIN_PERIODIC_INTERVAL_MILLIS is WorkManager's smallest allowed repeat period, so both
        // jobs repeat as often as WorkManager permits.
        val intentionWorkRequest = PeriodicWorkRequest
            .Builder(
                IntentionsExecuteWorker::class.java,
                PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
                TimeUnit.MILLISECONDS
            )
            .build()

        val paymentsWorkRequest = PeriodicWorkRequest
            .Builder(
                PaymentsExecuteWorker::class.java,
                PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
                TimeUnit.MILLISECONDS
            )
            .build()

        val workManager = WorkManager.getInstance(applicationContext)
        // With KEEP, if work under this name is already scheduled, the new request is discarded.
        workManager.enqueueUniquePeriodicWork(
            INTENTION_SYNC_REQUEST_TAG,
            ExistingPeriodicWorkPolicy.KEEP,
            intentionWorkRequest
        )
        workManager.enqueueUniquePeriodicWork(
            PAYMENTS_REQUEST_TAG,
            ExistingPeriodicWorkPolicy.KEEP,
            paymentsWorkRequest
        )
    }

    private fun initTaskScheduler() {
        taskScheduler.executeTasks()
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    }

    private fun initNavController() {
        val openable: DrawerLayout = findViewById(R.id.drawer_layout)
        // setOpenableLayout ties top-level destinations to the drawer toggle, and the fallback
        // listener reports false when there is nowhere to navigate up to.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(openable)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Lets the drawer menu drive the same NavController.
        navigationDrawer.pinToNavigation(navController)
    }

    // Navigation handlers
    override fun onSupportNavigateUp(): Boolean {
        val currentFragmentId = navController.currentDestination?.id

        // On the dashboard and payment destinations, up is delegated to the fragment and false is
        // returned, so NavigationUI does not also pop the stack.
        if (currentFragmentId != null && shouldRedirectNavigation(currentFragmentId)) {
            redirectNavigation(currentFragmentId)
            return false
        } else {
            return NavigationUI.navigateUp(navController, findViewById<DrawerLayout>(R.id.drawer_layout))
        }
    }

    override fun onBackPressed() {
        // An open drawer consumes the back press before any navigation happens.
        if (navigationDrawer.isOpen()) {
            navigationDrawer.close()
        } else {
            val currentFragmentId = navController.currentDestination?.id
            if (currentFragmentId != null && shouldRedirectNavigation(currentFragmentId)) {
                redirectNavigation(currentFragmentId)
            } else {
                super.onBackPressed()
            }
        }
    }

    private fun shouldRedirectNavigation(currentFragmentId: Int): Boolean =
        currentFragmentId == R.id.voucher_dashboard_fragment || currentFragmentId == R.id.payment_fragment

    /**
     * If no child fragment implements the expected interface, the safe call makes this a no-op and
     * the press is swallowed.
     */
    private fun redirectNavigation(currentFragmentId: Int) {
        when (currentFragmentId) {
            R.id.payment_fragment -> getPaymentOnBack()?.onBackPressed()
            R.id.voucher_dashboard_fragment -> getVoucherDashboardOnBack()?.onBackPressed()
        }
    }

    private fun getVoucherDashboardOnBack(): VoucherDashboardOnBack? {
        val navHost = supportFragmentManager.findFragmentById(R.id.vouchers_nav_host_fragment)

        // Returns the first child fragment of the nav host that casts to the interface. For
        // example, with children [A, Dashboard], this returns Dashboard; with no match or no nav
        // host, it returns null.
        return navHost?.childFragmentManager?.fragments?.firstNotNullOfOrNull { it as? VoucherDashboardOnBack }
    }

    private fun getPaymentOnBack(): PaymentOnBack? {
        val navHost = supportFragmentManager.findFragmentById(R.id.vouchers_nav_host_fragment)

        return navHost?.childFragmentManager?.fragments?.firstNotNullOfOrNull { it as? PaymentOnBack }
    }

    // MultipleSelection methods
    private val multipleSelectionActionMode = object : ActionMode.Callback {
        // Returning true lets the action mode start with the inflated menu.
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.voucher_multiple_selection_menu, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            // False means the menu did not need updating.
            return false
        }

        // Unknown items return false, so the mode does not treat them as handled.
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                // This goes through openWaiterListAction, which is built with throttleFirst and a
                // 1000 ms window.
                R.id.vouchers_assign_to_employee_menu_item -> openWaiterListAction(Unit)
                R.id.vouchers_assign_to_me_menu_item -> viewModel.assignVouchersToLoggedUser()
                R.id.vouchers_select_all_menu_item -> viewModel.selectAllVouchers()
                else -> return false
            }
            return true
        }

        // Clears the reference however the mode ends, so dispatchKeyEvent and the count observer
        // stop acting on it.
        override fun onDestroyActionMode(mode: ActionMode) {
            actionMode = null
        }
    }

    private fun setupMultipleSelection() {
        viewModel.isMultipleSelectionEnabled.observe(this) { enabled ->
            if (enabled) {
                // If startSupportActionMode returns null, actionMode keeps its previous value.
                startSupportActionMode(multipleSelectionActionMode)?.let { actionMode = it }
                // The close button only exists once the mode is shown. Routing its click through
                // the view model makes the observer's false branch call finish.
                setupActionModeCloseButton()
            } else {
                actionMode?.finish()
            }
        }
    }

    private fun setupActionModeCloseButton() {
        val closeButton = findViewById<View?>(R.id.action_mode_close_button)
        closeButton?.setOnClickListener {
            viewModel.turnOffMultipleSelection()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // While selection is active, the BACK key-down is consumed and selection is turned off
        // instead of running onBackPressed; key-up and all other keys go to super.
        return if (actionMode != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            viewModel.turnOffMultipleSelection()
            true
        } else super.dispatchKeyEvent(event)
    }

    private fun setupSelectedVouchersCount() {
        // For example, a count of 3 sets the title "3". When no action mode is shown, the update
        // is dropped.
        viewModel.selectedVouchersCount.observe(this) { selectedCount ->
            actionMode?.title = "$selectedCount"
        }
    }

    private fun setupVouchersAssignmentStatus() {
        viewModel.assignVouchersStatus.observe(this) { status ->
            when (status) {
                is VouchersViewModel.VoucherAssignmentStatus.InProgress -> showInProgressSnackbar(status.vouchersCount)
                is VouchersViewModel.VoucherAssignmentStatus.Success -> showSuccessSnackbar(status.vouchersCount)
                is VouchersViewModel.VoucherAssignmentStatus.Fail -> showFailSnackbar(status.vouchersCount)
            }
        }
    }

    private fun showInProgressSnackbar(vouchersCount: Int) {
        // getQuantityText picks the plural form for the count, for example the "one" form for 1.
        val text =
            resources.getQuantityText(R.plurals.tables_assignment_in_progress, vouchersCount)
        inProgressSnackbar = getInProgressSnackbar(text)
        inProgressSnackbar?.show()
    }

    private fun showSuccessSnackbar(vouchersCount: Int) {
        val text = resources.getQuantityText(R.plurals.tables_assignment_success, vouchersCount)
        // The progress snackbar is dismissed first, so the result snackbar replaces it instead of
        // queuing behind it.
        inProgressSnackbar?.dismiss()
        successSnackbar = getSuccessSnackbar(text)
        successSnackbar?.show()
    }

    private fun showFailSnackbar(vouchersCount: Int) {
        val text = resources.getQuantityText(R.plurals.tables_assignment_fail, vouchersCount)
        inProgressSnackbar?.dismiss()
        failSnackbar = getFailSnackbar(text)
        failSnackbar?.show()
    }

    private fun setupOpenWaiterListFragment() {
        // Looks the controller up again on each event instead of using the lazy property, then
        // opens the waiters destination.
        viewModel.openWaiterListFragment.observe(this) {
            val navController =
                Navigation.findNavController(this, R.id.vouchers_nav_host_fragment)
            navController.navigate(R.id.waiters_fragment)
        }
    }

    /**
     * Unlike onSupportNavigateUp, this skips the dashboard/payment redirect, so it navigates up
     * even from those destinations.
     */
    override fun onBack() {
        NavigationUI.navigateUp(navController, findViewById<DrawerLayout>(R.id.drawer_layout))
    }

    // Snackbar components
    private fun getInProgressSnackbar(text: CharSequence): Snackbar {
        // Anchored to the drawer layout. All three builders share this setup and differ only in
        // background, icon or progress bar.
        val snackbar = Snackbar.make(findViewById(R.id.drawer_layout), text, Snackbar.LENGTH_LONG)
        snackbar.fitParent()
        snackbar.changeBackground(this, R.drawable.snackbar_background_blue)
        snackbar.changeFont(this, R.font.open_sans_semibold)
        // The in-progress variant shows a white progress bar where the others show an icon.
        snackbar.addProgressBar(this, R.color.white)
        return snackbar
    }

    private fun getSuccessSnackbar(text: CharSequence): Snackbar {
        val snackbar = Snackbar.make(findViewById(R.id.drawer_layout), text, Snackbar.LENGTH_LONG)
        snackbar.fitParent()
        snackbar.changeBackground(this, R.drawable.snackbar_background_green)
        snackbar.changeFont(this, R.font.open_sans_semibold)
        // A check icon marks success, and the fail variant uses a cancel icon on a red background.
        snackbar.addIcon(this, R.drawable.ic_check_circle_white_24dp)
        return snackbar
    }

    private fun getFailSnackbar(text: CharSequence): Snackbar {
        val snackbar = Snackbar.make(findViewById(R.id.drawer_layout), text, Snackbar.LENGTH_LONG)
        snackbar.fitParent()
        snackbar.changeBackground(this, R.drawable.snackbar_background_red)
        snackbar.changeFont(this, R.font.open_sans_semibold)
        snackbar.addIcon(this, R.drawable.ic_cancel_white_24dp)
        return snackbar
    }
}
