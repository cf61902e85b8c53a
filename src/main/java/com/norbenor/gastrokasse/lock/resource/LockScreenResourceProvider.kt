/*
 * Supplies the concrete resource bundle for each lock option. Each one is built once with the
 * provider, so repeated reads return the same instance.
 */
package com.norbenor.gastrokasse.lock.resource

import com.norbenor.gastrokasse.lock.resource.setting.LockSettingPatternResource
import com.norbenor.gastrokasse.lock.resource.setting.LockSettingPinResource
import com.norbenor.gastrokasse.lock.resource.setting.LockSettingUndefinedResource

class LockScreenResourceProvider : LockScreenResource {

    override val lockSettingUndefinedResource = LockSettingUndefinedResource()
    override val lockSettingPinResource = LockSettingPinResource()
    override val lockSettingPatternResource = LockSettingPatternResource()
}
