/*
 * Adapts callback-based upload requests on GSDRemoteData to plain Kotlin function observers.
 * startUpload and resumeUpload each build one UploadData request, wrap each observer in its
 * matching callback object, attach those to the request and hand it to a fresh UploadFileExecutor.
 * The two differ only in that resume sets a start position and passes the existing upload id to
 * execute. getFileSize goes straight to GSDRemoteData and turns the JSON body it returns into a
 * Long. No state is kept between calls, so each upload owns its own request and executor.
 */
package com.norbenor.software.sdk.fileservice.repository.upload

import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.callback.getNetDataLoadCallback
import com.norbenor.software.sdk.netconnector.files.CancelLoadCallback
import com.norbenor.software.sdk.netconnector.files.upload.UploadData
import com.norbenor.software.sdk.netconnector.files.upload.UploadFileExecutor
import com.norbenor.software.sdk.netconnector.files.upload.callback.PatchFileCallback
import com.norbenor.software.sdk.netconnector.files.upload.callback.UploadFileCallback
import com.norbenor.software.sdk.netconnector.files.upload.callback.UploadIdCallback
import com.norbenor.software.sdk.netconnector.files.upload.model.FilePatchResponse
import com.norbenor.software.sdk.netconnector.files.upload.model.UploadFileResponse
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import org.json.JSONObject

/**
 * Remote source for upload method
 */
class UploadRemote(
    private val gsdRemoteData: GSDRemoteData
) : UploadDataSource {

    /**
     * Starts a new upload: no start position is set on the request and execute is called without
     * an id, so any upload id comes back through uploadIdObserver rather than from the caller.
     */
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
        val uploadRequest = UploadData(gsdRemoteData, filePath, patchQuery)

        // All four callbacks are attached before the executor is built and run, so events raised
        // during the run reach the caller's observers.
        uploadRequest.mainCallback = this.getMainCallback(resultObserver)
        uploadRequest.uploadIdCallback = this.getUploadIdCallback(uploadIdObserver)
        uploadRequest.uploadFileCallback = this.getUploadFileCallback(successObserver, progressObserver, cancelObserver)
        uploadRequest.patchFileCallback = this.getPatchFileCallback(patchObserver)

        // A new executor is made per call, so two uploads started together do not share an
        // executor.
        val executor = UploadFileExecutor(uploadRequest)
        executor.execute()
    }

    /**
     * Reads the response body as a JSON object and returns its size field; a body of {"size":
     * 2048} gives 2048. A null body fails requireNotNull, and a body without a size field fails in
     * getLong; both throw inside the mapping lambda given to getNetDataLoadCallback.
     */
    override fun getFileSize(fileId: String, observer: (RepositoryResult<Long>) -> Unit) {
        val callback = getNetDataLoadCallback<ResponseObject, Long>(observer) {
            JSONObject(requireNotNull(it.data)).getLong(SIZE)
        }
        gsdRemoteData.getFileUploadedSize(fileId, callback)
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
        val uploadRequest = UploadData(gsdRemoteData, filePath, patchQuery)

        uploadRequest.mainCallback = this.getMainCallback(resultObserver)
        // The offset is set on the request before the executor is built, so the executor receives
        // it together with the request.
        uploadRequest.startPosition = position
        uploadRequest.uploadIdCallback = this.getUploadIdCallback(uploadIdObserver)
        uploadRequest.uploadFileCallback = this.getUploadFileCallback(
            successObserver,
            progressObserver,
            cancelObserver
        )
        uploadRequest.patchFileCallback = this.getPatchFileCallback(patchObserver)

        val executor = UploadFileExecutor(uploadRequest)
        // Passing the existing uploadId to execute is what separates resuming from starting;
        // startUpload calls execute with no argument.
        executor.execute(uploadId)
    }

    /**
     * @return main callback from input observer for upload file method
     */
    private fun getMainCallback(mainObserver: (RepositoryResult<ResponseObject>) -> Unit): NetDataLoadCallback<ResponseObject> {
        // Maps the two outcomes of the request onto RepositoryResult: success wraps the
        // ResponseObject and error wraps the ResponseStatus, so the observer handles both through
        // one type.
        return object : NetDataLoadCallback<ResponseObject> {
            override fun success(resultObject: ResponseObject) {
                mainObserver(RepositoryResult.Success(resultObject))
            }
            override fun error(response: ResponseStatus) {
                mainObserver(RepositoryResult.Error(response))
            }
        }
    }

    /**
     * @return callback from input observer for upload id
     */
    private fun getUploadIdCallback(uploadIdObserver: (String) -> Unit): UploadIdCallback {
        return object : UploadIdCallback {
            override fun onSuccess(uploadId: String?) {
                // A null upload id is dropped silently; the observer is only called when an id is
                // present.
                uploadId?.let(uploadIdObserver)
            }
        }
    }

    /**
     * @return callback from input observer for upload file states
     */
    private fun getUploadFileCallback(
        uploadFileSuccessObserver: (UploadFileResponse) -> Unit,
        uploadFileProgressObserver: (Long, Long) -> Unit,
        uploadFileCancelObserver: (CancelLoadCallback) -> Unit
    ): UploadFileCallback {
        // Each event is forwarded unchanged, and onProgress keeps the order progress then size,
        // the same order progressObserver receives.
        return object : UploadFileCallback {
            override fun onSuccess(uploadFileResponse: UploadFileResponse) {
                uploadFileSuccessObserver(uploadFileResponse)
            }

            override fun onProgress(progress: Long, size: Long) {
                uploadFileProgressObserver(progress, size)
            }

            /**
             * Hands the caller the CancelLoadCallback that the upload publishes, without keeping a
             * reference here.
             */
            override fun publishCancelCallback(callback: CancelLoadCallback) {
                uploadFileCancelObserver(callback)
            }

        }
    }

    /**
     * @return callback from input observer for patching file
     */
    private fun getPatchFileCallback(patchFileObserver: (FilePatchResponse) -> Unit): PatchFileCallback {
        // Passes each patch response straight through to the patch observer.
        return object : PatchFileCallback {
            override fun onSuccess(filePatchResponse: FilePatchResponse) {
                patchFileObserver(filePatchResponse)
            }
        }
    }

    companion object {
        /**
         * JSON key that getFileSize reads from the size response body.
         */
        const val SIZE = "size"
    }
}
