package com.norbenor.gastrokasse.vouchers

import android.net.ConnectivityManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkManager
import com.google.android.gms.measurement.AppMeasurement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.StartSteps
import com.norbenor.gastrokasse.sharedpreferences.room.RoomPreferences
import com.norbenor.software.sdk.taskscheduler.TaskScheduler
import com.norbenor.gsdserver.str
import com.norbenor.software.sdk.offlinetools.api.model.RealmIntention
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.io.File

class VouchersTest : AppTest() {

    private val runs = mutableListOf<StartSteps>()

    /**
     * The screens a run leaves open are closed, as the process ends, so that their timers (the
     * list's refresh) don't call out during later tests; the queue's timer stops as at logout.
     */
    @After
    fun closeTheApp() {
        runs.forEach { it.closeAll() }
        GlobalContext.get().koin.get<TaskScheduler>().cancelAllTasks()
    }

    private val login get() = "et_url_input=${server.baseUrl};btn_continue;et_username=anna;et_password=anna123;btn_sign_in;None"

    /** Logs in as anna with no lock, chooses the terrace and does the given steps, as a person does. */
    private fun onTheTerrace(steps: String): Pair<StartSteps, List<String>> =
        StartSteps {}.also { runs += it }.let { it to it.run("$login;Terrasse;$steps") }

    /** What the screen showed after the step. */
    private fun List<String>.after(step: String) = dropWhile { it != "> $step" }.drop(1).takeWhile { !it.startsWith("> ") }

    private fun onServer(table: String): JsonObject? =
        server.data.getAsJsonArray("vouchers").map { it.asJsonObject }.firstOrNull { it.str("table") == table }

    private fun queued() = Realm.getDefaultInstance().where(RealmIntention::class.java).findAll()

    @Test
    fun fromTheStartAPersonSeesTheTerracesTablesAndOpensTable12() {
        val readme = File("../README.md").readLines().first { "None;Terrasse" in it }
            .substringAfter("-Dgk.steps=\"").substringBefore('"').replace("http://127.0.0.1:8555", server.baseUrl.removeSuffix("/"))

        val lines = StartSteps().also { runs += it }.run(readme)

        lines.after("Terrasse").let {
            assertTrue(it.containsAll(listOf("Screen: VouchersFragment", "  My tables", "  11")))
            assertFalse(it.contains("  13"))
        }
        assertTrue(lines.after("voucher_filter_all_menu_item").containsAll(listOf("  All tables", "  11", "  13")))
        assertTrue(lines.after("Open table").contains("Screen: VoucherDetailsFragment"))
        assertTrue(lines.after("back").containsAll(listOf("Screen: VouchersFragment", "  11", "  12", "  13", "  3 guests")))
        val created = onServer("T-12")!!
        assertEquals(3, created.get("peopleCount").asInt)
        assertEquals("E-1", created.str("owner"))
        assertTrue(queued().isEmpty())
    }

    /** Another hall from the drawer's hall list: it is kept, and the voucher screen opens anew with its tables and workers. */
    @Test
    fun anotherHallChosenFromTheDrawerOpensWithItsTables() {
        val (steps, lines) = onTheTerrace("drawer;Halls;Restaurant;voucher_filter_all_menu_item")

        assertEquals("R-1", GlobalContext.get().koin.get<RoomPreferences>().getId())
        assertTrue(lines.after("voucher_filter_all_menu_item").containsAll(listOf("Screen: VouchersFragment", "  4", "  Stammtisch")))
        val work = WorkManager.getInstance(steps.activity)
        listOf("INTENTION_SYNC_REQUEST_TAG", "PAYMENTS_REQUEST_TAG").forEach {
            assertEquals(1, work.getWorkInfosForUniqueWork(it).get().size)
        }
    }

    /** A pull on the list loads the hall again, with what changed on the server since. */
    @Test
    fun aSwipeLoadsTheTablesAgain() {
        val (steps, _) = onTheTerrace("")
        server.data.getAsJsonArray("vouchers").add(JsonParser.parseString(
            """{"~ObjectID": "V-9", "uuid": "6f1c2b3a-0009-4d5e-9a10-5b2e8c7d1a09", "peopleCount": 2, "table": "T-12", "owner": "E-1", "meals": []}"""
        ))

        val swipe = steps.activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        idleUntil("the new table") { steps.activity.findViewById<RecyclerView>(R.id.rv_vouchers).childCount == 2 }
    }

    /** A search looks through all the hall's tables, also those of other waiters. */
    @Test
    fun aSearchFindsAnotherWaitersTableByItsName() {
        val (_, lines) = onTheTerrace("vouchers_search_menu_item;search_src_text=Sonnenschirm")

        val found = lines.after("search_src_text=Sonnenschirm")
        assertTrue(found.contains("  13"))
        assertFalse(found.contains("  11"))
    }

    @Test
    fun theOverviewShowsTheCoursesAndNextCourseCallsTheWaitingOne() {
        val (_, lines) = onTheTerrace("Overview;Next course")

        lines.after("Overview").let { overview ->
            assertTrue(overview.containsAll(listOf("Dialog: OverviewDialogFragment", "  2 guests", "  2 Vorspeise", "  2 Hauptgang")))
            assertTrue(overview.any { it.startsWith("  Ready ") })
        }
        val courses = onServer("T-11")!!.getAsJsonArray("meals").map { it.asJsonObject.get("status").asInt }
        assertEquals(listOf(30, 10), courses)
    }

    @Test
    fun tablesChosenByLongPressGoToAnotherWaiter() {
        val (_, lines) = onTheTerrace("long:11;Assign to an employee;Max Weber")

        assertEquals("E-2", onServer("T-11")!!.str("owner"))
        assertTrue(lines.after("Max Weber").contains("  No open tables"))
        assertTrue(lines.after("Max Weber").contains("  The table is assigned."))
        assertTrue(queued().isEmpty())
    }

    /** The server turns a table without guests down; the voucher stays queued with its answer. */
    @Test
    fun aTableWithNoGuestsIsRefused() {
        onTheTerrace("fab_voucher_create;12;et_create_voucher_count=0;Open table")

        assertNull(onServer("T-12"))
        assertEquals("A table needs at least one guest", queued().single().lastFailReason)
    }

    /** The tables' view changed to a list in the view settings: its tracker's event reaches Firebase Analytics. */
    @Test
    fun aChangedTableViewIsLoggedThroughFirebaseAnalytics() {
        val events = mutableListOf<String>()
        AppMeasurement.getInstance(RuntimeEnvironment.getApplication()).registerOnMeasurementEventListener { _, name, params, _ ->
            synchronized(events) { events += "$name ${params.get("value")}" }
        }

        onTheTerrace("drawer;Settings;View;List;back;back")

        idleUntil("the event in Analytics") { synchronized(events) { "TableView List" in events } }
    }

    /** What the server can't take stays queued, and goes out when the network comes back. */
    @Test
    fun aQueuedAssignmentIsSentWhenTheNetworkComesBack() {
        repeat(4) { server.failNext("v1/execute/GSDGK_VoucherChangeEmployee") }
        onTheTerrace("long:11;Assign to an employee;Max Weber")
        assertEquals("E-1", onServer("T-11")!!.str("owner"))
        assertEquals(1, queued().size)

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

        idleUntil("the assignment to be sent") { onServer("T-11")!!.str("owner") == "E-2" && queued().isEmpty() }
    }
}
