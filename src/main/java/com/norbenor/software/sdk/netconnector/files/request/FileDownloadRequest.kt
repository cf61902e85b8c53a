/*
 * Downloads one file through an EncryptionInterceptor and passes the response to FileSaverTask,
 * which writes it on a coroutine and reports back through an internal callback. When the saver
 * reports the file it created, the path and full size are kept. A later attempt then sends a Range
 * header that starts at the bytes already on disk. setFileOid() must be called before the request
 * runs. Cancelling stops the Retrofit call and raises shouldCancel, which the saver and
 * RetryRequestHandler can read. onRetryFail() removes the partial file and reports the last saver
 * error.
 */
package com.norbenor.software.sdk.netconnector.files.request

import com.norbenor.software.sdk.logger.logError
import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.files.CancelLoadCallback
import com.norbenor.software.sdk.netconnector.files.FileCallback
import com.norbenor.software.sdk.netconnector.files.FileInternalCallback
import com.norbenor.software.sdk.netconnector.files.FileSaverTask
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.request.AbstractRequest
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyProvider
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor
import com.norbenor.software.sdk.utils.getResponseStatus

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class FileDownloadRequest(
    private val keyProvider: KeyProvider,
    apiClass: Class<GSDApi>,
    accessData: AccessData,
    private val directory: String,
    handleSSL: Boolean
) : AbstractRequest<GSDApi, ResponseBody>(
    EncryptionInterceptor(),
    apiClass,
    ResponseBody::class.java,
    accessData,
    handleSSL), Callback<ResponseBody>
{

    private var fileOid: String? = null
    private var callback: FileCallback? = null
    private var call: Call<ResponseBody>? = null
    private var filePath: String? = null
    /**
     * This is the full size reported by the saver. It stays 0 until fileCreated is called.
     */
    private var fileSize: Long = 0
    /** Why the last attempt failed, which the caller is told when no attempt succeeds. */
    private var lastError: ResponseStatus? = null
    /**
     * Only cancelDownload() sets this. RetryRequestHandler checks it before each delayed retry.
     */
    var shouldCancel = false
        private set

    private val cancelLoadCallback = object : CancelLoadCallback {
        override fun cancel() {
            cancelDownload()
        }
    }

    fun setFileDownloadCallback(callback: FileCallback) {
        this.callback = callback.also { it.publishCancelCallback(cancelLoadCallback) }
    }

    fun setFileOid(fileOid: String) {
        this.fileOid = fileOid
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val handler = FileSaverTask(keyProvider, response, directory, createCallback()).also {
            // A path exists only after an earlier attempt created a file, so the saver is handed
            // that same path again.
            filePath?.let { path ->
               it.setDownloadFilePath(path)
            }
        }

        // launch returns at once, so onResponse finishes before the file is written. GlobalScope
        // ties the save to no lifecycle.
        GlobalScope.launch {
            handler.saveFile()
        }
    }

    private fun createCallback() =
        object : FileInternalCallback {

            // The saver's own cancel hook is ignored. This request signals cancellation through
            // shouldCancel() instead.
            override fun publishCancelCallback(callback: CancelLoadCallback) {
                // empty
            }

            override fun fileCreated(filePath: String, fileSize: Long) {
                this@FileDownloadRequest.filePath = filePath
                this@FileDownloadRequest.fileSize = fileSize
            }

            override fun shouldCancel() = shouldCancel

            override fun publishProgress(progress: Long, size: Long) {
                callback?.publishProgress(progress, size)
            }

            override fun success(resultObject: String) {
                callback?.success(resultObject)
            }

            override fun error(response: ResponseStatus) {
                logError("File creation failed with message ${response.statusMessage}")
                // Only saver errors are kept here. Network failures in onFailure leave lastError
                // unchanged.
                lastError = response
                internalCallback?.error(response)
            }

        }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // A call stopped by cancelDownload() ends here without reporting an error.
        if (call.isCanceled) {
            return
        }
        t.message?.let { exceptionMessage ->
            logError("File creation failed with exception $exceptionMessage")
            internalCallback?.error(getResponseStatus(0, exceptionMessage))
        } ?: run {
            internalCallback?.error(getResponseStatus(0, t.toString()))
        }
    }

    override fun fillHeader() {
        super.fillHeader()
        addHeader("Content-Type", "application/json")
        filePath?.let {
            addCurrentFileSizeHeader(it, fileSize)
        }
    }

    private fun addCurrentFileSizeHeader(filePath: String, fileSize : Long) {
        val file = File(filePath)
        // For example, 4000 bytes on disk and a reported size of 10000 give "bytes=4000-10000".
        // The start is the file's current length, not the stored size.
        addHeader("Range", "bytes=${file.length()}-$fileSize")
    }

    override fun onRetryFail() {
        // A partial file is deleted. The callback gets the server's answer, if it gave one.
        filePath?.let {
            File(it).delete()
        }
        callback?.error(lastError ?: getResponseStatus(0, "Cannot call remote host"))
    }

    override fun automaticallyRenewSession(): Boolean = true

    override fun offlineAutoSave(): Boolean = false

    override fun definition(): Call<ResponseBody> {
        // fileOid!! throws if setFileOid() was never called. The call is kept so that
        // cancelDownload() can cancel it.
        return getApiCall()!!.downloadFile(fileOid!!, headers).also {
            call = it
        }
    }

    private fun cancelDownload() {
        shouldCancel = true
        call?.cancel()
    }
}
