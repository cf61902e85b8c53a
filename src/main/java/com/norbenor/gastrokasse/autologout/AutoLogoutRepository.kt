/*
 * Implements AutoLogoutDataSource. It stores and reads the selected delay through
 * AutoLogoutPreferences and builds a fixed list of six options, each pairing a title from
 * AutoLogoutTitleResource with a delay.
 */
package com.norbenor.gastrokasse.autologout

import com.norbenor.gastrokasse.sharedpreferences.autologout.AutoLogoutPreferences

class AutoLogoutRepository(
    private val preferencesSource: AutoLogoutPreferences,
    private val titleResource: AutoLogoutTitleResource
) : AutoLogoutDataSource {

    override fun saveAutoLogoutOption(autoLogoutTime: Long) {
        preferencesSource.saveType(autoLogoutTime)
    }

    override fun getCurrentAutoLogoutOption(): Long {
        return preferencesSource.type
    }

    // Types are the logout delays in milliseconds
    override fun getAutoLogoutSettings(): List<AutoLogoutSetting> {
        // Each value is minutes × 60000; for example, 15 × 60000 = 900000. The 0 entry is the off
        // option and matches the > 0 checks in AutoLogoutLifecycleAction. A new list is built on
        // each call.
        return listOf(
            AutoLogoutSetting(
                titleResId = titleResource.off,
                type = 0L
            ),
            AutoLogoutSetting(
                titleResId = titleResource.fifteenMinutes,
                type = 900000L
            ),
            AutoLogoutSetting(
                titleResId = titleResource.thirtyMinutes,
                type = 1800000L
            ),
            AutoLogoutSetting(
                titleResId = titleResource.fortyFiveMinutes,
                type = 2700000L
            ),
            AutoLogoutSetting(
                titleResId = titleResource.oneHour,
                type = 3600000L
            ),
            AutoLogoutSetting(
                titleResId = titleResource.twoHours,
                type = 7200000L
            )
        )
    }
}
