/*
 * Title, subtitle and icon resource ids shown for the pattern lock option in settings lists.
 */
package com.norbenor.gastrokasse.lock.resource.setting

import com.norbenor.gastrokasse.R

class LockSettingPatternResource : LockSettingResource {
    override val titleId = R.string.lock_screen_pattern
    override val subtitleId = R.string.lock_screen_medium_security
    override val iconId = R.drawable.ic_lock_pattern
}
