/*
 * Asks the remote data layer to delete the upload id held in the shared UploadData, and passes the
 * server's reply or error straight to the main callback.
 */
package com.norbenor.software.sdk.netconnector.files.upload

import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

class DeleteUploadId : UploadRequest() {

    private val callback: UploadData.() -> NetDataLoadCallback<ResponseObject> = {
        object : NetDataLoadCallback<ResponseObject> {

            override fun success(resultObject: ResponseObject) {
                mainCallback?.success(resultObject)
            }

            override fun error(response: ResponseStatus) {
                mainCallback?.error(response)
            }
        }
    }

    override fun execute(requestData: UploadData): Unit = requestData.run {
        // When uploadId is null, no request is sent and no callback fires.
        uploadId?.also { gsdRemoteData.deleteUploadId(it, ResponseObject::class.java, callback()) }
    }

}
