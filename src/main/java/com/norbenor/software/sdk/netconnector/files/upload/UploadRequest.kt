/*
 * Chains upload steps: processRequest runs this step's execute, and the step must call
 * onRequestFinished to pass the data on to its successor. The chain ends where no successor is
 * set.
 */
package com.norbenor.software.sdk.netconnector.files.upload

abstract class UploadRequest {
    private var successorRequest: UploadRequest? = null

    fun setSuccessor(successorRequest: UploadRequest) {
        this.successorRequest = successorRequest
    }

    fun processRequest(requestData: UploadData) {
        execute(requestData)
    }

    protected fun onRequestFinished(uploadData: UploadData) {
        successorRequest?.processRequest(uploadData)
    }

    abstract fun execute(requestData: UploadData)
}
