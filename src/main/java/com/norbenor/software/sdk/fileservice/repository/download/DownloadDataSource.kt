package com.norbenor.software.sdk.fileservice.repository.download

import com.norbenor.software.sdk.netconnector.files.CancelLoadCallback
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult

/**
 * Data source which used to download file or find it locally
 */
interface DownloadDataSource {

    /**
     * Gets full path to downloading file
     */
    fun getFilePath(
        fileId: String,
        fileName: String,
        directoryName: String = DOWNLOAD_DIRECTORY
    ): String? {
        // Every member throws NotImplementedError naming the class by default. An implementation
        // overrides only the calls it serves, and any other call fails at runtime.
        throw NotImplementedError(this::class.java.name)
    }

    /**
     * Gets directory path to download destination
     */
    fun getOrCreateDirectoryPath(directoryName: String): String {
        throw NotImplementedError(this::class.java.name)
    }

    /**
     * Downloads file and observes progress
     */
    fun downloadFile(
        fileId: String,
        resultObserver: (RepositoryResult<String>) -> Unit,
        progressObserver: (Long, Long) -> Unit,
        cancelObserver: (CancelLoadCallback) -> Unit,
        directoryName: String = DOWNLOAD_DIRECTORY
    ) {
        throw NotImplementedError(this::class.java.name)
    }

    /**
     * Downloads file and observes progress
     */
    fun downloadFile(
        fileId: String,
        directoryPath: String,
        resultObserver: (RepositoryResult<String>) -> Unit,
        progressObserver: (Long, Long) -> Unit,
        cancelObserver: (CancelLoadCallback) -> Unit
    ) {
        throw NotImplementedError(this::class.java.name)
    }

    companion object {
        /**
         * Default directoryName for the name-based overloads. DownloadLocal resolves it under its
         * base directory.
         */
        const val DOWNLOAD_DIRECTORY = "Download"
    }
}
