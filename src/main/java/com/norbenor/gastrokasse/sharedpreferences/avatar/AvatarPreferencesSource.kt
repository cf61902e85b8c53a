/*
 * Reads and writes one avatar store time string in PreferencesData under a fixed key, with no
 * parsing or checks on the value.
 */
package com.norbenor.gastrokasse.sharedpreferences.avatar

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData

/**
 * Handles the stored avatar time.
 *
 * @param preferencesData the preferences store
 */
class AvatarPreferencesSource(
    private val preferencesData: PreferencesData
) : AvatarPreferences {
    /**
     * An empty string is passed to the store as the fallback value.
     */
    override val storeTime: String
        get() = preferencesData.getSharedString(AVATAR_STORE_TIME, "")

    override fun saveStoreTime(storeTime: String) {
        preferencesData.saveSharedString(AVATAR_STORE_TIME, storeTime)
    }

    private companion object {
        const val AVATAR_STORE_TIME = "AVATAR_STORE_TIME"
    }
}
