/*
 * Receives a CancelLoadCallback through which the implementer can later cancel the running load.
 */
package com.norbenor.software.sdk.netconnector.files

interface PublishCancelCallback {
    fun publishCancelCallback(callback: CancelLoadCallback)
}
