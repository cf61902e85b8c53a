/*
 * Uploads a file to an existing upload id, and can start at a byte offset given through
 * setStartPosition. setFileUploadCallback and setStartPosition have to run before definition()
 * builds the call, since both are read only then. definition() keeps the Retrofit call. The cancel
 * callback it publishes to the UploadCallback can then cancel that call, and onFailure drops the
 * failure that follows. Headers carry the app key and the session token for the base URL.
 */
package com.norbenor.software.sdk.netconnector.files.request

import com.norbenor.software.sdk.logger.logInfo
import com.norbenor.software.sdk.netconnector.StatusUtils
import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.files.CancelLoadCallback
import com.norbenor.software.sdk.netconnector.files.FileUploadRequestBody
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.model.SessionHandler
import com.norbenor.software.sdk.netconnector.request.AbstractRequest
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyProvider
import com.norbenor.software.sdk.utils.getResponseStatus

import java.io.File

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Response

class FileUploaderRequest(private val keyProvider: KeyProvider,
                          interceptor: Interceptor,
                          apiClass: Class<GSDApi>,
                          accessData: AccessData,
                          private val filePath: String,
                          private val uploadId: String,
                          handleSSL: Boolean)
    : AbstractRequest<GSDApi, ResponseObject>(interceptor, apiClass, ResponseObject::class.java, accessData, handleSSL) {
    /**
     * Set only in definition(); while null, a cancel request does nothing.
     */
    private var call: Call<ResponseObject>? = null

    // Offset in the file from which the upload starts
    private var fileStartPoint: Long = 0

    private val progressListener get() = object : FileUploadRequestBody.ProgressListener {
        override fun onProgress(sentSize: Long, totalSize: Long) {
            if (externalCallback != null && externalCallback is UploadCallback) {
                (externalCallback as UploadCallback).onProgress(sentSize, totalSize)
            }
        }
    }

    /**
     * Publishing the cancel callback first lets the caller stop this upload through the same
     * object that receives progress and results.
     */
    fun setFileUploadCallback(callback: UploadCallback) {
        callback.publishCancelCallback(cancelLoadCallback)
        setDataLoadCallback(callback)
    }

    /**
     * Example: 1024 makes the body start at byte 1024; a change made after definition() has no
     * effect on the built call.
     */
    fun setStartPosition(startPosition: Long) {
        fileStartPoint = startPosition
    }

    override fun fillHeader() {
        addHeader("appkey", accessData.apiKey)
        // With a session id flagged, both the session and its id must exist or the !! throws;
        // without one the token header is still sent, but empty.
        val sessionId =
            if (hasSessionId()) {
                val session = SessionHandler.getSession(accessData.baseUrl)
                session!!.sessionId!!
            } else {
                ""
            }
        addHeader("Secure-Token", sessionId)
    }

    override fun onResponse(call: Call<ResponseObject>, response: Response<ResponseObject>) {
        logInfo("Upload finished with response code ${response.code()}")
        // When no external callback is set, or the body is empty, even a success code takes the
        // error branch.
        if (StatusUtils.isResponseSucceed(response.code()) && response.body() != null && externalCallback != null) {
            externalCallback!!.success(response.body()!!)
        } else {
            // Unlike FileUploadNewRequest, this throws when internalCallback is null.
            internalCallback!!.error(
                getResponseStatus(
                    0,
                    "FileUploaderRequest error while processing"
                )
            )
        }
    }

    override fun onFailure(call: Call<ResponseObject>, t: Throwable) {
        // A cancelled upload is not reported as a failure
        if (call.isCanceled) {
            return
        }
        // Every failure that is not a cancellation goes to the base class handling.
        super.onFailure(call, t)
    }

    override fun definition(): Call<ResponseObject> {
        val file = File(filePath)
        val mediaType = MediaType.parse("application/octet-stream")
        val requestBody = FileUploadRequestBody(keyProvider, mediaType, filePath, fileStartPoint).apply { progressListeners.add(progressListener) }
        val multiPartBody = MultipartBody.Part.createFormData(FileUploadNewRequest.FILE_NAME , file.name, requestBody)
        call = apiCall!!.postFileSecure(uploadId, multiPartBody, headers)
        return call!!
    }

    /**
     * Cancelling makes Retrofit report onFailure with isCanceled true, which onFailure then
     * ignores.
     */
    private fun cancelDownload() {
        call?.cancel()
    }

    /**
     * One instance per request, so every callback set through setFileUploadCallback cancels the
     * same stored call.
     */
    private val cancelLoadCallback: CancelLoadCallback = object : CancelLoadCallback {
        override fun cancel() {
            cancelDownload()
        }
    }

    override fun automaticallyRenewSession() = true
    override fun offlineAutoSave() = false
}
