/*
 * Groups the three lock-option resource bundles (no lock, PIN, pattern) that screens read titles,
 * subtitles and icons from.
 */
package com.norbenor.gastrokasse.lock.resource

import com.norbenor.gastrokasse.lock.resource.setting.LockSettingResource

interface LockScreenResource {

    val lockSettingUndefinedResource: LockSettingResource

    val lockSettingPinResource: LockSettingResource

    val lockSettingPatternResource: LockSettingResource
}
