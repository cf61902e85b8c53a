/*
 * A WorkManager coroutine worker that runs one pass of the shared IntentionsExecutor and then
 * reports success. The nested Factory hands the same executor instance to every worker it creates.
 */
package com.norbenor.software.sdk.workmanager.intentions

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.norbenor.software.sdk.workmanager.ParameterizedWorkerFactory
import kotlinx.coroutines.coroutineScope

internal class IntentionsWorker(appContext: Context, workerParams: WorkerParameters,
                                private val intentionsExecutor: IntentionsExecutor)
    : CoroutineWorker(
        appContext, workerParams
) {
    override suspend fun doWork(): Result = coroutineScope {
        intentionsExecutor.executeIntentions()
        // Success is returned whether or not a sync ran, since executeIntentions skips the sync
        // when offline.
        Result.success()
    }

    internal class Factory(private val intentionsExecutor: IntentionsExecutor): ParameterizedWorkerFactory {
        override fun create(appContext: Context, workerParams: WorkerParameters): ListenableWorker {
            return IntentionsWorker(appContext, workerParams, intentionsExecutor)
        }
    }
}
