/*
 * One callback for file transfers that accepts a cancel handle, delivers a String result and
 * reports byte progress.
 */
package com.norbenor.software.sdk.netconnector.files

import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback

interface FileCallback : PublishCancelCallback, NetDataLoadCallback<String> {
    fun publishProgress(progress: Long, size: Long)
}
