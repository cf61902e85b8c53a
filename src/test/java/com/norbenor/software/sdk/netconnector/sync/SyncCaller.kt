package com.norbenor.software.sdk.netconnector.sync

import android.os.Looper
import com.norbenor.gastrokasse.GastroKasseApp
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.observer.ObserversHandler
import com.norbenor.software.sdk.netconnector.sync.dfobject.model.DfObject
import com.norbenor.software.sdk.netconnector.sync.dfobject.modifycommands.DfObjectModifyExecutor
import com.norbenor.software.sdk.netconnector.sync.dfobject.repository.DfObjectDataSource
import com.norbenor.software.sdk.netconnector.sync.dfobject.repository.DfObjectRepository
import com.norbenor.software.sdk.netconnector.sync.dfobject.tablecommands.DfObjectTableExecutor
import com.norbenor.software.sdk.netconnector.sync.handlechanges.SyncChangedObjects
import com.norbenor.software.sdk.netconnector.sync.handlechanges.SyncChangedObjectsExecutor
import com.norbenor.software.sdk.netconnector.sync.handlechanges.repository.DfObjectsRemote
import com.norbenor.software.sdk.netconnector.sync.handlechanges.repository.DfObjectsRepository
import com.norbenor.software.sdk.netconnector.sync.schema.repository.SyncSchemaLocal
import com.norbenor.software.sdk.netconnector.sync.schema.repository.SyncSchemaRemote
import com.norbenor.software.sdk.netconnector.sync.schema.repository.SyncSchemaRepository
import com.norbenor.software.sdk.netconnector.sync.schema.updater.SyncSchemaUpdater
import com.norbenor.software.sdk.utils.string.toMd5
import com.norbenor.software.sdk.workmanager.sync.SyncExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The SDK's caller in the sync examples and tests: joins the sync engine's parts as their
 * constructors take them, over the SDK's database and a GSDRemoteData that logs in as anna, and
 * waits for them while the main looper, where the server's answers arrive, runs.
 */
class SyncCaller(url: String) {
    val app = RuntimeEnvironment.getApplication()
    val database = GsdSdkDatabase.getInstance(app)
    val remoteData = GSDRemoteData(app, url, "anna", "anna123".toMd5(), GastroKasseApp.API_KEY, GastroKasseApp.appNames)
    val syncs = SyncSchemaRepository(SyncSchemaLocal(database.syncDao()), SyncSchemaRemote(remoteData))
    val dfObjects: DfObjectDataSource = DfObjectRepository(DfObjectTableExecutor(database), DfObjectModifyExecutor(database), ObserversHandler())
    val remoteObjects = DfObjectsRepository(DfObjectsRemote(remoteData))
    val schemaUpdater = SyncSchemaUpdater(syncs, dfObjects)
    val changedObjects: SyncChangedObjects = SyncChangedObjectsExecutor(syncs, dfObjects, remoteObjects).apply {
        setErrorListener { throw IllegalStateException("Sync failed: $it") }
    }
    val syncExecutor = SyncExecutor(schemaUpdater, changedObjects)

    fun <T> await(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        val end = System.currentTimeMillis() + 60_000
        while (!result.isCompleted) {
            check(System.currentTimeMillis() < end) { "The SDK did not finish in time" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { result.await() }
    }

    fun tables(): List<String> = database.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'")
        .use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList() }

    fun read(syncName: String): List<DfObject> = await { dfObjects.getAll(syncs.getSyncSchema(syncName)!!.syncSchema!!) }
}
