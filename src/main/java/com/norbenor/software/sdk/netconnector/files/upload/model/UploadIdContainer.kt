/*
 * Gson wrapper for an upload id that callers can only read and that is null when absent.
 */
package com.norbenor.software.sdk.netconnector.files.upload.model

import com.google.gson.annotations.Expose

class UploadIdContainer {

    @Expose
    var uploadId: String? = null
        private set
}
