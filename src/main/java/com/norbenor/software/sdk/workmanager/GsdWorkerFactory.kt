/*
 * Lets WorkManager build workers through ParameterizedWorkerFactory objects registered per worker
 * class, and falls back to WorkManager's default creation when none matches.
 */
package com.norbenor.software.sdk.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

internal class GsdWorkerFactory(
    private val workerFactories: Map<Class<out ListenableWorker>, ParameterizedWorkerFactory>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {

        // Matches the first entry whose key is the named class or a subclass of it; Class.forName
        // throws ClassNotFoundException for an unknown name.
        val foundEntry = workerFactories.entries.find { Class.forName(workerClassName).isAssignableFrom(it.key) }

        val factory = foundEntry?.value

        // Null when no entry matches, so that WorkManager creates the worker itself.
        return factory?.create(appContext, workerParameters)
    }
}
