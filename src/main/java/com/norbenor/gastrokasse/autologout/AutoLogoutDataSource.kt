/*
 * Declares how to save and read the chosen auto-logout delay and how to list the delays the user
 * can pick.
 */
package com.norbenor.gastrokasse.autologout

interface AutoLogoutDataSource {

    fun saveAutoLogoutOption(autoLogoutTime: Long)

    fun getCurrentAutoLogoutOption(): Long

    fun getAutoLogoutSettings(): List<AutoLogoutSetting>
}
