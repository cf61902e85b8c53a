/*
 * Wires the SDK's FileService into an app's upload and download services. A shared abstract base
 * supplies three things: the remote data client built on the logged-in CurrentUser, the
 * notification that shows progress and outcome, and an in-memory task map. Each subclass supplies
 * only its task provider chain: provider, repository, then remote, plus a local store on filesDir
 * for downloads. These members are built lazily, so the context-bound values are read only when
 * first used. TransferNotification creates its channel when it is constructed, so every
 * notification it builds has that channel to post on.
 */
package com.norbenor.software.sdk.examples

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.fileservice.executor.FileTasksCache
import com.norbenor.software.sdk.fileservice.model.FileInfo
import com.norbenor.software.sdk.fileservice.notification.FileServiceNotification
import com.norbenor.software.sdk.fileservice.provider.DownloadTaskProvider
import com.norbenor.software.sdk.fileservice.provider.UploadTaskProvider
import com.norbenor.software.sdk.fileservice.repository.download.DownloadLocal
import com.norbenor.software.sdk.fileservice.repository.download.DownloadRemote
import com.norbenor.software.sdk.fileservice.repository.download.DownloadRepository
import com.norbenor.software.sdk.fileservice.repository.upload.UploadRemote
import com.norbenor.software.sdk.fileservice.repository.upload.UploadRepository
import com.norbenor.software.sdk.fileservice.service.FileService
import com.norbenor.software.sdk.fileservice.task.FileTask
import com.norbenor.software.sdk.netconnector.CurrentUser
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import java.util.concurrent.ConcurrentHashMap

/**
 * Example of a caller of the SDK's file transfers (no app service extends FileService): the app's
 * upload and download services, on the user that the SDK keeps after the login, with their
 * notifications. A transfer is started with an intent of action SCHEDULE_TASK_ACTION that carries
 * UploadTaskArgs or DownloadTaskArgs.
 */
abstract class FileTransferService : FileService() {

    /**
     * Lazy so that applicationContext is read after the service has a context, not while the
     * service object is being constructed; both subclasses' providers share this one client.
     */
    protected val remoteData by lazy { GSDRemoteData(applicationContext, CurrentUser) }

    /**
     * Lazy for the same reason, since TransferNotification reads the context and creates its
     * channel in its constructor.
     */
    override val notification: FileServiceNotification by lazy { TransferNotification(this) }

    /**
     * Each service instance has its own map, kept only in memory and keyed by a String; a
     * ConcurrentHashMap lets it be read and written from more than one thread.
     */
    override val fileTasksCache = object : FileTasksCache {
        override val tasksMap = ConcurrentHashMap<String, FileTask>()
    }
}

open class UploadService : FileTransferService() {
    /**
     * Uploads need no local store: the provider goes through the repository straight to the remote
     * over the shared remoteData.
     */
    override val fileTaskProvider by lazy { UploadTaskProvider(UploadRepository(UploadRemote(remoteData))) }
}

/** Downloads go to `Download` in the app's files. */
open class DownloadService : FileTransferService() {
    /**
     * Lazy because filesDir, like applicationContext, needs the service's context; DownloadLocal
     * gets the app's files directory as its root.
     */
    override val fileTaskProvider by lazy {
        DownloadTaskProvider(DownloadRepository(DownloadLocal(filesDir), DownloadRemote(remoteData)))
    }
}

/** A transfer's progress, and how it ended, as the app shows them. */
class TransferNotification(context: Context) : FileServiceNotification {

    /**
     * Holding the application context keeps this object from holding on to the service that
     * created it.
     */
    private val context = context.applicationContext
    private val manager = NotificationManagerCompat.from(context)

    /**
     * Creating a channel with an id that already exists does not add a second one, so building
     * this more than once leaves one channel; IMPORTANCE_LOW keeps the progress updates silent.
     */
    init {
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "Files", NotificationManager.IMPORTANCE_LOW))
    }

    override fun getForegroundNotificationId() = 100

    /**
     * Progress is on a 0..100 scale, e.g. progress 42 shows "42 %" and a bar at 42 of 100; ongoing
     * keeps the notification from being swiped away while the transfer runs.
     */
    override fun createProgressNotification(fileInfo: FileInfo, isIndeterminate: Boolean): Notification =
        builder(fileInfo, "${fileInfo.progress} %").setProgress(100, fileInfo.progress, isIndeterminate).setOngoing(true).build()

    override fun createErrorNotification(fileInfo: FileInfo) = builder(fileInfo, "Failed").build()

    override fun createCancelNotification(fileInfo: FileInfo) = builder(fileInfo, "Cancelled").build()

    override fun createSuccessNotification(fileInfo: FileInfo) = builder(fileInfo, "Done").build()

    override fun notify(notificationId: Int, notification: Notification) = manager.notify(notificationId, notification)

    override fun cancel(notificationId: Int) = manager.cancel(notificationId)

    /**
     * Common base of every notification here: the file name as title and the given status text as
     * content.
     */
    private fun builder(fileInfo: FileInfo, text: String) = NotificationCompat.Builder(context, CHANNEL)
        .setSmallIcon(R.drawable.ic_folder)
        .setContentTitle(fileInfo.fileName)
        .setContentText(text)

    private companion object {
        const val CHANNEL = "files"
    }
}
