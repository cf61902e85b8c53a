/*
 * Posts the file for the stored upload id, starting at startPosition, and uses the size the server
 * reports back to decide whether the upload is complete. Progress and cancel hooks go to
 * uploadFileCallback. A parsed reply goes through handleResponse, which calls onRequestFinished,
 * reports an error or schedules a retry. Retries run on the main looper after a fixed delay,
 * resume from the reported size, and draw on a counter kept per instance.
 */
package com.norbenor.software.sdk.netconnector.files.upload

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.norbenor.software.sdk.netconnector.files.CancelLoadCallback
import com.norbenor.software.sdk.netconnector.files.request.UploadCallback
import com.norbenor.software.sdk.netconnector.files.upload.model.UploadFileResponse
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.utils.getResponseStatus
import java.io.File

public class UploadFileRequest : UploadRequest() {

    internal fun getUploadFileResponse(response: ResponseObject): UploadFileResponse? = try {
        Gson().fromJson(response.data, UploadFileResponse::class.java)
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
        null
    }

    // Finishes when the server reports the full file size, otherwise retries or reports an error
    internal fun handleResponse(data: UploadData, uploadFileResponse: UploadFileResponse) {
        val uploadedSize = uploadFileResponse.size

        val fileSize = File(data.filePath).length()

        // This is an exact match, so a null size from the server counts as not uploaded.
        val uploaded = (uploadedSize == fileSize)

        // This is checked before retryOnFail, so once the counter reaches zero every shortfall
        // ends with NO_MORE_RETRIES_ERROR.
        val isRetryOver = remainingRetriesCount <= 0

        when {
            uploaded -> {
                data.uploadFileCallback?.onSuccess(uploadFileResponse)
                onRequestFinished(data)
            }

            isRetryOver -> data.mainCallback?.error(getResponseStatus(0, NO_MORE_RETRIES_ERROR))

            data.retryOnFail -> postponePostFile(data, uploadedSize)

            else -> data.mainCallback?.error(getResponseStatus(0, UPLOAD_ERROR(uploadedSize, fileSize)))
        }
    }

    private fun postponePostFile(data: UploadData, uploadedSize: Long?) {
        // Example: for a 1000-byte file with 600 bytes reported, the next post starts at byte 600
        // ten seconds later, and three retries remain.
        remainingRetriesCount--

        Handler(Looper.getMainLooper()).postDelayed({
            // A null reported size restarts the post from byte 0.
            data.startPosition = uploadedSize ?: 0
            execute(data)
        }, RETRY_INTERVAL_MS)
    }

    private val callback: UploadData.() -> UploadCallback = callback@{
        object : UploadCallback {

            override fun publishCancelCallback(callback: CancelLoadCallback) {
                uploadFileCallback?.publishCancelCallback(callback)
            }

            override fun success(resultObject: ResponseObject) {
                // A reply that fails to parse reports JSON_SYNTAX_EXCEPTION and is never retried.
                getUploadFileResponse(resultObject)?.also { handleResponse(this@callback, it) }
                    ?: mainCallback?.error(getResponseStatus(0, JSON_SYNTAX_EXCEPTION))
            }

            override fun error(response: ResponseStatus) {
                mainCallback?.error(response)
            }

            override fun onProgress(progress: Long, size: Long) {
                uploadFileCallback?.onProgress(progress, size)
            }

        }
    }

    override fun execute(requestData: UploadData) = requestData.run {
        gsdRemoteData.postFile(filePath, uploadId!!, startPosition, callback())
    }

    public companion object {
        val UPLOAD_ERROR: (Long?, Long) -> String = { uploadedSize: Long?, fileSize: Long ->
            "File is not completely uploaded: $uploadedSize/${fileSize} bytes"
        }
        const val RESPONSE_IS_NULL = "Upload file response is null"
        const val JSON_SYNTAX_EXCEPTION = "Upload file throws JsonSyntaxException"
        const val NO_MORE_RETRIES_ERROR = "Aborting retrying to upload file"
        const val RETRY_INTERVAL_MS = 10000L
        const val REMAINING_RETRIES = 4
    }

    /**
     * All retries of this instance share this counter, so four posts can follow the first one
     * before the upload gives up.
     */
    private var remainingRetriesCount = REMAINING_RETRIES

}
