/*
 * Combines both sources. Path reads and writes go to the local source, and loading a logo
 * downloads it from the remote source into the local logo directory.
 */
package com.norbenor.gastrokasse.printsettings.logo

import com.norbenor.gastrokasse.data.RepositoryResult

class PrintLogoRepository(
    private val localPrintLogo: PrintLogoDataSource,
    private val remotePrintLogo: PrintLogoDataSource
) : PrintLogoDataSource {

    override fun saveLogoPath(logoPath: String) {
        localPrintLogo.saveLogoPath(logoPath)
    }

    override fun getLogoPath(): String {
        return localPrintLogo.getLogoPath()
    }

    override fun loadLogo(logoId: String, observer: (RepositoryResult<String>) -> Unit) {
        // Resolving the directory first also creates it before the download needs it.
        val directory = localPrintLogo.getLogoDirectory()

        remotePrintLogo.downloadLogo(logoId, directory) { result ->
            if (result is RepositoryResult.Success) {
                saveLogoPath(result.data)
            }

            observer.invoke(result)
        }
    }
}
