/*
 * Abstracts where logo files live, so the directory can be substituted.
 */
package com.norbenor.gastrokasse.printsettings.logo

import java.io.File

interface PrintLogoStorageData {
    fun getLogoDirectory(): File
}
