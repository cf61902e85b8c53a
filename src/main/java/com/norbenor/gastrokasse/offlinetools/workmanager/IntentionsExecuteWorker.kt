/*
 * Runs as a WorkManager coroutine job that calls executeIntentions on the IntentionsExecutor
 * injected through Koin, then reports success.
 */
package com.norbenor.gastrokasse.offlinetools.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norbenor.software.sdk.workmanager.intentions.IntentionsExecutor
import kotlinx.coroutines.coroutineScope
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class IntentionsExecuteWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(
    appContext,
    workerParams
), KoinComponent {

    private val intentionsExecutor by inject<IntentionsExecutor>()

    /**
     * Success is returned only after executeIntentions returns; if it throws, the exception leaves
     * doWork and no result is built here.
     */
    override suspend fun doWork(): Result = coroutineScope {
        intentionsExecutor.executeIntentions()
        Result.success()
    }
}
