/*
 * Wires the sync engine by hand around one database and one GSDRemoteData. Schema updates and
 * object loads run through a SyncExecutor whose error listener throws. update and delete first
 * read the object's ~StoreTime, then change the object locally, save that time as
 * SyncObjectMetadata and queue an intention on the main thread. sendIntentions later runs those
 * intentions, and intentions read back from Realm are rebuilt by writeIntention. Every suspending
 * call goes through await, and tables and read let tests inspect the resulting database.
 */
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
import com.norbenor.software.sdk.netconnector.sync.intention.DeleteSyncObjectIntention
import com.norbenor.software.sdk.netconnector.sync.intention.SyncObjectMetadata
import com.norbenor.software.sdk.netconnector.sync.intention.UpdateSyncObjectIntention
import com.norbenor.software.sdk.netconnector.sync.intention.repository.IntentionMetadataLocal
import com.norbenor.software.sdk.netconnector.sync.intention.repository.IntentionMetadataRepository
import com.norbenor.software.sdk.netconnector.sync.schema.repository.SyncSchemaLocal
import com.norbenor.software.sdk.netconnector.sync.schema.repository.SyncSchemaRemote
import com.norbenor.software.sdk.netconnector.sync.schema.repository.SyncSchemaRepository
import com.norbenor.software.sdk.netconnector.sync.schema.updater.SyncSchemaUpdater
import com.norbenor.software.sdk.offlinetools.GsdIntention
import com.norbenor.software.sdk.offlinetools.RealmStorage
import com.norbenor.software.sdk.offlinetools.api.Intention
import com.norbenor.software.sdk.offlinetools.api.intentionController
import com.norbenor.software.sdk.offlinetools.api.scope.ScopeState
import com.norbenor.software.sdk.utils.string.toMd5
import com.norbenor.software.sdk.workmanager.sync.SyncExecutor
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The SDK's caller in the sync examples and tests: joins the sync engine's parts as their
 * constructors take them, over the SDK's database and a GSDRemoteData that logs in as anna, and
 * waits for them while the main looper, where the server's answers arrive, runs.
 */
class SyncCaller(url: String) {
    val app = RuntimeEnvironment.getApplication()
    /**
     * Every repository and executor here shares this one database instance, so tests can also read
     * it directly with SQL.
     */
    val database = GsdSdkDatabase.getInstance(app)
    val remoteData = GSDRemoteData(app, url, "anna", "anna123".toMd5(), GastroKasseApp.API_KEY, GastroKasseApp.appNames)
    val syncs = SyncSchemaRepository(SyncSchemaLocal(database.syncDao()), SyncSchemaRemote(remoteData))
    /**
     * Typed as the DfObjectDataSource interface; each caller gets its own ObserversHandler.
     */
    val dfObjects: DfObjectDataSource = DfObjectRepository(DfObjectTableExecutor(database), DfObjectModifyExecutor(database), ObserversHandler())
    val remoteObjects = DfObjectsRepository(DfObjectsRemote(remoteData))
    val schemaUpdater = SyncSchemaUpdater(syncs, dfObjects)
    /**
     * The listener throws, so a failing load ends the sync with an IllegalStateException instead
     * of only being reported; await rethrows it to the test.
     */
    val changedObjects: SyncChangedObjects = SyncChangedObjectsExecutor(syncs, dfObjects, remoteObjects).apply {
        setErrorListener { throw IllegalStateException("Sync failed: $it") }
    }
    val syncExecutor = SyncExecutor(schemaUpdater, changedObjects)
    val metadata = IntentionMetadataRepository(IntentionMetadataLocal(database.syncObjectMetadataDao()))
    /**
     * Intentions are stored in the default Realm. The scope mapper rebuilds an intention from a
     * stored scope's class name and followId, and the !! fails if followId is null.
     */
    val intentionController = intentionController(object : RealmStorage { override val realm: Realm = Realm.getDefaultInstance() }) {
        scopeMapper { stored -> writeIntention(stored.className, stored.followId!!) }
    }
    private val intentions = GsdIntention(intentionController)

    /**
     * Chooses the intention by tag. DeleteSyncObjectIntention.TAG gives a delete, and any other
     * name, null included, gives an update. queue passes the TAG constants, and the scope mapper
     * passes the stored class name.
     */
    private fun writeIntention(className: String?, uuid: String): Intention =
        if (className == DeleteSyncObjectIntention.TAG) DeleteSyncObjectIntention(uuid, metadata, syncs, dfObjects, remoteObjects)
        else UpdateSyncObjectIntention(uuid, metadata, syncs, dfObjects, remoteObjects)

    /** Changes an object here and queues the change for the server, with the ~StoreTime it was changed from. */
    fun update(syncName: String, uuid: String, changes: DfObject) = queue(syncName, uuid, UpdateSyncObjectIntention.TAG) {
        // The UUID is added to the changes, so callers pass only the changed fields; each value is
        // a pair of type name and value.
        dfObjects.insertOrUpdate(syncName, changes + ("_UUID" to ("String" to uuid)))
    }

    /** Marks an object deleted here and queues its deletion on the server. */
    fun delete(syncName: String, uuid: String) = queue(syncName, uuid, DeleteSyncObjectIntention.TAG) {
        dfObjects.markToDelete(syncName, listOf(uuid))
    }

    /**
     * The store time is read before change runs, so it is the value the object had before this
     * edit; the schema and object must exist or !! throws. That time is saved as the object's
     * metadata, and only then is the intention added on the main thread.
     */
    private fun queue(syncName: String, uuid: String, intention: String, change: () -> Unit) = await {
        val storeTime = dfObjects.getById(syncs.getSyncSchema(syncName)!!.syncSchema!!, uuid)["_StoreTime"]!!.second as String
        change()
        metadata.saveSyncObjectMetadata(SyncObjectMetadata().apply {
            syncObjectUuid = uuid
            syncObjectStoreTime = storeTime
            syncSchemaName = syncName
        })
        withContext(Dispatchers.Main) { intentions.addIntention(writeIntention(intention, uuid)) }
    }

    /** Runs the queued intentions on the main thread, as the SDK's IntentionsExecutor does, until each is done or waits. */
    fun sendIntentions() = await {
        // After execute, polls the scopes on the main thread every 50 ms until none is Working, so
        // Suspended or finished scopes end the wait.
        withContext(Dispatchers.Main) { intentions.execute() }
        while (withContext(Dispatchers.Main) { intentionController.getIntentionScopes().any { it.currentState == ScopeState.Working } }) delay(50)
    }

    /**
     * Runs block on Dispatchers.IO in GlobalScope while this thread idles the main looper every 10
     * ms, so work posted there, such as the server's answers, gets processed. After 60 seconds,
     * check throws IllegalStateException. Otherwise runBlocking returns the block's result or
     * rethrows its exception.
     */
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

    /**
     * Lists every table name in sqlite_master; the sequence ends at the first null, when the
     * cursor has no next row.
     */
    fun tables(): List<String> = database.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'")
        .use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList() }

    /**
     * The sync's schema must already be stored, otherwise !! throws.
     */
    fun read(syncName: String): List<DfObject> = await { dfObjects.getAll(syncs.getSyncSchema(syncName)!!.syncSchema!!) }
}
