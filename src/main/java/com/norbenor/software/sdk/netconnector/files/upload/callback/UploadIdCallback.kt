/*
 * Receives the upload id on success, and that id may be null.
 */
package com.norbenor.software.sdk.netconnector.files.upload.callback

interface UploadIdCallback {
    fun onSuccess(uploadId: String?)
}
