/*
 * Gson model of an upload result: outside code can only read hash and size, and Gson fills them by
 * reflection.
 */
package com.norbenor.software.sdk.netconnector.files.upload.model

import com.google.gson.annotations.Expose

class UploadFileResponse {

    @Expose
    var hash: String? = null
        private set

    @Expose
    var size: Long? = null
        private set
}
