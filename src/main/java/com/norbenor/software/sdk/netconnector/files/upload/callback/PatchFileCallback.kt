/*
 * Receives the parsed result of a successful file patch request.
 */
package com.norbenor.software.sdk.netconnector.files.upload.callback

import com.norbenor.software.sdk.netconnector.files.upload.model.FilePatchResponse

interface PatchFileCallback {
    fun onSuccess(filePatchResponse: FilePatchResponse)
}
