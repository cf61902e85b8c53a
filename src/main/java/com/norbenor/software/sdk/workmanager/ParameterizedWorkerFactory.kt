/*
 * Builds a ListenableWorker for GsdWorkerFactory from the app context and the WorkManager
 * parameters.
 */
package com.norbenor.software.sdk.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ParameterizedWorkerFactory {
    fun create(appContext: Context, workerParams: WorkerParameters): ListenableWorker
}
