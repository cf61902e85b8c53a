/*
 * Hosts the messages navigation graph with the toolbar as its action bar. It forwards resume and
 * pause to the lock-screen and auto-logout lifecycle actions. Every touch resets the auto-logout
 * timer through a throttled function. Back and Up both go through navigateUpOrFinish, which
 * finishes the activity on the messages dashboard and navigates up everywhere else.
 */
package com.norbenor.gastrokasse.messages

import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.autologout.AutoLogoutLifecycleAction
import com.norbenor.gastrokasse.lock.LockScreenLifecycleAction
import com.norbenor.gastrokasse.utils.throttleFirst
import kotlinx.coroutines.GlobalScope
import org.koin.android.ext.android.inject

class MessagesActivity : AppCompatActivity() {

    /**
     * Lazy because the nav host fragment exists only after setContentView in onCreate; reading it
     * earlier would fail.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.messages_nav_host_fragment)
    }

    private val lockScreenLifecycleAction: LockScreenLifecycleAction by inject()
    private val autoLogoutLifecycleAction: AutoLogoutLifecycleAction by inject()

    /**
     * Resets the auto-logout timer, throttled.
     */
    private val throttledResetTimer = GlobalScope.throttleFirst(
        destinationFunction = { unit: Unit -> autoLogoutLifecycleAction.resetTimer(this) })

    /**
     * Activity LifeCycle methods
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.messages_activity)

        initToolbar()
        initNavigation()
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


    /**
     * Activity reset timer methods
     */

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The timer reset runs before the event is dispatched, so touches consumed by child views
        // still count. Throttling means only the first touch in a burst reaches resetTimer.
        throttledResetTimer(Unit)
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Activity create/setup methods
     */

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
    }

    private fun initNavigation() {
        // With no top-level destination ids, the action bar shows an Up arrow on every
        // destination, including the dashboard, where Up ends the activity.
        val appBarConfiguration = AppBarConfiguration.Builder(emptySet<Int>())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean = navigateUpOrFinish()

    /**
     * Back shares the Up logic, so the default back handling is never called.
     */
    override fun onBackPressed() {
        onSupportNavigateUp()
    }

    /**
     * Returns true when the activity was finished. Otherwise it returns whatever navigateUp
     * reports, which is false when there is no destination to go up to.
     */
    private fun navigateUpOrFinish(): Boolean {
        // on the messages dashboard the activity is finished,
        // anywhere else the navigation goes up
        return if (navController.currentDestination?.id == R.id.messages_dashboard_fragment) {
            finish()
            true
        }
        else navController.navigateUp()
    }

}
