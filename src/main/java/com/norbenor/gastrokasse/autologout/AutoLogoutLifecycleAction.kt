/*
 * Logs the user out after a set time without interaction. While the activity is visible, a
 * repeating Timer counts down the delay; a timestamp saved on pause catches time that passed while
 * the activity was not visible. The delay is AutoLogoutPreferences.type in milliseconds, and a
 * value of zero or less means off. onPause stops the timer and stores the current time. onResume
 * checks that stored time against the delay, clears it and starts a new timer.
 */
package com.norbenor.gastrokasse.autologout

import android.app.Activity
import android.content.Intent
import com.norbenor.gastrokasse.MainActivity
import com.norbenor.gastrokasse.doLogout
import com.norbenor.gastrokasse.sharedpreferences.autologout.AutoLogoutPreferences
import java.util.Calendar
import java.util.Timer
import kotlin.concurrent.timer

/**
 * Ensures the automatic logout takes place after it is specified in the settings.
 * This class is intended for integration into an activity lifecycle function.
 *
 * Start your timer with @see [resetTimer] and register on your activity lifecycle and folow these rules:
 *
 * onPause - call [onPause]
 * onUserInteraction - call [resetTimer]
 * onResume - call [onResume]
 */
class AutoLogoutLifecycleAction(
    private val autoLogoutPreferences: AutoLogoutPreferences
) {

    /**
     * Holds only the latest timer. It is cancelled before a new one is created, so a replaced
     * timer stops firing.
     */
    private var autoLogoutTimer: Timer? = null

    fun resetTimer(activity: Activity) {
        cancelTimer()
        createNewAutoLogoutTimer(activity, autoLogoutPreferences.type)
    }

    fun onResume(activity: Activity) {
        logoutAfterSleep(activity)
        resetActivityInteractionTime()
        resetTimer(activity)
    }

    fun onPause() {
        cancelTimer()
        saveCurrentInteractionTime()
    }

    private fun createNewAutoLogoutTimer(activity: Activity, time: Long) {
        if (time > 0) {
            // timer() runs the block on a background thread, first after time ms and then every
            // time ms. For example, 900000 fires at 15 minutes and then every 15 minutes until it
            // is cancelled.
            val newTimer = timer(initialDelay = time, period = time) {
                logout(activity)
            }
            autoLogoutTimer = newTimer
        }
    }

    private fun cancelTimer() {
        autoLogoutTimer?.cancel()
        autoLogoutTimer?.purge()
    }

    private fun logout(activity: Activity) {
        // The Timer fires off the main thread, so the logout is posted to the UI thread.
        // finishAffinity closes this task's activities before MainActivity starts fresh.
        activity.runOnUiThread {
            doLogout(activity)
            val mainIntent = Intent(activity, MainActivity::class.java)
            activity.finishAffinity()
            activity.startActivity(mainIntent)
        }
    }

    private fun logoutAfterSleep(activity: Activity) {
        if (isLockTimeExpired()) logout(activity)
    }

    fun resetActivityInteractionTime() {
        autoLogoutPreferences.saveActivityInteractionTime(0L)
    }

    /**
     * Example: the app was paused at T and resumed at T + 1000000 with a type of 900000. Since
     * 1000000 > 900000, the user is logged out.
     */
    private fun isLockTimeExpired(): Boolean {
        val lastActivityInteraction = autoLogoutPreferences.lastActivityInteraction
        return isInteractionFilled(autoLogoutPreferences.type) &&
                isLockedDelayReached(lastActivityInteraction)
    }

    private fun isLockedDelayReached(lastActivityInteractionTime: Long): Boolean {
        return Calendar.getInstance().timeInMillis - lastActivityInteractionTime > autoLogoutPreferences.type
    }

    private fun saveCurrentInteractionTime() {
        autoLogoutPreferences.saveActivityInteractionTime(Calendar.getInstance().timeInMillis)
    }

    private fun isInteractionFilled(autoLogoutTime: Long): Boolean {
        return autoLogoutTime > 0
    }
}
