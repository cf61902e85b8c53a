/*
 * Shares a concurrent map of file tasks keyed by id; anyTaskWithId scans every task's ids list
 * rather than the map keys.
 */
package com.norbenor.software.sdk.fileservice.executor

import com.norbenor.software.sdk.fileservice.task.FileTask
import java.util.concurrent.ConcurrentHashMap

interface FileTasksCache {
    val tasksMap: ConcurrentHashMap<String, FileTask>

    fun anyTaskWithId(id: String): Boolean {
        return tasksMap.values.any { fileTask ->
            fileTask.ids.any { it == id }
        }
    }
}
