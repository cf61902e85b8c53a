/*
 * Loads the receipt logo through Glide, either from the given path or from a bundled drawable, and
 * passes it to the callback wrapped as a PrinterBitmapAsset. The load is asynchronous:
 * loadLogoBitmapAsset returns at once, and afterLoad runs later from the Glide target.
 */
package com.norbenor.gastrokasse.printbt

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.printer.pairing.BitmapAsset
import com.norbenor.gastrokasse.printer.pairing.PrinterBitmapAsset

class DefaultBitmapAssetProvider(private val context: Context) : BitmapAssetProvider {

    override fun loadLogoBitmapAsset(path: String, afterLoad: (BitmapAsset?) -> Unit) {
        val imageTarget = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // afterLoad is called only from here, so only once Glide has delivered a bitmap.
                afterLoad(PrinterBitmapAsset(resource))
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }

        val request = Glide.with(context)
            .asBitmap()
        // Falls back to the bundled logo when no path is given
        (if (path.isNotEmpty())
            request.load(path)
        else
            request.load(R.drawable.ic_rebhan_logo).fitCenter())
            .override(384, 192)
            .into(imageTarget)
    }
}
