/*
 * Persists one flag under a fixed key through the injected PreferencesData. The getter passes no
 * fallback, so a flag that was never saved reads as whatever PreferencesData returns by default.
 */
package com.norbenor.gastrokasse.sharedpreferences.playinstallreferrer

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData

class PlayInstallReferrerPreferencesSource(private val preferencesData: PreferencesData) : PlayInstallReferrerPreferences {
    override fun isUrlSetUp(): Boolean {
        return preferencesData.getSharedBoolean(IS_URL_SET_UP)
    }

    override fun saveIsUrlSetUp(isUrlSetUp: Boolean) {
        preferencesData.saveSharedBoolean(IS_URL_SET_UP, isUrlSetUp)
    }

    private companion object {
        const val IS_URL_SET_UP = "IS_URL_SET_UP"
    }
}
