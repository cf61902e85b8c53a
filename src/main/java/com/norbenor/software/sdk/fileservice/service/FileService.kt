package com.norbenor.software.sdk.fileservice.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.IBinder
import com.norbenor.software.sdk.fileservice.executor.FileTasksCache
import com.norbenor.software.sdk.fileservice.executor.FileTasksExecutor
import com.norbenor.software.sdk.fileservice.listener.FileTaskListener
import com.norbenor.software.sdk.fileservice.model.FileInfo
import com.norbenor.software.sdk.fileservice.notification.FileServiceNotification
import com.norbenor.software.sdk.fileservice.provider.FileTaskProvider
import com.norbenor.software.sdk.fileservice.task.FileTask

/**
 * A service for managing file tasks in the background.
 *
 * This abstract class extends `Service` and implements `FileTaskListener` to handle file operations
 * such as scheduling, progress updates, and completion notifications for file tasks.
 */
abstract class FileService : Service(), FileTaskListener {

    // defines the abstract dependencies that the service requires to function.
    // These are provided by the concrete service implementation.
    abstract val notification: FileServiceNotification

    abstract val fileTaskProvider: FileTaskProvider

    abstract val fileTasksCache: FileTasksCache

    /**
     * Read through notification on every access, so the value always follows the current
     * notification object.
     */
    private val foregroundNotificationId: Int
        get() = notification.getForegroundNotificationId()

    /**
     * Offset added to foregroundNotificationId for each scheduled task. It only grows, by 2 per
     * task, and shutdown does not reset it.
     */
    private var notificationId = 0

    /**
     * ID of the task that owns the foreground notification, or null when no task does. The first
     * task to report progress while it is null takes ownership.
     */
    @Volatile
    private var foregroundFileTaskId: String? = null

    /**
     * Lazy because the abstract fileTasksCache is overridden in the subclass. That subclass
     * property is not yet initialized while this base class is being constructed.
     */
    private val fileTasksExecutor by lazy {
        FileTasksExecutor(fileTasksCache)
    }

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    override fun onCreate() {
        super.onCreate()

        // onAvailable fires for every network that becomes available, so retryAllFailed can run
        // many times.
        registerNetworkListener {
            // retry all failed tasks if network appeared
            fileTasksExecutor.retryAllFailed()
        }
    }

