package com.norbenor.gastrokasse.sharedpreferences.avatar

/**
 * Access to the stored values of the avatar feature.
 */
interface AvatarPreferences {
    /**
     * Held as text; no time format is enforced here.
     */
    val storeTime: String
    fun saveStoreTime(storeTime: String)
}
