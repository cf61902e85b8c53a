package com.norbenor.software.sdk.utils

import android.content.Context
import android.provider.Settings
import com.norbenor.software.sdk.R

/**
 * The value comes from a resource, so configuration qualifiers decide it.
 */
fun Context.isTablet() = resources.getBoolean(R.bool.isTablet)

/**
 * Returns the Settings.Secure.ANDROID_ID value for this device. A function, as Context has its own
 * getDeviceId() (and so deviceId) since API 34.
 */
fun getDeviceId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
