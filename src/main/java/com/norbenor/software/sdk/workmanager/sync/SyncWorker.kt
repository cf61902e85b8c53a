/*
 * Background WorkManager job that runs one sync pass; the nested factory builds each worker around
 * a single shared SyncExecutor.
 */
package com.norbenor.software.sdk.workmanager.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.norbenor.software.sdk.workmanager.ParameterizedWorkerFactory
import kotlinx.coroutines.coroutineScope

class SyncWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val syncExecutor: SyncExecutor
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Success is returned only after executeSync completes; an exception from the sync propagates
     * out of doWork instead.
     */
    override suspend fun doWork(): Result = coroutineScope {
        syncExecutor.executeSync()
        Result.success()
    }

    class Factory(
        private val syncExecutor: SyncExecutor
    ) : ParameterizedWorkerFactory {

        /**
         * Each created worker reuses the one executor given to this factory.
         */
        override fun create(appContext: Context, workerParams: WorkerParameters): ListenableWorker =
            SyncWorker(appContext, workerParams, syncExecutor)

    }

}
