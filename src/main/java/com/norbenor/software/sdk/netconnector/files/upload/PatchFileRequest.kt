/*
 * Sends the patch query for the stored upload id and reports the outcome. When the executor chains
 * requests, this is the last step, and it does not call onRequestFinished.
 */
package com.norbenor.software.sdk.netconnector.files.upload

import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.files.upload.model.FilePatchResponse
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

public class PatchFileRequest : UploadRequest() {

    private val callback: UploadData.() -> NetDataLoadCallback<FilePatchResponse> = {
        object : NetDataLoadCallback<FilePatchResponse> {

            override fun success(resultObject: FilePatchResponse) {
                // The patch callback gets the typed response, while the main callback gets only an
                // empty ResponseObject as a completion signal.
                patchFileCallback?.onSuccess(resultObject)
                mainCallback?.success(ResponseObject())
            }

            override fun error(response: ResponseStatus) {
                mainCallback?.error(response)
            }

        }
    }

    override fun execute(requestData: UploadData) = requestData.run {
        // Throws if uploadId was never set, so an upload id must be known before this runs.
        gsdRemoteData.patchFileIntoDatabase(uploadId!!, patchQuery, FilePatchResponse::class.java, callback())
    }

}
