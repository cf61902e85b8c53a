/*
 * Callback for uploads: receives load results, accepts a cancel hook, and gets progress as bytes
 * sent and total size.
 */
package com.norbenor.software.sdk.netconnector.files.request

import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.files.PublishCancelCallback
import com.norbenor.software.sdk.netconnector.model.ResponseObject

interface UploadCallback: NetDataLoadCallback<ResponseObject>, PublishCancelCallback {

    fun onProgress(progress: Long, size: Long)
}
