/*
 * Combines two data sources: local answers file lookups and directory creation, and remote
 * performs the transfers. A download can be requested by directory name, which is resolved to a
 * path first, or with a ready path.
 */
package com.norbenor.software.sdk.fileservice.repository.download

import com.norbenor.software.sdk.netconnector.files.CancelLoadCallback
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult

class DownloadRepository(
    private val local: DownloadDataSource,
    private val remote: DownloadDataSource,
) : DownloadDataSource {

    override fun getOrCreateDirectoryPath(directoryName: String): String {
        return local.getOrCreateDirectoryPath(directoryName = directoryName)
    }

    override fun getFilePath(
        fileId: String,
        fileName: String,
        directoryName: String
    ): String? {
        return local.getFilePath(fileId = fileId, fileName = fileName, directoryName = directoryName)
    }

    /**
     * The override keeps the interface default, so a call that leaves out directoryName uses
     * DOWNLOAD_DIRECTORY.
     */
    override fun downloadFile(
        fileId: String,
        resultObserver: (RepositoryResult<String>) -> Unit,
        progressObserver: (Long, Long) -> Unit,
        cancelObserver: (CancelLoadCallback) -> Unit,
        directoryName: String
    ) {
        // The path is resolved first because remote only accepts a path. With a DownloadLocal as
        // local, "Download" becomes baseDirectory/Download, which is created if it is missing.
        val destinationDirectory = getOrCreateDirectoryPath(directoryName = directoryName)
        remote.downloadFile(fileId, destinationDirectory, resultObserver, progressObserver, cancelObserver)
    }

    override fun downloadFile(
        fileId: String,
        directoryPath: String,
        resultObserver: (RepositoryResult<String>) -> Unit,
        progressObserver: (Long, Long) -> Unit,
        cancelObserver: (CancelLoadCallback) -> Unit
    ) {
        // Hands the path over unchanged. Unlike the overload above, this one does not create or
        // check the directory.
        remote.downloadFile(fileId, directoryPath, resultObserver, progressObserver, cancelObserver)
    }
}
