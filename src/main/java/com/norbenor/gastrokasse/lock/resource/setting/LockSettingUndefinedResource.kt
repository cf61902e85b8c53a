/*
 * Title, subtitle and icon resource ids shown for the option that uses no lock security.
 */
package com.norbenor.gastrokasse.lock.resource.setting

import com.norbenor.gastrokasse.R

class LockSettingUndefinedResource : LockSettingResource {

    override val titleId = R.string.lock_screen_no_security_label
    override val subtitleId = R.string.lock_screen_no_security
    override val iconId = R.drawable.ic_lock_open
}
