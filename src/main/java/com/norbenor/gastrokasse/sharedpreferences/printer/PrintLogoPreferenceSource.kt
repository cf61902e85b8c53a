/*
 * Stores a logo path string through PreferencesData under a single key. getLogoPath returns an
 * empty string until saveLogoPath has written a value.
 */
package com.norbenor.gastrokasse.sharedpreferences.printer

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData

class PrintLogoPreferenceSource(private val preferencesData: PreferencesData) : PrintLogoPreferences {
    override fun getLogoPath(): String {
        return preferencesData.getSharedString(PRINTER_LOGO_PATH, "")
    }

    override fun saveLogoPath(logoPath: String) {
        preferencesData.saveSharedString(PRINTER_LOGO_PATH, logoPath)
    }

    private companion object {
        const val PRINTER_LOGO_PATH = "PRINTER_LOGO_PATH"
    }
}
