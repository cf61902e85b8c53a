/*
 * Bundles the available lock options with the lock method currently in use.
 */
package com.norbenor.gastrokasse.lock.settings.model

import com.norbenor.gastrokasse.lock.model.LockScreenType

data class LockScreenSettingWrapper(val lockScreenSettings: List<LockScreenSetting>,
                                    val currentLockMethod: LockScreenType)
