/*
 * Builds a DownloadTask from an Intent. The DownloadTaskArgs parcelable stored under
 * DOWNLOAD_TASK_ARGS_KEY is read out and handed to the task, together with the listener, the
 * repository and the notification id.
 */
package com.norbenor.software.sdk.fileservice.provider

import android.content.Intent
import android.os.Parcelable
import com.norbenor.software.sdk.fileservice.listener.FileTaskListener
import com.norbenor.software.sdk.fileservice.repository.download.DownloadDataSource
import com.norbenor.software.sdk.fileservice.task.DownloadTask
import com.norbenor.software.sdk.fileservice.task.DownloadTaskArgs
import com.norbenor.software.sdk.fileservice.task.FileTask

class DownloadTaskProvider(
    private val repository: DownloadDataSource
) : FileTaskProvider {

    override fun createTask(intent: Intent, notificationId: Int, listener: FileTaskListener): FileTask {
        // Throws IllegalArgumentException when the extra is absent or holds another Parcelable
        // type, because the safe cast then yields null.
        val downloadTaskArgs = requireNotNull(
            intent.getParcelableExtra<Parcelable>(DOWNLOAD_TASK_ARGS_KEY) as? DownloadTaskArgs
        )
        return DownloadTask(listener, repository, notificationId, downloadTaskArgs)
    }

    companion object {
        const val DOWNLOAD_TASK_ARGS_KEY = "DOWNLOAD_TASK_ARGS"
    }
}
