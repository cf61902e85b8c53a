package com.norbenor.gastrokasse.sharedpreferences.autologout

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData

/**
 * Handles the auto logout preferences pertaining to
 * when the last activity was interacted with as well as saving the
 * auto logout type.
 *
 * @param preferencesData the preferences store
 */
class AutoLogoutPreferencesSource(
    private val preferencesData: PreferencesData
): AutoLogoutPreferences {
    /**
     * Has its own key, separate from the lock screen's interaction time, so saving one timestamp
     * does not overwrite the other.
     */
    override val lastActivityInteraction: Long
        get() = preferencesData.getSharedLong(LAST_ACTIVITY_INTERACTION)

    override fun saveActivityInteractionTime(timeInMillis: Long) {
        preferencesData.saveSharedLong(LAST_ACTIVITY_INTERACTION, timeInMillis)
    }

    override val type: Long
        get() = preferencesData.getSharedLong(AUTO_LOGOUT_TYPE_KEY)

    /**
     * Saved as given, with no range check.
     */
    override fun saveType(autoLogoutTime: Long) {
        preferencesData.saveSharedLong(AUTO_LOGOUT_TYPE_KEY, autoLogoutTime)
    }

    private companion object {
        const val LAST_ACTIVITY_INTERACTION = "LAST_ACTIVITY_INTERACTION"
        const val AUTO_LOGOUT_TYPE_KEY = "AUTO_LOGOUT_TYPE_KEY"
    }
}
