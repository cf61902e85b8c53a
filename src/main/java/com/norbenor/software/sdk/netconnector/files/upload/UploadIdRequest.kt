/*
 * Requests a new upload id from the remote data layer. On success it stores the id in the shared
 * UploadData so later requests can post and patch against it.
 */
package com.norbenor.software.sdk.netconnector.files.upload

import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.files.upload.model.UploadIdContainer
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.utils.getResponseStatus

public class UploadIdRequest : UploadRequest() {

    private val callback: UploadData.() -> NetDataLoadCallback<UploadIdContainer> = callback@{
        object : NetDataLoadCallback<UploadIdContainer> {

            override fun success(resultObject: UploadIdContainer) {
                // A reply without an id becomes an error on the main callback, and
                // onRequestFinished is not called.
                resultObject.uploadId?.also {
                    uploadIdCallback?.onSuccess(it)
                    uploadId = it
                    // This runs only after uploadId is stored, so whatever it starts sees the new
                    // id.
                    onRequestFinished(this@callback)
                } ?: mainCallback?.error(getResponseStatus(0, "Upload id is null"))
            }

            override fun error(response: ResponseStatus) {
                mainCallback?.error(response)
            }

        }
    }

    override fun execute(requestData: UploadData) {
        requestData.gsdRemoteData.getFileUploadId(UploadIdContainer::class.java, callback(requestData))
    }

}
