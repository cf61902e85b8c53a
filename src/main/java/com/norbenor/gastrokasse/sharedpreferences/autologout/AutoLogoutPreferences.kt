package com.norbenor.gastrokasse.sharedpreferences.autologout

/**
 * Access to the stored values of the auto logout feature.
 */
interface AutoLogoutPreferences {
    val lastActivityInteraction: Long
    fun saveActivityInteractionTime(timeInMillis: Long)
    /**
     * Stored as a Long and written through saveType's autoLogoutTime parameter.
     */
    val type: Long
    fun saveType(autoLogoutTime: Long)

}
