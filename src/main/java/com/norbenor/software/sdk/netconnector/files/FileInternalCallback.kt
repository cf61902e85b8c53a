package com.norbenor.software.sdk.netconnector.files

/**
 * Callback to be passed internally to the file handling mechanism.
 * */
interface FileInternalCallback : FileCallback {
    /**
     * Fires only for a newly created file, not when appending to a preset path.
     */
    fun fileCreated(filePath: String, fileSize: Long)
    fun shouldCancel(): Boolean
}
