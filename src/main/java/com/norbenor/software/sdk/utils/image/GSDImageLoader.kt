/*
 * Abstraction over image sources: shouldDisplay says whether a source holds an image, and
 * displayImage loads it into an ImageView.
 */
package com.norbenor.software.sdk.utils.image

import android.content.Context
import android.widget.ImageView

interface GSDImageLoader {
    fun displayImage(context: Context,image :ImageView)
    fun shouldDisplay() :Boolean
}
