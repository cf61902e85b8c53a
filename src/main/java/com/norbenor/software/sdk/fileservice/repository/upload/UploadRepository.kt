/*
 * Forwards every upload call to the UploadDataSource it is given, with the same arguments in the
 * same order, and adds no caching, retries or changes to results. Because it implements the same
 * interface as its delegate, an UploadRemote or any other source can sit behind it without callers
 * changing.
 */
package com.norbenor.software.sdk.fileservice.repository.upload

import com.norbenor.software.sdk.netconnector.files.CancelLoadCallback
import com.norbenor.software.sdk.netconnector.files.upload.model.FilePatchResponse
import com.norbenor.software.sdk.netconnector.files.upload.model.UploadFileResponse
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult

/**
 * Holds only the delegate and no state of its own, so uploads share nothing here beyond that
 * source.
 */
class UploadRepository(
    private val remote: UploadDataSource
) : UploadDataSource {

    override fun startUpload(
        filePath: String,
        patchQuery: Map<String, String>,
        resultObserver: (RepositoryResult<ResponseObject>) -> Unit,
        uploadIdObserver: (String) -> Unit,
        successObserver: (UploadFileResponse) -> Unit,
        progressObserver: (Long, Long) -> Unit,
        cancelObserver: (CancelLoadCallback) -> Unit,
        patchObserver: (FilePatchResponse) -> Unit
    ) {
        // Observers are passed in the order the interface declares; each has a distinct function
        // type, so a swap would not compile.
        remote.startUpload(
            filePath,
            patchQuery,
            resultObserver,
            uploadIdObserver,
            successObserver,
            progressObserver,
            cancelObserver,
            patchObserver
        )
    }

    /**
     * Size lookups are not cached; every call reaches the delegate.
     */
    override fun getFileSize(fileId: String, observer: (RepositoryResult<Long>) -> Unit) {
        remote.getFileSize(fileId, observer)
    }

    override fun resumeUpload(
        filePath: String,
        uploadId: String,
        position: Long,
        patchQuery: Map<String, String>,
        resultObserver: (RepositoryResult<ResponseObject>) -> Unit,
        uploadIdObserver: (String) -> Unit,
        successObserver: (UploadFileResponse) -> Unit,
        progressObserver: (Long, Long) -> Unit,
        cancelObserver: (CancelLoadCallback) -> Unit,
        patchObserver: (FilePatchResponse) -> Unit
    ) {
        // filePath and uploadId are both String, so swapping them would still compile; the order
        // must match the interface exactly.
        remote.resumeUpload(
            filePath,
            uploadId,
            position,
            patchQuery,
            resultObserver,
            uploadIdObserver,
            successObserver,
            progressObserver,
            cancelObserver,
            patchObserver
        )
    }
}
