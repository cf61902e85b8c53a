/*
 * Persists one URL string through PreferencesData under a single key. getUrl returns an empty
 * string until saveUrl has stored one.
 */
package com.norbenor.gastrokasse.sharedpreferences.serverurl

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData

class ServerPreferencesSource(private val preferencesData: PreferencesData) : ServerPreferences {
    override fun getUrl(): String {
        return preferencesData.getSharedString(VALID_SERVER_URL, "")
    }

    override fun saveUrl(url: String) {
        preferencesData.saveSharedString(VALID_SERVER_URL, url)
    }

    private companion object {
        const val VALID_SERVER_URL = "VALID_SERVER_URL"
    }
}
