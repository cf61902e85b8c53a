/*
 * Stores a printer name and address as two separate strings in PreferencesData, each under its own
 * key. Each getter returns an empty string when nothing is saved.
 */
package com.norbenor.gastrokasse.sharedpreferences.printer

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData

class PrinterPreferencesSource(private val preferencesData: PreferencesData) : PrinterPreferences {
    override fun getPrinterName(): String {
        return preferencesData.getSharedString(PRINTER_NAME_KEY, "")
    }

    override fun savePrinterName(name: String) {
        preferencesData.saveSharedString(PRINTER_NAME_KEY, name)
    }

    override fun getPrinterAddress(): String {
        return preferencesData.getSharedString(PRINTER_ADDRESS_KEY, "")
    }

    /**
     * Name and address are written separately, so updating one leaves the other unchanged.
     */
    override fun savePrinterAddress(address: String) {
        preferencesData.saveSharedString(PRINTER_ADDRESS_KEY, address)
    }

    private companion object {
        const val PRINTER_NAME_KEY = "PRINTER_NAME_KEY"
        const val PRINTER_ADDRESS_KEY = "PRINTER_ADDRESS_KEY"
    }
}
