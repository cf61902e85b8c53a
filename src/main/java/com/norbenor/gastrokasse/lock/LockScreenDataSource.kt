/*
 * Declares the lock settings operations the view model relies on: storing and reading the lock
 * type, wiping the pin and pattern, and listing the selectable options.
 */
package com.norbenor.gastrokasse.lock

import com.norbenor.gastrokasse.lock.model.LockScreenType
import com.norbenor.gastrokasse.lock.settings.model.LockScreenSetting

interface LockScreenDataSource {

    fun clearLockPatternAndPin()
    fun saveNewLockType(lockScreenType: LockScreenType)
    fun getCurrentLockType(): LockScreenType
    fun isLockActive(): Boolean
    fun getLockScreenOptions(): List<LockScreenSetting>
}
