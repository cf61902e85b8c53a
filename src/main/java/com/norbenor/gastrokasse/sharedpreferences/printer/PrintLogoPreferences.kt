/*
 * Declares how a logo path is read and saved as a string.
 */
package com.norbenor.gastrokasse.sharedpreferences.printer

interface PrintLogoPreferences {
    fun getLogoPath(): String

    fun saveLogoPath(logoPath: String)
}
