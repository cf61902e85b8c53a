/*
 * Image loader for a string source handed to Picasso, fitted and centred inside the ImageView;
 * blank strings report nothing to display.
 */
package com.norbenor.software.sdk.utils.image

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView

import com.squareup.picasso.Picasso

class GSDStringImageResourceLoader(private val imageResource: String) : GSDImageLoader {
    override fun displayImage(context: Context, image: ImageView) {
        // The string goes to Picasso as given, not trimmed.
        Picasso.get().load(imageResource).fit().centerInside().into(image)
    }
    /**
     * An empty or whitespace-only string means no image.
     */
    override fun shouldDisplay()  = !TextUtils.isEmpty(imageResource.trim())
}
