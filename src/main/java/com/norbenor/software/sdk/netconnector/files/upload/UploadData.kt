/*
 * Holds the state that each request in an upload chain reads and updates: the remote data layer,
 * the file path, the patch query and the callbacks each step reports to. It also carries the
 * upload id and resume offset, which earlier steps fill in for later ones.
 */
package com.norbenor.software.sdk.netconnector.files.upload

import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.files.upload.callback.PatchFileCallback
import com.norbenor.software.sdk.netconnector.files.upload.callback.UploadFileCallback
import com.norbenor.software.sdk.netconnector.files.upload.callback.UploadIdCallback
import com.norbenor.software.sdk.netconnector.model.ResponseObject

class UploadData(
    val gsdRemoteData: GSDRemoteData,

    val filePath: String,

    val patchQuery: Map<String, String>
) {
    var mainCallback: NetDataLoadCallback<ResponseObject>? = null

    var patchFileCallback: PatchFileCallback? = null

    /**
     * JvmName gives these setters distinct JVM names so they do not clash with the setters Kotlin
     * generates for the properties of the same name.
     */
    @JvmName("mainCallbackOf")
    fun setMainCallback(callback: NetDataLoadCallback<ResponseObject>) { mainCallback = callback }

    @JvmName("patchFileCallbackOf")
    fun setPatchFileCallback(callback: PatchFileCallback) { patchFileCallback = callback }

    var uploadFileCallback: UploadFileCallback? = null

    var uploadIdCallback: UploadIdCallback? = null

    var uploadId: String? = null

    var retryOnFail: Boolean = false

    /**
     * Byte offset where the next file post starts; a retry sets it to the size the server
     * reported.
     */
    var startPosition: Long = 0
}
