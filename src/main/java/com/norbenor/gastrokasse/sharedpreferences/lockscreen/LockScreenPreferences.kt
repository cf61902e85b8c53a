/*
 * Declares lock screen settings as read and save pairs: initial lock choice, last interaction
 * time, lock type, PIN and pattern JSON text, plus one call that clears PIN and pattern together.
 */
package com.norbenor.gastrokasse.sharedpreferences.lockscreen

import com.norbenor.gastrokasse.lock.model.LockScreenType

/**
 * Access to the stored values of the lock screen feature.
 */
interface LockScreenPreferences {
    val initialLockSelected: Boolean
    fun saveInitialLockSelected(isChosen: Boolean)

    val lastActivityInteraction: Long
    fun saveActivityInteractionTime(timeInMillis: Long)

    fun getType(): LockScreenType
    fun saveType(lockScreenType: LockScreenType)

    val pin: String
    fun savePin(newPin: String)

    val pattern: String
    fun savePattern(newPatternJson: String)

    fun clearPinAndPattern()

}
