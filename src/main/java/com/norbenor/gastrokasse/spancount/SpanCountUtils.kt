/*
 * Compares the size class in a screenLayout value with Android's normal and xlarge sizes.
 */
package com.norbenor.gastrokasse.spancount

import android.content.res.Configuration

object SpanCountUtils {
    /**
     * The mask drops the other screenLayout bits, so only the size class is compared.
     */
    fun isNormal(screenLayoutSize: Int) = (screenLayoutSize and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL

    fun isXlarge(screenLayoutSize: Int) = (screenLayoutSize and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE
}
