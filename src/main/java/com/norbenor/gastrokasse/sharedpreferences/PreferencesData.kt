/*
 * Abstracts key-value storage of strings, ints, longs and booleans so callers can swap the backing
 * store. Int and long reads default to zero when no default is given.
 */
package com.norbenor.gastrokasse.sharedpreferences

interface PreferencesData {

    fun getSharedString(key: String, default: String): String

    fun saveSharedString(key: String, value: String)

    fun getSharedInt(key: String, default: Int = 0): Int

    fun saveSharedInt(key: String, value: Int)

    fun getSharedLong(key: String, default: Long = 0): Long

    fun saveSharedLong(key: String, value: Long)

    fun getSharedBoolean(key: String): Boolean

    fun saveSharedBoolean(key: String, value: Boolean)
}
