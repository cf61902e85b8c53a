package com.norbenor.gastrokasse.offlinetools

import android.app.NotificationManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.StartSteps
import com.norbenor.gastrokasse.offlinetools.intentionlist.view.IntentionsActivity
import com.norbenor.gastrokasse.offlinetools.workmanager.IntentionsExecuteWorker
import com.norbenor.software.sdk.taskscheduler.TaskScheduler
import com.norbenor.gsdserver.GsdServer
import com.norbenor.gsdserver.str
import com.norbenor.software.sdk.offlinetools.api.model.RealmIntention
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class OfflineTest : AppTest() {

    private val runs = mutableListOf<StartSteps>()

    /** The screens a run leaves open are closed, as the process ends; the queue's timer stops as at logout. */
    @After
    fun closeTheApp() {
        runs.forEach { it.closeAll() }
        GlobalContext.get().koin.get<TaskScheduler>().cancelAllTasks()
    }

    private val login get() = "et_url_input=${server.baseUrl};btn_continue;et_username=anna;et_password=anna123;btn_sign_in;None"

    private fun positionsOnServer(table: String): Int =
        server.data.getAsJsonArray("vouchers").map { it.asJsonObject }.first { it.str("table") == table }.getAsJsonArray("positions").size()

    private fun queued() = Realm.getDefaultInstance().where(RealmIntention::class.java).findAll()

    /** The server goes away, as when the network to it is down. */
    private fun serverGone() = server.stop()

    /** The server is there again, on the same address, started afresh from its data. */
    private fun serverBack() {
        server = GsdServer(server.port).start()
    }

    private fun notifications() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Positions sent while the server can't be reached stay queued with their error and the
     * notification says so; it opens the pending list, which shows them waiting. Once the server
     * is there again, the worker's run sends them, the list empties and the notification goes.
     */
    @Test
    fun positionsSentWhileTheServerIsGoneWaitInThePendingListUntilTheWorkerSendsThem() {
        val start = StartSteps().also { runs += it }
        start.run("$login;Restaurant;1;Getränke;Pils;Pils 0,5l;Pils;Pils 0,5l")
        serverGone()
        start.run("Send")
        assertNotNull(queued().single().lastFailReason)

        val pending = start.run("notification:Operations not sent yet")

        assertTrue(start.activity is IntentionsActivity)
        assertTrue(pending.containsAll(listOf("Screen: IntentionsFragment", "  Fensterplatz", "  Failed, tried again later", "  1")))
        assertTrue(pending.any { "Operation: AddNotSentPositionsToVoucherIntention" in it })

        serverBack()
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).enqueue(OneTimeWorkRequest.from(IntentionsExecuteWorker::class.java))

        idleUntil("the positions on the server") { positionsOnServer("T-1") == 2 }
        idleUntil("the queue to empty") { queued().isEmpty() }
        assertTrue(start.run("").contains("  Everything is sent."))
        assertTrue(notifications().isEmpty())
    }
}
