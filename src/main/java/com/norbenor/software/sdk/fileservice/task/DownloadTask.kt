package com.norbenor.software.sdk.fileservice.task

import com.norbenor.software.sdk.fileservice.listener.FileTaskListener
import com.norbenor.software.sdk.fileservice.model.DownloadFile
import com.norbenor.software.sdk.fileservice.model.FileInfo
import com.norbenor.software.sdk.fileservice.repository.download.DownloadDataSource
import com.norbenor.software.sdk.netconnector.files.CancelLoadCallback
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import java.util.LinkedList

/**
 * Download Task implementation for service
 *
 * Files are downloaded one after another:
 * 0) on cancel call cancel load callback and notify listener onCancel;
 * 1) take the next file from the files waiting to be downloaded;
 * 2) notify about start downloading and try to download the file;
 * 3) notify about each progress update;
 * 4) on success add path of completed file to the downloaded files paths and continue with the next file,
 * or notify listener onSuccess when no files are left;
 * 5) on failure notify listener onRetry, onSuspend (up to $MAX_ATTEMPTS attempts) or onError.
 */
class DownloadTask(
    private val listener: FileTaskListener,
    private val repository: DownloadDataSource,
    private val notificationId: Int,
    private val args: DownloadTaskArgs,
    override val id: String = args.id,
) : FileTask {

    /**
     * One entry per file, in the same order as args.files.
     */
    override val ids: List<String> = args.files.map { it.downloadId }
    override var isFailed = false

    private var cancelLoadCallback: CancelLoadCallback? = null
    private var isCancelled = false

    /**
     * attempt counts runs that start an attempt. retryAttempt is reset with each attempt and for each
     * new file.
     */
    private var attempt: Int = 0
    private var retryAttempt: Int = 0

    /**
     * A copy, so pop() does not change args.files.
     */
    private val downloadFiles: LinkedList<DownloadFile> = LinkedList(args.files)
    private val downloadedFilesPaths: MutableList<String> = mutableListOf()

    /**
     * Kept across retries, so execute() downloads the same file again instead of popping the next
     * one.
     */
    private var processedFile: DownloadFile? = null

    override fun run() {
        if (isCancelled) return

        // A first run, or one after a suspend, starts a new attempt: it clears the failed flag and
        // resets the retry count. A retry goes on with the attempt.
        if (attempt == 0 || isFailed) {
            isFailed = false
            retryAttempt = 0
            attempt++
        }
        execute()
    }

    private fun execute() {
        if (isCancelled) return

        // With an empty files list and no current file, pop() throws NoSuchElementException.
        processedFile = processedFile ?: downloadFiles.pop()
        start()
    }

    /**
     * Cancel download task if it's still running and notify listener about cancellation.
     */
    override fun cancel() {
        if (isCancelled) return

        isCancelled = true
        // The callback only exists after onLoadStarted. A cancel before that stops no load, but
        // the isCancelled flag drops later results.
        cancelLoadCallback?.cancel()
        listener.onCancel(getDownloadInfo(), notificationId)
    }

    private fun start() {
        if (isCancelled) return
        listener.onStart(
            fileInfo = getDownloadInfo(),
            notificationId = notificationId,
        )

        repository.downloadFile(
            fileId = requireNotNull(processedFile?.downloadId),
            resultObserver = { result ->
                when (result) {
                    is RepositoryResult.Success -> onSuccess(result.data)
                    is RepositoryResult.Error -> onError()
                }
            },
            progressObserver = { downloaded, total -> onProgress(downloaded, total) },
            cancelObserver = { cancelLoadCallback = it }
        )
    }

    private fun onProgress(downloadedSize: Long, fullSize: Long) {
        if (isCancelled) return
        val progress = calculateProgress(downloadedSize, fullSize)
        listener.onProgress(
            fileInfo = getDownloadInfo(progress),
            notificationId = notificationId,
        )
    }

    private fun onSuccess(filePath: String) {
        if (isCancelled) return
        downloadedFilesPaths.add(filePath)
        // Success is reported only after the last file, with progress 100.
        if (downloadFiles.isEmpty()) {
            listener.onSuccess(
                fileInfo = getDownloadInfo(MAX_PROGRESS),
                notificationId = notificationId,
            )
            return
        }
        // Cleared so execute() pops the next file.
        processedFile = null
        retryAttempt = 0
        execute()
    }

    private fun onError() {
        if (isCancelled) return
        // Escalation order: onRetry, then onSuspend with isFailed set, then onError once
        // MAX_ATTEMPTS attempts are used up.
        if (retryAttempt < MAX_RETRY_ATTEMPTS) {
            retryAttempt++
            listener.onRetry(
                fileInfo = getDownloadInfo(),
                notificationId = notificationId,
            )
        } else if (attempt < MAX_ATTEMPTS) {
            isFailed = true
            listener.onSuspend(
                fileInfo = getDownloadInfo(),
                notificationId = notificationId,
            )
        } else {
            listener.onError(
                fileInfo = getDownloadInfo(),
                notificationId = notificationId,
            )
        }
    }

    private fun getDownloadInfo(progress: Int = 0) = FileInfo(
        id = args.id,
        fileName = requireNotNull((processedFile ?: downloadFiles.peek())?.fileName),
        progress = progress,
        attempt = retryAttempt,
        filesCount = args.files.size,
        finishedFilesIds = downloadedFilesPaths,
        isCancelable = args.isCancelable
    )

    /**
     * Multiplying before dividing keeps precision, so 512 of 2048 gives 25. A fileSize of 0 throws
     * ArithmeticException.
     */
    private fun calculateProgress(downloadedSize: Long, fileSize: Long): Int =
        (downloadedSize * MAX_PROGRESS / fileSize).toInt()

    private companion object {
        const val MAX_ATTEMPTS = 3
        const val MAX_RETRY_ATTEMPTS = 3
        const val MAX_PROGRESS = 100
    }
}
