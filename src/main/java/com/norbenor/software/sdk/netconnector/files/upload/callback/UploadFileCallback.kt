/*
 * Reports upload progress as a current value against the total size, then the parsed upload
 * result, and also inherits PublishCancelCallback's members.
 */
package com.norbenor.software.sdk.netconnector.files.upload.callback

import com.norbenor.software.sdk.netconnector.files.PublishCancelCallback
import com.norbenor.software.sdk.netconnector.files.upload.model.UploadFileResponse

interface UploadFileCallback : PublishCancelCallback {
    fun onProgress(progress: Long, size: Long)

    fun onSuccess(uploadFileResponse: UploadFileResponse)
}
