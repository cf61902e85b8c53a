/*
 * Builds the logo directory as a fixed subfolder of the given files directory, without creating
 * it.
 */
package com.norbenor.gastrokasse.printsettings.logo

import java.io.File

class PrintLogoStorage(private val filesDirectory: File) : PrintLogoStorageData {

    companion object {
        private const val PRINT_LOGO_DIRECTORY = "print_logo"
    }

    override fun getLogoDirectory(): File {
        return File(filesDirectory, PRINT_LOGO_DIRECTORY)
    }
}
