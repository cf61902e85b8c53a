/*
 * Callback-based loader that passes a possibly null logo BitmapAsset to afterLoad.
 */
package com.norbenor.gastrokasse.printbt

import com.norbenor.gastrokasse.printer.pairing.BitmapAsset

interface BitmapAssetProvider {
    fun loadLogoBitmapAsset(path: String, afterLoad: (asset: BitmapAsset?) -> Unit)
}
