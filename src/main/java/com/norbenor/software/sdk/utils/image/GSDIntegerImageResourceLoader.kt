/*
 * Image loader for an integer resource id, loaded with Picasso and scaled to fit inside the
 * ImageView while keeping its aspect ratio.
 */
package com.norbenor.software.sdk.utils.image

import android.content.Context
import android.widget.ImageView

import com.squareup.picasso.Picasso

class GSDIntegerImageResourceLoader(private val resourceId :Int) :GSDImageLoader {
    override fun displayImage(context: Context, image: ImageView) {
        Picasso.get().load(resourceId).fit().centerInside().into(image)
    }
    /**
     * Zero or negative ids count as no image.
     */
    override fun shouldDisplay()  = resourceId > 0
}
