package com.norbenor.gastrokasse.autologout

/**
 * Holds auto logout settings and current selected/saved option id.
 */
data class AutoLogoutSettingWrapper(
    val lockScreenSettings: List<AutoLogoutSetting>,
    val currentLockMethod: Long
)
