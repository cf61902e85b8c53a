/*
 * Stores the lock screen settings in PreferencesData, each under its own fixed key from the
 * companion, through the boolean, long, int and string accessors. The lock type is stored as its
 * integer id and turned back into a LockScreenType on read. PIN and pattern are stored as raw
 * strings.
 */
package com.norbenor.gastrokasse.sharedpreferences.lockscreen

import com.norbenor.gastrokasse.lock.model.LockScreenType
import com.norbenor.gastrokasse.sharedpreferences.PreferencesData

/**
 * Handles the lock screen preferences pertaining to the first Lock screen choice,
 * when last lock was interacted with, which type of lock was selected,
 * the Pin code and the current pattern code.
 *
 * @param preferencesData the preferences store
 */
class LockScreenPreferencesSource(private val preferencesData: PreferencesData) : LockScreenPreferences {
    override val initialLockSelected: Boolean
        get() = preferencesData.getSharedBoolean(FIRST_LOCK_CHOSEN)

    override fun saveInitialLockSelected(isChosen: Boolean) {
        preferencesData.saveSharedBoolean(FIRST_LOCK_CHOSEN, isChosen)
    }

    /**
     * The key here is LAST_LOCK_INTERACTION, which differs from the auto logout source's
     * LAST_ACTIVITY_INTERACTION, so the two timestamps never overwrite each other.
     */
    override val lastActivityInteraction: Long
        get() = preferencesData.getSharedLong(LAST_LOCK_INTERACTION)

    override fun saveActivityInteractionTime(timeInMillis: Long) {
        preferencesData.saveSharedLong(LAST_LOCK_INTERACTION, timeInMillis)
    }

    override fun saveType(lockScreenType: LockScreenType) {
        val lockTypeId = lockScreenType.id
        preferencesData.saveSharedInt(LOCK_TYPE_KEY, lockTypeId)
    }

    /**
     * Reads the int written by saveType and resolves it through LockScreenType.forTypeId, so the
     * id is the only link between the stored value and the type.
     */
    override fun getType(): LockScreenType {
        val foundTypeId = preferencesData.getSharedInt(LOCK_TYPE_KEY)
        return LockScreenType.forTypeId(foundTypeId)
    }

    /**
     * EMPTY_KEY is passed as the fallback value, not as a key.
     */
    override val pin: String get() = preferencesData.getSharedString(LOCK_PIN_KEY, EMPTY_KEY)

    override fun savePin(newPin: String) {
        preferencesData.saveSharedString(LOCK_PIN_KEY, newPin)
    }

    override val pattern: String
        get() = preferencesData.getSharedString(LOCK_PATTERN_KEY, EMPTY_KEY)

    override fun savePattern(newPatternJson: String) {
        preferencesData.saveSharedString(LOCK_PATTERN_KEY, newPatternJson)
    }

    /**
     * Writes empty strings through the save methods instead of removing the keys.
     */
    override fun clearPinAndPattern() {
        savePin("")
        savePattern("")
    }

    private companion object {
        const val FIRST_LOCK_CHOSEN = "FIRST_LOCK_CHOSEN"
        const val LAST_LOCK_INTERACTION = "LAST_LOCK_INTERACTION"
        const val LOCK_TYPE_KEY = "LOCK_TYPE_KEY"
        const val LOCK_PIN_KEY = "LOCK_PIN_KEY"
        const val LOCK_PATTERN_KEY = "LOCK_PATTERN_KEY"
        const val EMPTY_KEY = ""
    }
}
