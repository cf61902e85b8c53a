/*
 * Defines a source that returns a single Android Bitmap.
 */
package com.norbenor.gastrokasse.printer.pairing

import android.graphics.Bitmap

interface BitmapAsset {
    fun getAsset(): Bitmap
}
