/*
 * Builds an UploadTask from an Intent. It reads the UploadTaskArgs parcelable under
 * UPLOAD_TASK_ARGS_KEY and passes it on with the listener, the upload data source and the
 * notification id.
 */
package com.norbenor.software.sdk.fileservice.provider

import android.content.Intent
import android.os.Parcelable
import com.norbenor.software.sdk.fileservice.listener.FileTaskListener
import com.norbenor.software.sdk.fileservice.repository.upload.UploadDataSource
import com.norbenor.software.sdk.fileservice.task.FileTask
import com.norbenor.software.sdk.fileservice.task.UploadTask
import com.norbenor.software.sdk.fileservice.task.UploadTaskArgs

class UploadTaskProvider(
    private val repository: UploadDataSource
) : FileTaskProvider {

    override fun createTask(intent: Intent, notificationId: Int, listener: FileTaskListener): FileTask {
        // A missing extra, or one of another Parcelable type, becomes null through the safe cast
        // and makes requireNotNull throw IllegalArgumentException.
        val uploadTaskArgs = requireNotNull(
            intent.getParcelableExtra<Parcelable>(UPLOAD_TASK_ARGS_KEY) as? UploadTaskArgs
        )
        return UploadTask(listener, repository, notificationId, uploadTaskArgs)
    }

    companion object {
        const val UPLOAD_TASK_ARGS_KEY = "UPLOAD_TASK_ARGS"
    }
}
