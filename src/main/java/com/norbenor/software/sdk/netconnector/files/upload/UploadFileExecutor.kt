/*
 * Builds and starts request chains over one UploadData: id, then file post, then patch; or, given
 * an existing id, file post then patch; or an id deletion alone.
 */
package com.norbenor.software.sdk.netconnector.files.upload

class UploadFileExecutor(private val uploadData: UploadData) {

    fun execute(): Unit = UploadIdRequest().apply {
        setSuccessor(UploadFileRequest().apply {
            setSuccessor(PatchFileRequest())
        })
    }.processRequest(uploadData)

    fun execute(uploadId: String) {
        uploadData.uploadId = uploadId
        UploadFileRequest().apply {
            setSuccessor(PatchFileRequest())
        }.processRequest(uploadData)
    }

    fun deleteUploadId() = DeleteUploadId().processRequest(uploadData)

}
