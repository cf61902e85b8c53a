/*
 * Wraps the lock screen preferences to start the locking activity, clear or read the stored last
 * interaction time, and report whether a lock type is set.
 */
package com.norbenor.gastrokasse.lock

import android.app.Activity
import android.content.Intent
import com.norbenor.gastrokasse.lock.model.LockScreenType
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferences

class LockScreen(private val lockScreenPreferences: LockScreenPreferences) {

    fun openLockedScreenActivity(activity: Activity) {
        val lockedActivityIntent = Intent(
            activity,
            LockedScreenActivity::class.java
        )
        activity.startActivity(lockedActivityIntent)
    }

    /**
     * Stores 0, which LockScreenLifecycleAction treats as no recorded time, so the next resume
     * does not lock.
     */
    fun unlockScreen() = lockScreenPreferences.saveActivityInteractionTime(EMPTY_INTERACTION_TIME)

    fun getLastInteractionTime() = lockScreenPreferences.lastActivityInteraction

    fun isLockActive(): Boolean = lockScreenPreferences.getType() != LockScreenType.Undefined

    companion object {
        private const val EMPTY_INTERACTION_TIME = 0L
    }
}
