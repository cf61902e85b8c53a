package com.norbenor.software.sdk.fileservice.repository.upload

import com.norbenor.software.sdk.netconnector.files.CancelLoadCallback
import com.norbenor.software.sdk.netconnector.files.upload.model.FilePatchResponse
import com.norbenor.software.sdk.netconnector.files.upload.model.UploadFileResponse
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult

/**
 * Contract for uploading files. Results come back only through the observer lambdas, never as
 * return values. resumeUpload takes the same observers as startUpload, plus an existing uploadId
 * and a position to continue from.
 */
interface UploadDataSource {

    /**
     * Method for start uploading file to server.
     * @param patchQuery some query which server can use
     */
    fun startUpload(filePath: String,
                    patchQuery: Map<String, String>,
                    resultObserver: (RepositoryResult<ResponseObject>) -> Unit,
                    uploadIdObserver: (String) -> Unit,
                    successObserver: (UploadFileResponse) -> Unit,
                    progressObserver: (Long, Long) -> Unit,
                    cancelObserver: (CancelLoadCallback) -> Unit,
                    patchObserver: (FilePatchResponse) -> Unit)

    /**
     * Return file size which stored on server.
     * @param fileId id of file which is saved
     */
    fun getFileSize(fileId: String, observer: (RepositoryResult<Long>) -> Unit)

    /**
     * Method for resuming uploading file to server.
     * @param patchQuery some query which server can use
     */
    fun resumeUpload(filePath: String,
                     uploadId: String,
                     position: Long,
                     patchQuery: Map<String, String>,
                     resultObserver: (RepositoryResult<ResponseObject>) -> Unit,
                     uploadIdObserver: (String) -> Unit,
                     successObserver: (UploadFileResponse) -> Unit,
                     progressObserver: (Long, Long) -> Unit,
                     cancelObserver: (CancelLoadCallback) -> Unit,
                     patchObserver: (FilePatchResponse) -> Unit)
}
