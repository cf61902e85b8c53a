/*
 * One selectable lock option: its display resources paired with the lock type it selects.
 */
package com.norbenor.gastrokasse.lock.settings.model

import com.norbenor.gastrokasse.lock.model.LockScreenType
import com.norbenor.gastrokasse.lock.resource.setting.LockSettingResource

data class LockScreenSetting(val resources: LockSettingResource, val type: LockScreenType)
