/*
 * Runs as a WorkManager coroutine job that makes the Koin-provided PaymentsExecutor reload
 * payments, then reports success once that call returns.
 */
package com.norbenor.gastrokasse.payment.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import org.koin.core.KoinComponent

class PaymentsExecuteWorker(
    appContext: Context,
    workerParams: WorkerParameters
) :
    CoroutineWorker(appContext, workerParams), KoinComponent {

    private val rootScope = getKoin().rootScope
    /**
     * Looked up lazily from the Koin root scope, so the lookup happens on the first doWork call
     * rather than when the worker is built.
     */
    private val paymentsExecutor: PaymentsExecutor by lazy {
        rootScope.get(PaymentsExecutor::class, null, null)
    }

    override suspend fun doWork(): Result {
        return coroutineScope {
            paymentsExecutor.reloadPayments()
            Result.success()
        }
    }
}
