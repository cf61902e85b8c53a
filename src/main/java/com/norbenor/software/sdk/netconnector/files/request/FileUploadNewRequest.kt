/*
 * Sends one whole file, starting at offset 0, as a multipart upload together with an UploadAction
 * that ties it to objectId under a fixed target path. definition() builds the call: a
 * FileUploadRequestBody gets the key provider and file path, and a progress listener is attached
 * to it. While the body is sent, onProgress values go to the external callback, but only when that
 * callback is an UploadCallback. onResponse reports success to the external callback, and every
 * other outcome to the internal callback.
 */
package com.norbenor.software.sdk.netconnector.files.request

import com.norbenor.software.sdk.logger.logError
import com.norbenor.software.sdk.netconnector.StatusUtils
import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.files.FileUploadRequestBody
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.AbstractRequest
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyProvider
import com.norbenor.software.sdk.netconnector.request.model.upload.UploadAction
import com.norbenor.software.sdk.utils.getResponseStatus

import java.io.File

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Response

class FileUploadNewRequest(private val keyProvider: KeyProvider,
                           interceptor: Interceptor,
                           apiClass: Class<GSDApi>,
                           accessData: AccessData,
                           private val objectId: String,
                           private val filePath: String,
                           handleSSL: Boolean)
    : AbstractRequest<GSDApi, ResponseObject>(interceptor, apiClass, ResponseObject::class.java, accessData, handleSSL) {

    companion object {
        const val OCTET_STREAM_CONTENT_TYPE = "application/octet-stream"
        /**
         * Name of the multipart form field that holds the file; FileUploaderRequest reuses it, so
         * both uploads send the file under the same field.
         */
        const val FILE_NAME = "File"
        private const val ACTION_TYPE = "assign"
        private const val PATH_TO_PUT = "Mobile Dokumente"
    }

    /**
     * A getter, so each read creates a new listener object; progress is dropped silently when no
     * UploadCallback is set.
     */
    private val progressListener get() = object : FileUploadRequestBody.ProgressListener {
        override fun onProgress(sentSize: Long, totalSize: Long) {
            if (externalCallback != null && externalCallback is UploadCallback) {
                (externalCallback as UploadCallback).onProgress(sentSize, totalSize)
            }
        }
    }

    override fun onResponse(call: Call<ResponseObject>, response: Response<ResponseObject>) {
        logError("Response ${response.code()}")
        val body = response.body()
        if (StatusUtils.isResponseSucceed(response.code()) && body != null) {
            // A success code with an empty body is reported as an error below.
            externalCallback?.success(body)
        } else {
            // Errors go to the internal callback, not the external one, always with status 0 and a
            // fixed message; when internalCallback is null the error is dropped.
            internalCallback?.error(
                getResponseStatus(
                    0,
                    "FileUploadNewRequest error while processing"
                ))
        }
    }


    override fun definition(): Call<ResponseObject> {
        val file = File(filePath)
        val mediaType = MediaType.parse(OCTET_STREAM_CONTENT_TYPE)
        // Offset 0 means the body covers the file from its first byte.
        val requestBody = FileUploadRequestBody(keyProvider, mediaType, filePath, 0).apply { progressListeners.add(progressListener) }
        // file.name keeps only the last path segment, so "/a/b/report.pdf" is sent as filename
        // "report.pdf".
        val multiPartBody = MultipartBody.Part.createFormData(FILE_NAME, file.name, requestBody)
        val uploadAction = UploadAction(ACTION_TYPE, objectId, PATH_TO_PUT)
        // apiCall must already be set up when definition() runs, otherwise the !! throws.
        return apiCall!!.uploadFile(uploadAction, multiPartBody, headers)
    }

    override fun automaticallyRenewSession() = true
    override fun offlineAutoSave() = false
}
