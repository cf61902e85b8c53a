package com.norbenor.gastrokasse.printer.pairing

import android.graphics.Bitmap

/**
 * Represents bitmap.
 * @property asset The bitmap.
 */
class PrinterBitmapAsset(private val asset: Bitmap) : BitmapAsset {

    /**
     * Returns the asset as [Bitmap].
     */
    override fun getAsset() = asset
}
