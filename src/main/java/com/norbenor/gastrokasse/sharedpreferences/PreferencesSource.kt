/*
 * Stores app-wide values in one private SharedPreferences file with a fixed name. Each save opens
 * an editor and calls apply, so a read right after a save in the same process sees the new value
 * while the disk write happens later.
 */
package com.norbenor.gastrokasse.sharedpreferences

import android.content.Context

class PreferencesSource(context: Context): PreferencesData {

    private companion object {
        const val GK_SHARED_PREFERENCES = "GK_SHARED_PREFERENCES"
    }

    /**
     * Opened once at construction, and every call shares this instance.
     */
    private val sharedPreferences = context.getSharedPreferences(GK_SHARED_PREFERENCES, Context.MODE_PRIVATE)

    override fun getSharedString(key: String, default: String): String {
        return sharedPreferences.getString(key, default)!!
    }

    override fun saveSharedString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    override fun getSharedInt(key: String, default: Int): Int {
        return sharedPreferences.getInt(key, default)
    }

    override fun saveSharedInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    override fun getSharedLong(key: String, default: Long): Long {
        return sharedPreferences.getLong(key, default)
    }

    override fun saveSharedLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    /**
     * Returns false for a missing key, since callers cannot pass a default.
     */
    override fun getSharedBoolean(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    override fun saveSharedBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }
}
