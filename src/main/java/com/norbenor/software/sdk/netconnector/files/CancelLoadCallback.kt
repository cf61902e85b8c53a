package com.norbenor.software.sdk.netconnector.files

/**
 * Callback used to publish a canceling command to the mechanism
 * responsible for downloading/uploading the file.
 * */
interface CancelLoadCallback {
    /**
     * Handed out through PublishCancelCallback so the caller can stop a running transfer.
     */
    fun cancel()
}
