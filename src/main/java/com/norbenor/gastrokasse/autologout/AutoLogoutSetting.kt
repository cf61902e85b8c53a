/*
 * Pairs a string resource for the option's label with the logout delay that the option stands for.
 */
package com.norbenor.gastrokasse.autologout

import androidx.annotation.StringRes

data class AutoLogoutSetting(
    @StringRes
    val titleResId: Int,
    val type: Long
)
