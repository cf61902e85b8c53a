/*
 * Connects a DrawerLayout and its NavigationView to the app. The header shows the user's name and
 * avatar from a view model and the hall name from room preferences, and menu taps go to navigation
 * destinations or in-place actions. The constructor subscribes to the view model's LiveData with
 * the activity as lifecycle owner and fills in the hall name. Each time the drawer opens, the hall
 * name is refreshed and the keyboard is hidden. pinToNavigation must be called with a
 * NavController before menu taps reach the custom listener, and the activity must be a
 * LifecycleOwner because it is cast to one.
 */
package com.norbenor.gastrokasse.drawer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationView
import com.norbenor.gastrokasse.GlideApp
import com.norbenor.gastrokasse.MainActivity
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.doLogout
import com.norbenor.gastrokasse.lock.LockScreen
import com.norbenor.gastrokasse.sharedpreferences.room.RoomPreferences
import com.norbenor.gastrokasse.utils.hideSoftKeyboard
import com.norbenor.gastrokasse.utils.onOpened
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NavigationDrawer(
    private val activity: Activity,
    private val drawerLayout: DrawerLayout,
    private val navigationView: NavigationView
) {
    /**
     * The view model is scoped to the activity through Koin, and the cast fails at first access if
     * the activity is not a LifecycleOwner.
     */
    private val viewModel: NavigationDrawerViewModel by (activity as LifecycleOwner).viewModel()

    /**
     * All three views are looked up in the first header of the NavigationView, so that header
     * layout must contain these ids or the cast fails while the drawer is being constructed.
     */
    private val fullName: TextView = navigationView.getHeaderView(0).findViewById<View>(R.id.tv_user_name) as TextView
    private val hallName: TextView = navigationView.getHeaderView(0).findViewById<View>(R.id.tv_hall_name) as TextView
    private val avatar: ImageView = navigationView.getHeaderView(0).findViewById<View>(R.id.iv_user_photo) as ImageView

    private val roomPreferences by activity.inject<RoomPreferences>()
    private val lockScreen: LockScreen by activity.inject<LockScreen>()

    init {
        setupOnAvatarDownloadSucceeded()
        setupUserFullName()
        setupHallName()

        // The hall name is read from preferences rather than observed, so it is re-read on every
        // opening to pick up changes made while the drawer was closed.
        drawerLayout.onOpened {
            setupHallName()
            activity.hideSoftKeyboard()
        }
    }

    fun pinToNavigation(navigationController: NavController) {
        // setupWithNavController installs its own item listener, and setNavigation replaces it.
        // This order must be kept, or the custom handling would be overwritten.
        NavigationUI.setupWithNavController(navigationView, navigationController)
        setNavigation(navigationController)
    }

    private fun setNavigation(navigationController: NavController) {
        navigationView.setNavigationItemSelectedListener { item ->

            val handledByDefault = when (item.itemId) {
                R.id.nav_app_info -> {
                    navigationController.navigate(R.id.app_info_fragment)
                    false
                }
                R.id.nav_hall_list -> {
                    navigationController.navigate(R.id.room_fragment)
                    false
                }
                R.id.nav_kitchen_monitor -> {
                    navigationController.navigate(R.id.kitchen_monitor_activity)
                    false
                }
                R.id.nav_lock_screen -> {
                    onLockScreenClicked()
                    false
                }
                R.id.nav_logout -> {
                    logout()
                    false
                }
                R.id.nav_messages -> {
                    navigationController.navigate(R.id.messages_activity)
                    false
                }
                R.id.nav_settings -> {
                    navigationController.navigate(R.id.settings_activity)
                    false
                }
                else -> true
            }

            // The checked state follows the returned value, and the drawer closes after every tap,
            // whatever item was chosen.
            item.isChecked = handledByDefault
            drawerLayout.closeDrawers()
            handledByDefault
        }
    }

    /**
     * With no lock configured, the user gets a short toast instead of the locked screen.
     */
    private fun onLockScreenClicked() {
        if (lockScreen.isLockActive()) {
            lockScreen.openLockedScreenActivity(activity)
        } else {
            Toast.makeText(activity, R.string.lock_screen_not_set, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * doLogout runs first. finishAffinity then clears this activity and those below it in the
     * task, so the newly started MainActivity becomes the only screen and Back cannot return to
     * logged-in screens.
     */
    private fun logout() {
        doLogout(activity)
        val intent = Intent(activity, MainActivity::class.java)
        activity.finishAffinity()
        activity.startActivity(intent)
    }

    /**
     * The query, close and open all act only on the drawer at the START edge.
     */
    fun isOpen(): Boolean {
        return drawerLayout.isDrawerOpen(GravityCompat.START)
    }

    fun close() {
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    fun open() {
        drawerLayout.openDrawer(GravityCompat.START)
    }

    private fun setupOnAvatarDownloadSucceeded() {
        // Each posted path is loaded by Glide, center-cropped into the header image, and updates
        // stop once the activity's lifecycle ends.
        viewModel.avatarPath.observe(activity as LifecycleOwner, Observer {
            GlideApp.with(activity)
                .load(it)
                .centerCrop()
                .into(avatar)
        })
    }

    private fun setupUserFullName() {
        viewModel.fullName.observe(activity as LifecycleOwner, Observer {
            fullName.text = it
        })
    }

    private fun setupHallName() {
        hallName.text = roomPreferences.getName()
    }
}
