/*
 * Hosts the kitchen monitor screens in a navigation host and ties the toolbar to its
 * NavController. Lock screen and auto logout actions are started on resume and stopped on pause,
 * so both follow the activity's visibility. System back and toolbar Up both go through
 * navigateUpOrFinish, which closes the activity on the categories screen and otherwise steps back
 * in the graph.
 */
package com.norbenor.gastrokasse.kitchenmonitor

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.autologout.AutoLogoutLifecycleAction
import com.norbenor.gastrokasse.lock.LockScreenLifecycleAction
import org.koin.android.ext.android.inject

class KitchenMonitorActivity : AppCompatActivity() {

    /**
     * Lazy because the nav host fragment exists only after setContentView in onCreate; an earlier
     * lookup would fail to find it.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.kitchen_monitor_nav_host_fragment)
    }
    private val lockScreenLifecycleAction: LockScreenLifecycleAction by inject()
    private val autoLogoutLifecycleAction: AutoLogoutLifecycleAction by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.kitchen_monitor_activity)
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

    private fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    }

    private fun initNavigation() {
        // An empty top-level set makes every destination, the start one included, show the Up
        // arrow. The fallback returning false reports that Up was not handled when the graph
        // cannot go further.
        val configuration = AppBarConfiguration.Builder(setOf<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(navController, configuration)
    }

    /**
     * Back goes through the Up logic, so pressing back on the categories screen finishes the
     * activity instead of just popping the graph.
     */
    override fun onBackPressed() {
        onSupportNavigateUp()
    }

    override fun onSupportNavigateUp(): Boolean = navigateUpOrFinish()

    /**
     * Закриваємо активність, якщо поточний екран — екран категорій кухні, інакше навігуємо вверх.
     */
    private fun navigateUpOrFinish(): Boolean {
        val currentDestination = navController.currentDestination
        // A null destination is not treated as the categories screen, so it falls through to
        // navigateUp.
        return if ((currentDestination != null) && (currentDestination.id == R.id.kitchen_categories_fragment)) {
            finish()
            true
        } else {
            navController.navigateUp()
        }
    }
}
