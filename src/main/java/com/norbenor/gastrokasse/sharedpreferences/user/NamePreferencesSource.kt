/*
 * Reads and writes the user name through PreferencesData under one fixed key. The getter passes an
 * empty string as the default value for that key.
 */
package com.norbenor.gastrokasse.sharedpreferences.user

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData

class NamePreferencesSource(private val preferencesData: PreferencesData) : NamePreferences {

    override val name: String
        get() = preferencesData.getSharedString(SAVED_USERNAME, "")

    override fun saveName(userName: String) {
        preferencesData.saveSharedString(SAVED_USERNAME, userName)
    }

    private companion object {
        /**
         * Reads and writes share this key, so renaming it stops earlier saved names from being
         * read.
         */
        const val SAVED_USERNAME = "SAVED_USERNAME"
    }
}