    override fun onDestroy() {
        networkCallback?.let {
            (applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
                .unregisterNetworkCallback(it)
        }
        networkCallback = null
        super.onDestroy()
    }

    /**
     * Called when the service is started. Handles various actions like scheduling
     * or cancelling file tasks based on the intent action.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            // if we should schedule new task then intent will contain data for the task,
            // create a new task from this intent and schedule it.
            SCHEDULE_TASK_ACTION -> {
                // With foregroundNotificationId 100, tasks get 100, 102, 104 and so on. Each odd
                // value is left free, matching the +1 that notifyCompletion uses.
                val taskId = foregroundNotificationId + notificationId
                val task = fileTaskProvider.createTask(intent, taskId, this)
                fileTasksExecutor.schedule(task)
                notificationId += 2
            }
            // if we should cancel a task then intent will contain only task ID,
            // cancel task by provided id, otherwise shutdown this service.
            CANCEL_TASK_ACTION -> {
                // A cancel intent without a task ID shuts down the whole service.
                intent.getStringExtra(CANCEL_TASK_ID_KEY)?.let {
                    fileTasksExecutor.cancel(it)
                } ?: shutdown()
            }
            // if intent doesn't contain a known action,
            // shutdown this service.
            else -> shutdown()
        }
        // START_STICKY can restart the service with a null intent. A null action falls into the
        // else branch and shuts the service down.
        return START_STICKY
    }

    /**
     * Started-only service: binding is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Called when a file task starts. Initializes the progress notification.
     *
     * @param fileInfo Information about the file being processed.
     * @param notificationId The ID of the notification to be updated.
     */
    override fun onStart(fileInfo: FileInfo, notificationId: Int) {
        notifyProgress(fileInfo, notificationId, isIndeterminate = true)
    }

    /**
     * Called to provide real-time progress of the file task. Updates the progress notification.
     *
     * @param fileInfo Information about the file being processed.
     * @param notificationId The ID of the notification to be updated.
     */
    override fun onProgress(fileInfo: FileInfo, notificationId: Int) {
        notifyProgress(fileInfo, notificationId)
    }

    /**
     * If there is already a foreground task running, other tasks only post their own notification.
     * Otherwise the task's notification becomes the foreground notification.
     */
    private fun notifyProgress(fileInfo: FileInfo, notificationId: Int, isIndeterminate: Boolean = false) {
        // This local shadows the notification property, so the property is reached through
        // this.notification below.
        val notification =
            notification.createProgressNotification(
                fileInfo = fileInfo,
                isIndeterminate = isIndeterminate,
            )

        when (foregroundFileTaskId) {
            null -> {
                foregroundFileTaskId = fileInfo.id
                // The task that claims the foreground shows its progress only in the foreground
                // notification, so its own notification is removed.
                startForeground(foregroundNotificationId, notification)
                this.notification.cancel(notificationId)
            }
            fileInfo.id -> {
                // The foreground owner keeps updating the foreground slot instead of its own ID.
                this.notification.notify(foregroundNotificationId, notification)
                this.notification.cancel(notificationId)
            }
            else -> {
                // All other tasks post under their own notification ID.
                this.notification.notify(notificationId, notification)
            }
        }
    }

    /**
     * Called when a file task is cancelled. Displays the cancelled notification and marks the task as completed.
     *
     * @param fileInfo Information about the cancelled file.
     * @param notificationId The ID of the notification to be updated.
     */
    override fun onCancel(fileInfo: FileInfo, notificationId: Int) {
        notifyCompletion(
            finalNotification = notification.createCancelNotification(fileInfo),
            notificationId = notificationId,
        )
        // The final notification is posted before completion, because completion may shut down the
        // service.
        completeFileTask(fileInfo.id)
    }

    /**
     * Called when a file task encounters an error. Displays the error notification and marks the task as completed.
     *
     * @param fileInfo Information about the file that failed.
     * @param notificationId The ID of the notification to be updated.
     */
    override fun onError(fileInfo: FileInfo, notificationId: Int) {
        notifyCompletion(
            finalNotification = notification.createErrorNotification(fileInfo),
            notificationId = notificationId,
        )
        completeFileTask(fileInfo.id)
    }

    /**
     * Called when a file task needs to be retried. Updates the notification to indicate a retry state.
     *
     * @param fileInfo Information about the file being retried.
     * @param notificationId The ID of the notification to be updated.
     */
    override fun onRetry(fileInfo: FileInfo, notificationId: Int) {
        notifyProgress(fileInfo, notificationId, isIndeterminate = true)
        // The retry state is shown before the executor is asked to retry.
        fileTasksExecutor.retry(fileInfo.id)
    }

    /**
     * Called when a file task is suspended. Updates the notification to indicate a suspended state.
     *
     * @param fileInfo Information about the suspended file.
     * @param notificationId The ID of the notification to be updated.
     */
    override fun onSuspend(fileInfo: FileInfo, notificationId: Int) {
        notifyProgress(fileInfo, notificationId, isIndeterminate = true)
    }

    /**
     * Called when a file task completes successfully. Displays the success notification and marks the task as completed.
     *
     * @param fileInfo Information about the successfully processed file.
     * @param notificationId The ID of the notification to be updated.
     */
    override fun onSuccess(fileInfo: FileInfo, notificationId: Int) {
        notifyCompletion(
            finalNotification = notification.createSuccessNotification(fileInfo),
            notificationId = notificationId,
        )
        completeFileTask(fileInfo.id)
    }

    /**
     * Cancels the progress notification and displays the final completion notification.
     */
    private fun notifyCompletion(finalNotification: Notification, notificationId: Int) {
        notification.apply {
            cancel(notificationId)
            // Posted at notificationId + 1 so it does not reuse the progress ID. Because of that,
            // stopForeground(true) in shutdown does not remove it.
            notify(notificationId + COMPLETION_NOTIFICATION_INCREMENTATION, finalNotification)
        }
    }

    /**
     * Removes the file task from the queue when it is completed.
     * Shutdown the service if no other tasks are active.
     */
    private fun completeFileTask(fileTaskId: String) {
        // Releases the foreground only if the executor reports a foreground task and the ID
        // matches the current owner. The next task to report progress then takes over.
        val isForeground = fileTasksExecutor.complete(fileTaskId)

        if (isForeground && fileTaskId == foregroundFileTaskId) {
            foregroundFileTaskId = null
        }

        if (fileTasksExecutor.isTasksMapEmpty()) {
            shutdown()
        }
    }

    /**
     * Stops the service and clears any stored tasks.
     */
    private fun shutdown() {
        // Removes the foreground notification, stops the service, and then drops every remaining
        // task.
        stopForeground(true)
        stopSelf()
        fileTasksExecutor.clear()
    }

    /**
     * Register network listener to be able to retry tasks
     */
    private fun registerNetworkListener(onAvailable: () -> Unit) {

        // Request built with no added criteria.
        val request = NetworkRequest.Builder().build()
        val networkListener = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                onAvailable()
            }

            override fun onLost(network: Network) {}
        }

        val connectivityManager = applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(request, networkListener)
        networkCallback = networkListener
    }

    companion object {
        const val SCHEDULE_TASK_ACTION = "SCHEDULE_TASK_ACTION"
        const val CANCEL_TASK_ACTION = "CANCEL_TASK_ACTION"
        const val CANCEL_TASK_ID_KEY = "CANCEL_TASK_ID"
        private const val PROGRESS_NOTIFICATION_INCREMENTATION = 2 // Incrementation of notification ID for progress notifications
        private const val COMPLETION_NOTIFICATION_INCREMENTATION = 1 // Incrementation of notification ID for completion notifications
    }

}
