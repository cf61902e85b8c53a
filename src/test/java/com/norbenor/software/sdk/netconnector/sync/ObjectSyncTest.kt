/*
 * Tests the SDK's object sync through SyncCaller against the test server, whose data holds a list
 * of sync entries with objects and a deleted list. Between calls to sync, tests edit that JSON
 * directly. They then check what reached the local database, through DfObject reads and raw table
 * row counts. The write-back tests queue updates and deletions as intentions, run them with
 * sendIntentions and inspect the server's objects again. Some tests build their caller through
 * SyncExample instead, including one that runs the sync as a WorkManager worker.
 */
package com.norbenor.software.sdk.netconnector.sync

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.workers.DiagnosticsWorker
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norbenor.gastrokasse.AppTest
import com.norbenor.software.sdk.netconnector.sync.dfobject.model.DfObject
import com.norbenor.software.sdk.offlinetools.api.scope.ScopeState
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ObjectSyncTest : AppTest() {

    /**
     * Lazy, so server.baseUrl is read only when a test first uses it. Tests going through
     * SyncExample use that example's caller instead.
     */
    private val caller by lazy { SyncCaller(server.baseUrl) }

    /**
     * Getters rather than stored values, so each access sees the server's current first sync
     * entry, including edits made during the test.
     */
    private val serverSync get() = server.data.getAsJsonArray("syncs")[0].asJsonObject
    private val serverObjects get() = serverSync.getAsJsonArray("objects")

    /**
     * first throws NoSuchElementException when no object has the UUID, for example after it was
     * removed.
     */
    private fun serverObject(uuid: String) = serverObjects.map { it.asJsonObject }.first { it.get("~UUID").asString == uuid }

    /**
     * Keyed by each object's _UUID value; a DfObject maps a field name to a pair whose second part
     * is the value.
     */
    private fun stored(): Map<Any?, DfObject> = caller.read("Reservation").associateBy { it["_UUID"]!!.second }

    /**
     * Counts rows directly with SQL, so the table and wishes tables can be checked on their own,
     * although read returns them nested in the reservation.
     */
    private fun rows(table: String) =
        caller.database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    /**
     * SyncExecutor was built from the schema updater and the changed-objects step in SyncCaller.
     * await blocks this thread while idling the main looper.
     */
    private fun sync() = caller.await { caller.syncExecutor.executeSync() }

    @Test
    fun theExampleCreatesTheSchemasTablesStoresTheObjectsAndReadsThemBack() {
        // SyncExample.objects runs the schema update and the object load; its caller is then read
        // here.
        val caller = SyncExample().apply { server = this@ObjectSyncTest.server.baseUrl }.apply { objects() }.caller

        assertTrue(caller.tables().containsAll(listOf("Reservation", "Reservationtable", "Reservationwishes")))
        val reservation = caller.read("Reservation").single { it["_UUID"]!!.second == "RES-1" }
        // Values come back typed: the store time as the server's string, persons as Int, confirmed
        // as Boolean and deposit as Double.
        assertEquals("20240301T090000+0100", reservation["_StoreTime"]!!.second)
        assertEquals(4, reservation["persons"]!!.second)
        assertEquals(true, reservation["confirmed"]!!.second)
        assertEquals(20.0, reservation["deposit"]!!.second)
        assertEquals("1", (reservation["table"]!!.second as DfObject)["number"]!!.second)
        assertEquals(listOf("Fensterplatz", "Kinderstuhl"), (reservation["wishes"]!!.second as List<DfObject>).map { it["wishes"]!!.second })
        assertEquals(3, caller.read("Reservation").size)
    }

    @Test
    fun aSecondSyncBringsOnlyWhatChangedOrWasDeletedOnTheServer() {
        sync()
        // A local-only edit before the second sync. This object's store time is unchanged on the
        // server, and the assertion below expects the local value to survive.
        caller.dfObjects.insertOrUpdate("Reservation", mapOf("_UUID" to ("String" to "RES-1"), "guest" to ("String" to "Wagner, changed here")))
        serverObject("RES-2").apply {
            addProperty("guest", "Herr Koch jun.")
            // The later ~StoreTime is what marks this object as changed for the next sync.
            addProperty("~StoreTime", "20240302T120000+0100")
        }
        // The object is removed and listed in deleted with its UUID and a time, which is how the
        // server's data records a deletion.
        serverObjects.remove(serverObject("RES-3"))
        serverSync.getAsJsonArray("deleted").add(JsonObject().apply {
            addProperty("~UUID", "RES-3")
            addProperty("time", "20240302T120000+0100")
        })

        sync()

        val stored = stored()
        assertEquals(setOf("RES-1", "RES-2"), stored.keys)
        assertEquals("Wagner, changed here", stored.getValue("RES-1")["guest"]!!.second)
        assertEquals("Herr Koch jun.", stored.getValue("RES-2")["guest"]!!.second)
        // The deleted reservation's table goes with it; the changed one's wishes are replaced.
        assertEquals(2, rows("Reservationtable"))
        assertEquals(3, rows("Reservationwishes"))
    }

    @Test
    fun anArrayEmptiedOnTheServerKeepsNoElementsHere() {
        sync()
        serverObject("RES-2").apply {
            // The newer store time marks the object as changed, so its now-empty wishes array is
            // loaded.
            add("wishes", JsonArray())
            addProperty("~StoreTime", "20240302T120000+0100")
        }

        sync()

        assertEquals(emptyList<DfObject>(), stored().getValue("RES-2")["wishes"]!!.second)
    }

    @Test
    fun moreChangesThanAPageAreLoadedPageByPage() {
        // 1000 copies of one object, each with a unique UUID and a distinct store time built from
        // minutes and seconds. For example, i = 75 gives 20240301T100115+0100, and the last copy,
        // i = 999, gives 20240301T101639+0100.
        repeat(1000) { i ->
            serverObjects.add(serverObject("RES-3").deepCopy().apply {
                addProperty("~UUID", "P-$i")
                addProperty("~StoreTime", "20240301T10%02d%02d+0100".format(i / 60, i % 60))
            })
        }

        sync()

        // 1000 added plus the 3 original reservations, all rows of the main table.
        assertEquals(1003, rows("Reservation"))
    }

    @Test
    fun aFailedLoadLeavesTheAnchorsSoTheNextSyncLoadsTheObjects() {
        // The error listener set in SyncCaller turns the failed load into an
        // IllegalStateException, which await rethrows to assertThrows.
        server.failNext("v1/sync/Reservation/changes")
        assertThrows(IllegalStateException::class.java) { sync() }
        // Nothing is stored after the failure, and the second sync below loads all three objects,
        // so the failed load cannot have advanced what the next sync starts from.
        assertEquals(0, stored().size)

        sync()

        assertEquals(3, stored().size)
    }

    @Test
    fun aSyncGoneFromTheServerIsDroppedWithItsTables() {
        // Creates the schema and tables first; the sync is then removed from the server, so the
        // next update finds it gone.
        caller.await { caller.schemaUpdater.update() }
        server.data.getAsJsonArray("syncs").remove(0)

        caller.await { caller.schemaUpdater.update() }

        // Both the stored schema and every table whose name starts with the sync name must be
        // gone.
        assertNull(caller.await { caller.syncs.getSyncSchema("Reservation") })
        assertFalse(caller.tables().any { it.startsWith("Reservation") })
    }

    @Test
    fun aChangedAndADeletedObjectAreWrittenToTheServer() {
        sync()
        // update and delete record the object's current ~StoreTime in the metadata before changing
        // it, and queue one intention each.
        caller.update("Reservation", "RES-1", mapOf("guest" to ("String" to "Familie Wagner-Lang")))
        caller.delete("Reservation", "RES-2")

        caller.sendIntentions()

        assertEquals("Familie Wagner-Lang", serverObject("RES-1").get("guest").asString)
        // The server gave the written object a new store time.
        assertNotEquals("20240301T090000+0100", serverObject("RES-1").get("~StoreTime").asString)
        assertTrue(serverObjects.none { it.asJsonObject.get("~UUID").asString == "RES-2" })
        assertEquals(setOf("RES-1", "RES-3"), stored().keys)
        // The metadata saved for the written object is gone after its intention ran.
        assertNull(caller.await { caller.metadata.getSyncObjectMetadata("RES-1") })
    }

    @Test
    fun aWriteWithAStaleStoreTimeIsRefusedAndDroppedOnceTheSyncBringsTheServersObject() {
        sync()
        serverObject("RES-1").apply {
            addProperty("guest", "Wagner, changed elsewhere")
            addProperty("~StoreTime", "20240302T120000+0100")
        }
        // The local change still carries the earlier store time, which no longer matches the
        // server's.
        caller.update("Reservation", "RES-1", mapOf("guest" to ("String" to "Familie Wagner-Lang")))

        caller.sendIntentions()

        assertEquals("Wagner, changed elsewhere", serverObject("RES-1").get("guest").asString)
        // The refused write leaves its intention scope Suspended, not removed.
        assertEquals(ScopeState.Suspended, caller.intentionController.getIntentionScopes().single().currentState)

        // Once the sync brings the server's version, running the intentions again drops the stale
        // write. The server's value wins on both sides, and no scope remains.
        sync()
        caller.sendIntentions()

        assertEquals("Wagner, changed elsewhere", serverObject("RES-1").get("guest").asString)
        assertEquals("Wagner, changed elsewhere", stored().getValue("RES-1")["guest"]!!.second)
        assertTrue(caller.intentionController.getIntentionScopes().isEmpty())
    }

    @Test
    fun theSyncWorkerMadeByGsdWorkerFactorySyncs() {
        // Runs SyncExample.worker, which enqueues a SyncWorker made by GsdWorkerFactory, and then
        // counts what it stored.
        val caller = SyncExample().apply { server = this@ObjectSyncTest.server.baseUrl }.apply { worker() }.caller

        assertEquals(3, caller.read("Reservation").size)
    }

    /** A worker that GsdWorkerFactory doesn't make, such as WorkManager's own, is made by WorkManager. */
    @Test
    fun aWorkerThatGsdWorkerFactoryDoesNotKnowIsMadeByWorkManager() {
        val caller = SyncExample().apply { server = this@ObjectSyncTest.server.baseUrl }.apply { worker() }.caller
        // DiagnosticsWorker belongs to WorkManager itself; it is enqueued after worker() has
        // installed GsdWorkerFactory.
        val request = OneTimeWorkRequest.from(DiagnosticsWorker::class.java)
        val workManager = WorkManager.getInstance(caller.app).apply { enqueue(request) }

        // Polls every 100 ms on the IO coroutine until the work reaches a finished state, while
        // await keeps idling the main looper.
        val state = caller.await {
            while (!workManager.getWorkInfoById(request.id).get().state.isFinished) delay(100)
            workManager.getWorkInfoById(request.id).get().state
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
    }
}
