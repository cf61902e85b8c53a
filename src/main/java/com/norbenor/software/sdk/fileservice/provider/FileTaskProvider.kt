/*
 * Common contract that lets a caller turn an incoming Intent into a FileTask without knowing which
 * kind of task it is.
 */
package com.norbenor.software.sdk.fileservice.provider

import android.content.Intent
import com.norbenor.software.sdk.fileservice.listener.FileTaskListener
import com.norbenor.software.sdk.fileservice.task.FileTask

interface FileTaskProvider {
    /**
     * Creates task by provided intent
     */
    fun createTask(intent: Intent, notificationId: Int, listener: FileTaskListener): FileTask
}
