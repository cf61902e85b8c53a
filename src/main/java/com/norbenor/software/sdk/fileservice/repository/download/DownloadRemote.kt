/*
 * Performs downloads over the network by adapting GSDRemoteData's FileCallback to the plain
 * function observers of DownloadDataSource. Only the overload taking a resolved directory path is
 * implemented; the other methods throw the interface's NotImplementedError.
 */
package com.norbenor.software.sdk.fileservice.repository.download

import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.files.CancelLoadCallback
import com.norbenor.software.sdk.netconnector.files.FileCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult

class DownloadRemote(private val gsdRemoteData: GSDRemoteData) : DownloadDataSource {

    override fun downloadFile(
        fileId: String,
        directoryPath: String,
        resultObserver: (RepositoryResult<String>) -> Unit,
        progressObserver: (Long, Long) -> Unit,
        cancelObserver: (CancelLoadCallback) -> Unit
    ) {
        // Each callback method forwards straight to one observer. Success and error are both
        // wrapped in RepositoryResult, so resultObserver receives either outcome.
        val callback = object : FileCallback {
            override fun publishProgress(progress: Long, size: Long) {
                progressObserver(progress, size)
            }

            // Passes the CancelLoadCallback on, so the caller can keep it for this download.
            override fun publishCancelCallback(callback: CancelLoadCallback) {
                cancelObserver(callback)
            }

            override fun success(resultObject: String) {
                val result = RepositoryResult.Success(resultObject)
                resultObserver(result)
            }

            override fun error(response: ResponseStatus) {
                val result = RepositoryResult.Error(response)
                resultObserver(result)
            }
        }
        gsdRemoteData.downloadFile(fileId, directoryPath, callback)
    }
}
