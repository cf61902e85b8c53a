/*
 * Contract for turning a FileInfo into progress, error, cancel or success notifications, plus a
 * foreground id; built notifications are posted with notify and removed with cancel by id.
 */
package com.norbenor.software.sdk.fileservice.notification

import android.app.Notification
import com.norbenor.software.sdk.fileservice.model.FileInfo

interface FileServiceNotification {
    fun getForegroundNotificationId(): Int
    fun createProgressNotification(fileInfo: FileInfo, isIndeterminate: Boolean): Notification
    fun createErrorNotification(fileInfo: FileInfo): Notification
    fun createCancelNotification(fileInfo: FileInfo): Notification
    fun createSuccessNotification(fileInfo: FileInfo): Notification
    fun notify(notificationId: Int, notification: Notification)
    fun cancel(notificationId: Int)
}
