/*
 * Local side of the print logo. It resolves the logo storage directory, creating it on first use,
 * and reads and writes the saved logo path through preferences.
 */
package com.norbenor.gastrokasse.printsettings.logo

import com.norbenor.gastrokasse.sharedpreferences.printer.PrintLogoPreferences

class LocalPrintLogo(
    private val printLogoStorage: PrintLogoStorageData,
    private val printLogoPreferenceSource: PrintLogoPreferences
) : PrintLogoDataSource {

    override fun getLogoDirectory(): String {
        // Missing directories are created here, so callers get a path they can write into.
        return printLogoStorage.getLogoDirectory().also { directory ->
            if (!directory.exists()) directory.mkdirs()
        }.toString()
    }

    override fun getLogoPath(): String {
        return printLogoPreferenceSource.getLogoPath()
    }

    override fun saveLogoPath(logoPath: String) {
        printLogoPreferenceSource.saveLogoPath(logoPath)
    }
}
