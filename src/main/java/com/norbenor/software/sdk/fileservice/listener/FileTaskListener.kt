/*
 * Receives each lifecycle event of a file task, from start and progress through error, retry,
 * suspend, cancel or success. Every event comes with the task's FileInfo and a notification id.
 */
package com.norbenor.software.sdk.fileservice.listener

import com.norbenor.software.sdk.fileservice.model.FileInfo

interface FileTaskListener {
    fun onStart(fileInfo: FileInfo, notificationId: Int)
    fun onProgress(fileInfo: FileInfo, notificationId: Int)
    fun onError(fileInfo: FileInfo, notificationId: Int)
    fun onSuccess(fileInfo: FileInfo, notificationId: Int)
    fun onRetry(fileInfo: FileInfo, notificationId: Int)
    fun onSuspend(fileInfo: FileInfo, notificationId: Int)
    fun onCancel(fileInfo: FileInfo, notificationId: Int)
}
