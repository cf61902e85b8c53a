/*
 * Uploads a queue of files one after another through the repository and reports start, progress,
 * retry, suspend, error, success and cancel to the listener under one notification id. run opens
 * or continues an attempt. execute either takes the next file and starts a fresh upload, or asks
 * the server for the stored size and resumes when a remote upload id is known. Repository
 * callbacks write the upload id, file id and cancel handle into shared fields. onSuccess records
 * each file id and moves on until the queue is empty, while onError only reports to the listener,
 * so going on needs a later call of run.
 */
package com.norbenor.software.sdk.fileservice.task

import com.norbenor.software.sdk.fileservice.listener.FileTaskListener
import com.norbenor.software.sdk.fileservice.model.FileInfo
import com.norbenor.software.sdk.fileservice.model.UploadFile
import com.norbenor.software.sdk.fileservice.repository.upload.UploadDataSource
import com.norbenor.software.sdk.netconnector.files.CancelLoadCallback
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import java.io.File
import java.util.LinkedList

class UploadTask(
    private val listener: FileTaskListener,
    private val repository: UploadDataSource,
    private val notificationId: Int,
    private val args: UploadTaskArgs,
    override val id: String = args.id
) : FileTask {
    /**
     * MAX_ATTEMPTS bounds calls of run that open an attempt; MAX_RETRY_ATTEMPTS bounds execute
     * calls within one attempt.
     */
    private companion object {
        const val MAX_PROGRESS = 100
        const val MAX_ATTEMPTS = 3
        const val MAX_RETRY_ATTEMPTS = 3
    }
    /**
     * Paths of all files, fixed at construction, so they do not shrink as the queue empties.
     */
    override val ids = args.files.map { it.path }
    /**
     * A file leaves this queue when its upload begins, so an empty queue means the current file is
     * the last.
     */
    private val uploadFiles = LinkedList(args.files)
    /**
     * One remote id per finished file, in upload order, handed out in every FileInfo.
     */
    private val uploadedFilesIds = mutableListOf<String>()
    private var cancelLoadCallback: CancelLoadCallback? = null
    private var isCancelled = false
    override var isFailed = false
    private var attempt = 0
    private var retryAttempt = 0
    /**
     * Cleared only after a success, so a retry or resume reuses the same file.
     */
    private var processedFile: UploadFile? = null
    /**
     * Set through uploadIdObserver; a non-empty value makes execute resume instead of starting
     * over.
     */
    private var remoteUploadId: String? = null
    private var remoteFileId: String? = null

    /**
     * A first run, or one after a suspend, starts a new attempt with a fresh retry count; a retry
     * goes on with the attempt. remoteUploadId and processedFile are kept, so the upload resumes
     * where it stopped.
     */
    override fun run() {
        if (isCancelled) return
        if (attempt == 0 || isFailed) {
            isFailed = false
            retryAttempt = 0
            attempt++
        }
        execute()
    }

    private fun execute() {
        if (isCancelled) return
        // After a success the count is reset to 0, so the next file's first execute counts as 1.
        retryAttempt++
        if (remoteUploadId.isNullOrEmpty()) {
            if (processedFile == null) {
                // A file is taken only when none is in hand, so a retry with no upload id restarts
                // the same file.
                processedFile = uploadFiles.pop()
            }
            start()
        } else {
            // An interrupted upload continues from the size already stored on the server
            val uploadId = remoteUploadId.orEmpty()
            repository.getFileSize(uploadId) {
                when (it) {
                    is RepositoryResult.Success -> resume(uploadId, it.data)
                    is RepositoryResult.Error -> onError()
                }
            }
        }
    }

    override fun cancel() {
        // A second call does nothing, and every handler checks isCancelled, so callbacks arriving
        // later are dropped.
        if (isCancelled) return
        isCancelled = true
        // The handle exists only once cancelObserver has run; before that, no transfer is stopped
        // here.
        cancelLoadCallback?.cancel()
        listener.onCancel(getUploadInfo(), notificationId)
    }

    private fun start() {
        if (isCancelled) return
        // onStart is reported on every start, including retries of the same file.
        listener.onStart(getUploadInfo(), notificationId)
        repository.startUpload(
            filePath = requireNotNull(processedFile).path,
            patchQuery = mapOf(),
            resultObserver = {
                when (it) {
                    is RepositoryResult.Success -> onSuccess()
                    is RepositoryResult.Error -> onError()
                }
            },
            uploadIdObserver = {
                remoteUploadId = it
            },
            successObserver = {},
            progressObserver = { uploadedSize, fullSize ->
                onProgress(uploadedSize, fullSize)
            },
            cancelObserver = {
                cancelLoadCallback = it
            },
            patchObserver = {
                remoteFileId = it.objectID
            }
        )
    }

    /**
     * The sizes reported during the resume are offset by startPosition: with 400 stored, 100 sent
     * and 1000 in all, 500 is passed on, which gives 50.
     */
    private fun resume(uploadId: String, startPosition: Long) {
        if (isCancelled) return
        repository.resumeUpload(
            filePath = requireNotNull(processedFile).path,
            uploadId = uploadId,
            position = startPosition,
            patchQuery = mapOf(),
            resultObserver = {
                when (it) {
                    is RepositoryResult.Success -> onSuccess()
                    is RepositoryResult.Error -> onError()
                }
            },
            uploadIdObserver = {
                remoteUploadId = it
            },
            successObserver = {},
            progressObserver = { uploadedSize, fullSize ->
                onProgress(startPosition + uploadedSize, fullSize)
            },
            cancelObserver = {
                cancelLoadCallback = it
            },
            patchObserver = {
                remoteFileId = it.objectID
            }
        )
    }

    private fun onProgress(uploadedSize: Long, fullSize: Long) {
        if (isCancelled) return
        val progress = calculateProgress(uploadedSize, fullSize)
        listener.onProgress(getUploadInfo(progress), notificationId)
    }

    private fun onSuccess() {
        if (isCancelled) return
        // Needs patchObserver to have set remoteFileId before the success result arrives.
        uploadedFilesIds.add(requireNotNull(remoteFileId))
        if (uploadFiles.isEmpty()) {
            listener.onSuccess(getUploadInfo(MAX_PROGRESS), notificationId)
        } else {
            // Clearing the per-file state makes execute pop the next file and start a fresh
            // upload.
            processedFile = null
            retryAttempt = 0
            remoteFileId = null
            remoteUploadId = null
            execute()
        }
    }

    /**
     * Below MAX_RETRY_ATTEMPTS the listener is asked to retry. After that the attempt is marked failed
     * and suspended, and on the MAX_ATTEMPTS-th attempt the error is final.
     */
    private fun onError() {
        if (isCancelled) return
        // With attempt 1 and retryAttempt 3 the task is suspended; with attempt 3 and retryAttempt
        // 3 the error is final.
        if (retryAttempt < MAX_RETRY_ATTEMPTS) {
            listener.onRetry(getUploadInfo(), notificationId)
        } else {
            if (attempt < MAX_ATTEMPTS) {
                isFailed = true
                listener.onSuspend(getUploadInfo(), notificationId)
            } else {
                listener.onError(getUploadInfo(), notificationId)
            }
        }
    }

    private fun calculateProgress(uploadedSize: Long, fileSize: Long): Int {
        // Multiplying before dividing keeps integer precision: 250 of 1000 gives 25000 / 1000 =
        // 25.
        return ((uploadedSize * MAX_PROGRESS) / fileSize).toInt()
    }

    private fun getUploadInfo(progress: Int = 0): FileInfo {
        return FileInfo(
            args.id,
            File((processedFile ?: uploadFiles.peek())?.path.orEmpty()).name.orEmpty(),
            progress,
            retryAttempt,
            args.files.size,
            uploadedFilesIds,
            args.isCancelable
        )
    }
}
