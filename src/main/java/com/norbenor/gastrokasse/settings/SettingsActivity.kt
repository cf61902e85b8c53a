/*
 * Hosts the settings navigation graph under a toolbar, forwards resume and pause to the
 * lock-screen and auto-logout actions, and resets the auto-logout timer on touches. Back presses
 * and the toolbar up button share one path: on the settings start destination the activity
 * finishes, and elsewhere the nav controller steps up.
 */
package com.norbenor.gastrokasse.settings

import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.autologout.AutoLogoutLifecycleAction
import com.norbenor.gastrokasse.lock.LockScreenLifecycleAction
import com.norbenor.gastrokasse.utils.throttleFirst
import kotlinx.coroutines.GlobalScope
import org.koin.android.ext.android.inject

class SettingsActivity : AppCompatActivity() {

    /**
     * Lazy because the nav host fragment exists only after setContentView has run in onCreate.
     */
    private val navController by lazy {
        Navigation.findNavController(this, R.id.settings_nav_host_fragment)
    }
    private val appBarConfiguration by lazy {
        // With an empty set, no destination counts as top-level, so the up arrow shows even on the
        // start screen, where navigateUpOrFinish closes the activity.
        AppBarConfiguration(setOf())
    }
    private val lockScreenLifecycleAction: LockScreenLifecycleAction by inject()
    private val autoLogoutLifecycleAction: AutoLogoutLifecycleAction by inject()

    // Resets the auto-logout timer on user interaction, throttled to avoid resetting on every touch event
    private val throttledResetTimer = GlobalScope.throttleFirst<Unit> {
        autoLogoutLifecycleAction.resetTimer(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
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

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before dispatch, so every touch counts as activity, even one that a child view
        // consumes.
        throttledResetTimer(Unit)
        return super.dispatchTouchEvent(ev)
    }

    private fun initToolbar() = setSupportActionBar(findViewById(R.id.toolbar))

    private fun initNavigation() = setupActionBarWithNavController(navController, appBarConfiguration)

    /**
     * Discards the Boolean result to match the Unit return type of onBackPressed.
     */
    override fun onBackPressed() = onSupportNavigateUp().let { }

    override fun onSupportNavigateUp() = navigateUpOrFinish()

    // Closes the activity when on the settings start screen, otherwise navigates up within the graph
    private fun navigateUpOrFinish() = when (navController.currentDestination?.id) {
        R.id.settings_fragment -> {
            finish()
            true
        }
        else -> navController.navigateUp()
    }
}
