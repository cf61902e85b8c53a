/*
 * Runs file tasks on a thread pool and tracks them in the shared cache map. schedule stores a task
 * under its id and then submits it, and complete removes it. retry and retryAllFailed resubmit
 * only tasks that are still in the map.
 */
package com.norbenor.software.sdk.fileservice.executor

import com.norbenor.software.sdk.fileservice.task.FileTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FileTasksExecutor(
    private val fileTasksCache: FileTasksCache
) {

    /**
     * Core and maximum sizes are equal, so the pool is fixed at the processor count. Extra tasks
     * wait in the unbounded queue, and the 5-second keep-alive applies only to threads above the
     * core size.
     */
    private val threadPoolExecutor = ThreadPoolExecutor(
        Runtime.getRuntime().availableProcessors(),
        Runtime.getRuntime().availableProcessors(),
        KEEP_ALIVE_TIME,
        TimeUnit.SECONDS,
        LinkedBlockingQueue()
    )

    fun retryAllFailed() {
        // Only tasks that are in the map and report isFailed are resubmitted; each one runs again
        // without delay.
        fileTasksCache.tasksMap.filterValues { it.isFailed }.forEach {
            threadPoolExecutor.execute(it.value)
        }
    }

    fun schedule(fileTask: FileTask) {
        fileTasksCache.run {
            // Stored before it runs, so that a task that completes at once finds itself to remove.
            tasksMap[fileTask.id] = fileTask

            threadPoolExecutor.execute(fileTask)
        }
    }

    fun cancel(fileTaskId: String) {
        fileTasksCache.tasksMap[fileTaskId]?.cancel()
    }

    fun retry(fileTaskId: String) {
        // An id that is not in the map throws IllegalArgumentException at once, before any
        // coroutine is launched.
        requireNotNull(fileTasksCache.tasksMap[fileTaskId]).let { fileTask ->
            GlobalScope.launch {
                // Waits RETRY_DELAY, which is 3000 ms, before resubmitting the task.
                delay(RETRY_DELAY)

                threadPoolExecutor.execute(fileTask)
            }
        }
    }

    fun complete(fileTaskId: String): Boolean {
        // Returns true only if the id was present, so a second complete call for the same id
        // returns false.
        return fileTasksCache.tasksMap.remove(fileTaskId) != null
    }

    fun isTasksMapEmpty() = fileTasksCache.tasksMap.isEmpty()

    fun clear() {
        fileTasksCache.tasksMap.clear()
    }

    private companion object {
        const val KEEP_ALIVE_TIME = 5L
        const val RETRY_DELAY = 3000L
    }
}
