package com.norbenor.software.sdk.netconnector.sync

import com.norbenor.gastrokasse.AndroidHost
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.norbenor.software.sdk.netconnector.sync.dfobject.model.DfObject
import com.norbenor.software.sdk.workmanager.GsdWorkerFactory
import com.norbenor.software.sdk.workmanager.sync.SyncWorker
import kotlinx.coroutines.delay
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The SDK's object sync, which no app code calls, as its caller uses it against the stand-in server
 * at -Dgk.server (http://127.0.0.1:8555 unless given), logged in as anna. Each run starts with
 * nothing stored.
 *  - schemas: loads the sync definitions and schemas and creates their tables;
 *  - objects: then loads the changed and deleted objects into them and prints one read back;
 *  - writeBack: then changes one object and deletes another, sends both to the server through the
 *    SDK's intentions and syncs again;
 *  - worker: runs both as WorkManager's SyncWorker, which GsdWorkerFactory makes.
 */
@RunWith(RobolectricTestRunner::class)
class SyncExample {

    internal var server: String = System.getProperty("gk.server", "http://127.0.0.1:8555")

    internal val caller by lazy {
        AndroidHost.install()
        SyncCaller(server)
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun schemas() {
        caller.await { caller.schemaUpdater.update() }
        println("Tables: ${caller.tables()}")
    }

    @Test
    fun objects() {
        caller.await {
            caller.schemaUpdater.update()
            caller.changedObjects.execute()
        }
        show(caller.read("Reservation").first())
    }

    @Test
    fun writeBack() {
        objects()
        caller.update("Reservation", "RES-1", mapOf("guest" to ("String" to "Familie Wagner-Lang")))
        caller.delete("Reservation", "RES-2")
        caller.sendIntentions()
        caller.await { caller.syncExecutor.executeSync() }
        caller.read("Reservation").forEach(::show)
    }

    @Test
    fun worker() {
        val workerFactory = GsdWorkerFactory(mapOf(SyncWorker::class.java to SyncWorker.Factory(caller.syncExecutor)))
        val configuration = Configuration.Builder().setWorkerFactory(workerFactory).build()
        // The app's manifest starts WorkManager with its default worker factory; a caller of the
        // SDK's workers starts it with GsdWorkerFactory instead.
        WorkManagerImpl.setDelegate(WorkManagerImpl(caller.app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        val request = OneTimeWorkRequest.from(SyncWorker::class.java)
        val workManager = WorkManager.getInstance(caller.app).apply { enqueue(request) }
        val state = caller.await {
            while (!workManager.getWorkInfoById(request.id).get().state.isFinished) delay(100)
            workManager.getWorkInfoById(request.id).get().state
        }
        println("SyncWorker: $state, ${caller.read("Reservation").size} reservations stored")
    }

    private fun show(reservation: DfObject) = println("Reservation: " + reservation.entries.joinToString { "${it.key}=${it.value.second}" })
}
