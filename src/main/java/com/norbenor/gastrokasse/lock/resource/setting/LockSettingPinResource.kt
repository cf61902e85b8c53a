/*
 * Title, subtitle and icon resource ids shown for the PIN lock option in settings lists.
 */
package com.norbenor.gastrokasse.lock.resource.setting

import com.norbenor.gastrokasse.R

class LockSettingPinResource : LockSettingResource {

    override val titleId = R.string.lock_screen_pin
    override val subtitleId = R.string.lock_screen_medium_high_security
    override val iconId = R.drawable.ic_lock_pin
}
