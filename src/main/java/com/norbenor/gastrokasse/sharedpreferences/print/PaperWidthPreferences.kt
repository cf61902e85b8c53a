package com.norbenor.gastrokasse.sharedpreferences.print

/**
 * Width is a plain Int; the source passes 32 as the fallback.
 */
interface PaperWidthPreferences {
    /**
     * Returns the saved paper width
     */
    fun getPaperWidth(): Int

    /**
     * Saves the newly set paper width [value]
     */
    fun savePaperWidth(value: Int)
}
