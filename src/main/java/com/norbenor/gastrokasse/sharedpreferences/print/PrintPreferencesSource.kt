/*
 * Keeps one enabled flag per printer name in PreferencesData. Each key is built by putting a fixed
 * prefix in front of the name.
 */
package com.norbenor.gastrokasse.sharedpreferences.print

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData

class PrintPreferencesSource(private val preferencesData: PreferencesData) : PrintPreferences {
    override fun getIsPrinterEnabled(name: String): Boolean {
        // The key is plain concatenation, so the name "Bar" gives "PRINTER_IDBar". The save method
        // builds the key the same way.
        return preferencesData.getSharedBoolean(PRINTER_ID + name)
    }

    override fun saveIsPrinterEnabled(name: String, value: Boolean) {
        preferencesData.saveSharedBoolean(PRINTER_ID + name, value)
    }

    private companion object {
        const val PRINTER_ID = "PRINTER_ID"
    }
}
