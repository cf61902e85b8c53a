package com.norbenor.software.sdk.utils

import android.content.Context
import android.provider.Settings
import com.norbenor.software.sdk.R

/**
 * The value comes from a resource, so configuration qualifiers decide it.
 */
fun Context.isTablet() = resources.getBoolean(R.bool.isTablet)

/**
 * Returns the Settings.Secure.ANDROID_ID value for this device.
 */
val Context.deviceId: String
    get() = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
