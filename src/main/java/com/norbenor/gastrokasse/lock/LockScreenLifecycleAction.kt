/*
 * Decides on each activity resume whether to show the locked screen, based on how long ago the app
 * was paused. onPause stores the current time. onResume locks only when a lock type is set and
 * more than one second has passed since that time, and then resets the stored time to zero. The
 * order in onResume matters: resetting first would make every check see no recorded time, so the
 * lock would never show.
 */
package com.norbenor.gastrokasse.lock

import android.app.Activity
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferences
import java.util.Calendar
import org.koin.android.ext.android.inject

class LockScreenLifecycleAction(
    private val lockScreen: LockScreen
) {

    fun onResume(activity: Activity) {
        showLockScreen(activity)
        resetActivityInteractionTime()
    }

    fun onPause(activity: Activity) {
        saveCurrentInteractionTime(activity)
    }

    private fun showLockScreen(activity: Activity) {
        if (shouldLockScreen())
            lockScreen.openLockedScreenActivity(activity)
    }

    private fun saveCurrentInteractionTime(activity: Activity) {
        val lockScreenPreferences: Lazy<LockScreenPreferences> = activity.inject()

        val current = Calendar.getInstance().timeInMillis
        lockScreenPreferences.value.saveActivityInteractionTime(current)
    }

    private fun resetActivityInteractionTime() {
        lockScreen.unlockScreen()
    }

    private fun shouldLockScreen(): Boolean {
        val lockActive = lockScreen.isLockActive()
        val lockTimeExpired = isLockTimeExpired()

        return lockActive && lockTimeExpired
    }

    private fun isLockTimeExpired(): Boolean {
        val lastActivityInteractionTime = lockScreen.getLastInteractionTime()

        return isInteractionFilled(lastActivityInteractionTime) &&
                isLockedDelayReached(lastActivityInteractionTime)
    }

    private fun isLockedDelayReached(lastActivityInteractionTime: Long): Boolean {
        val current = Calendar.getInstance().timeInMillis
        // Example: paused at 10_000 ms and resumed at 11_500 ms gives 1_500 > 1_000, so the screen
        // locks. Resuming at exactly 11_000 gives 1_000, which is not greater, so it does not
        // lock.
        val delayReached = (current - lastActivityInteractionTime) > LOCK_DELAY

        return delayReached
    }

    private fun isInteractionFilled(lastActivityInteractionTime: Long): Boolean {
        return lastActivityInteractionTime > EMPTY_INTERACTION_TIME
    }

    companion object {
        private const val EMPTY_INTERACTION_TIME = 0L
        private const val LOCK_DELAY = 1_000L
    }
}
