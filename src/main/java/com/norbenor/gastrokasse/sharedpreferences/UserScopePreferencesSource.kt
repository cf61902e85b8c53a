/*
 * Keeps a separate private preferences file for each logged-in user, named from the user's
 * objectID. Every read and write looks up the current user first, so values follow whoever is
 * logged in at call time. One user's values stay apart from another's. Calls need a logged-in user
 * that has an objectID.
 */
package com.norbenor.gastrokasse.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository

class UserScopePreferencesSource(
    private val context: Context,
    private val loggedUserRepository: LoggedUserRepository,
) : PreferencesData {

    private companion object {
        /**
         * A function value rather than a constant: an objectID of "42" yields the file name
         * GK_SHARED_PREFERENCES_USER_42.
         */
        val GK_SHARED_PREFERENCES_USER =
            fun(userObjectID: String): String = "GK_SHARED_PREFERENCES_USER_$userObjectID"
    }

    override fun getSharedString(key: String, default: String): String {
        return getSharedPreferences().getString(key, default)!!
    }

    override fun saveSharedString(key: String, value: String) {
        getSharedPreferences().edit().putString(key, value).apply()
    }

    override fun getSharedInt(key: String, default: Int): Int {
        return getSharedPreferences().getInt(key, default)
    }

    override fun saveSharedInt(key: String, value: Int) {
        getSharedPreferences().edit().putInt(key, value).apply()
    }

    override fun getSharedLong(key: String, default: Long): Long {
        return getSharedPreferences().getLong(key, default)
    }

    override fun saveSharedLong(key: String, value: Long) {
        getSharedPreferences().edit().putLong(key, value).apply()
    }

    override fun getSharedBoolean(key: String): Boolean {
        return getSharedPreferences().getBoolean(key, false)
    }

    override fun saveSharedBoolean(key: String, value: Boolean) {
        getSharedPreferences().edit().putBoolean(key, value).apply()
    }

    // Preferences file scoped to the currently logged-in user.
    private fun getSharedPreferences(): SharedPreferences {
        // The !! throws a NullPointerException when no user is logged in or the user has no
        // objectID, so this source is only usable after login.
        val loggedUser = loggedUserRepository.loggedUser!!
        val objectID = loggedUser.objectID!!
        // The file is looked up on each call rather than cached, so a change of logged-in user
        // takes effect on the next access.
        return context.getSharedPreferences(GK_SHARED_PREFERENCES_USER(objectID), Context.MODE_PRIVATE)
    }
}
