/*
 * Implements LockScreenDataSource by passing lock type and pin/pattern storage through to
 * LockScreenPreferences, and builds the option list from LockScreenResource.
 */
package com.norbenor.gastrokasse.lock

import com.norbenor.gastrokasse.lock.model.LockScreenType
import com.norbenor.gastrokasse.lock.resource.LockScreenResource
import com.norbenor.gastrokasse.lock.settings.model.LockScreenSetting
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferences

class LockScreenRepository(
    private val lockScreenPreferences: LockScreenPreferences,
    private val lockScreenResource: LockScreenResource
) : LockScreenDataSource {

    override fun saveNewLockType(lockScreenType: LockScreenType) {
        lockScreenPreferences.saveType(lockScreenType)
    }

    override fun getCurrentLockType() = lockScreenPreferences.getType()

    override fun clearLockPatternAndPin() {
        lockScreenPreferences.clearPinAndPattern()
    }

    /**
     * Any stored type other than Undefined, that is Pattern or Pin, counts as an active lock. This
     * is the same rule as LockScreen.isLockActive.
     */
    override fun isLockActive(): Boolean = lockScreenPreferences.getType() != LockScreenType.Undefined

    /**
     * A new list is built on every call, always in the order Undefined, Pattern, Pin, and each
     * entry pairs a type with its display resources.
     */
    override fun getLockScreenOptions(): List<LockScreenSetting> = listOf(
        LockScreenSetting(
            resources = lockScreenResource.lockSettingUndefinedResource,
            type = LockScreenType.Undefined
        ),
        LockScreenSetting(
            resources = lockScreenResource.lockSettingPatternResource,
            type = LockScreenType.Pattern
        ),
        LockScreenSetting(
            resources = lockScreenResource.lockSettingPinResource,
            type = LockScreenType.Pin
        )
    )
}
