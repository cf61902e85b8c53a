/*
 * Reads and writes a paper width as an integer through PreferencesData, using one key shared by
 * both methods.
 */
package com.norbenor.gastrokasse.sharedpreferences.print

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData

class PaperWidthPreferencesSource(private val preferencesData: PreferencesData) : PaperWidthPreferences {
    override fun getPaperWidth(): Int {
        // Returns 32 until savePaperWidth has stored a value.
        return preferencesData.getSharedInt(PRINTER_WIDTH_KEY, 32)
    }

    override fun savePaperWidth(value: Int) {
        preferencesData.saveSharedInt(PRINTER_WIDTH_KEY, value)
    }

    private companion object {
        const val PRINTER_WIDTH_KEY = "PRINTER_WIDTH_KEY"
    }
}
