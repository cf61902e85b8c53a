/*
 * Classifies a screenLayout value by masking its size bits and comparing them to the normal or
 * xlarge constant. The other bits are ignored.
 */
package com.norbenor.software.sdk.utils

import android.content.res.Configuration

object MetricsUtils {
    fun isNormal(screenLayoutSize: Int): Boolean {
        return screenLayoutSize and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_NORMAL
    }

    fun isXlarge(screenLayoutSize: Int): Boolean {
        return screenLayoutSize and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_XLARGE
    }
}
