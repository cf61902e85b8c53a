/*
 * Finds downloaded files and prepares download directories on disk, all under baseDirectory. It
 * does not override downloadFile, so calling downloadFile throws the interface's
 * NotImplementedError.
 */
package com.norbenor.software.sdk.fileservice.repository.download

import java.io.File

class DownloadLocal(private val baseDirectory: File) : DownloadDataSource {

    override fun getOrCreateDirectoryPath(directoryName: String): String {
        val directory = getDirectory(directory = directoryName)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return directory.path
    }

    private fun getDirectory(directory: String) = File(baseDirectory, directory)

    override fun getFilePath(
        fileId: String,
        fileName: String,
        directoryName: String
    ): String? {
        val directory = getDirectory(directory = directoryName)
        // A file matches if it is named exactly fileName, or if its name without extension is the
        // base name plus the id. For example, fileName "report.pdf" with fileId "42" accepts
        // "report (42).pdf" or "report (42).txt".
        val baseFileName = File(fileName).nameWithoutExtension
        val fileNameWithId = "$baseFileName ($fileId)"
        // listFiles returns null when the directory does not exist, which makes the result null.
        return directory.listFiles()
            ?.find {
                it.isFile &&
                        (it.nameWithoutExtension == fileNameWithId || it.name == fileName)
            }
            ?.path
    }
}
