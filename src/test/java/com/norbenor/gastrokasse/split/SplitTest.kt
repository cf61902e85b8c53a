/*
 * Checks splitting and moving voucher positions between tables by driving the app through
 * StartSteps and reading the results from the in-process server's JSON data. A test may first add
 * positions to table 1's voucher in that data, then log in and walk through the split screens.
 * Sent changes reach the server only when the queue runs, and sendTheQueue starts it by reporting
 * a network as available. Each run is kept in runs so that the @After method can close its screens
 * and cancel the TaskScheduler's tasks.
 */
package com.norbenor.gastrokasse.split

import android.net.ConnectivityManager
import com.google.gson.JsonObject
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.StartSteps
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.sharedpreferences.move.MovePositionsPreferences
import com.norbenor.software.sdk.taskscheduler.TaskScheduler
import com.norbenor.gastrokasse.viewsettings.ViewSettingsFragment
import com.norbenor.gsdserver.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

class SplitTest : AppTest() {

    private val runs = mutableListOf<StartSteps>()

    @After
    fun closeTheApp() {
        runs.forEach { it.closeAll() }
        // Cancelling the scheduler's tasks stops the queue's timer, so it cannot send anything
        // during a following test.
        GlobalContext.get().koin.get<TaskScheduler>().cancelAllTasks()
    }

    /**
     * This is a getter, so server.baseUrl is read at each use. The steps type the address, sign in
     * as the test user and pick None at the lock choice.
     */
    private val login get() = "et_url_input=${server.baseUrl};btn_continue;et_username=anna;et_password=anna123;btn_sign_in;None"

    private fun run(steps: String): List<String> = StartSteps().also { runs += it }.run(steps)

    /** The queue runs when a network comes up, as on its timer. */
    private fun sendTheQueue(what: String, sent: () -> Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Every network callback registered with the shadowed ConnectivityManager is told that a
        // network is available, which starts the queue without waiting for its timer.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // The caller's condition on the server data decides when the queued work counts as landed.
        idleUntil(what, sent)
    }

    /**
     * Filters the server's vouchers by their table field, so a table can have zero, one or several
     * vouchers; callers use single where exactly one is expected.
     */
    private fun vouchers(table: String): List<JsonObject> =
        server.data.getAsJsonArray("vouchers").map { it.asJsonObject }.filter { it.str("table") == table }

    /**
     * Lists the productNameInvoice of each position in server order, so the assertions compare
     * order as well as names.
     */
    private fun names(voucher: JsonObject) = voucher.getAsJsonArray("positions").map { it.asJsonObject.str("productNameInvoice") }

    /** Table 1 holds a Käsespätzle (VP-91) and an Apfelstrudel (VP-92), as sent before. */
    private fun tableOneHasTwoPositions() {
        // single requires that table 1 has exactly one voucher on the server before the positions
        // are appended to it.
        val positions = vouchers("T-1").single().getAsJsonArray("positions")
        listOf("VP-91" to "Käsespätzle", "VP-92" to "Apfelstrudel").forEach { (oid, name) ->
            positions.add(JsonObject().apply {
                addProperty("~ObjectID", oid)
                addProperty("~ClassName", "xGSDFaktBasisbelegPosition")
                addProperty("~StoreTime", "20240315T193000+0100")
                // The oid is spliced into the uuid so that the two positions get distinct ids; for
                // example, VP-91 gives 6f1c2b3a-01VP-91-4d5e-9a10-5b2e8c7d1a04.
                addProperty("uuid", "6f1c2b3a-01$oid-4d5e-9a10-5b2e8c7d1a04")
                addProperty("productNameInvoice", name)
                addProperty("productNameBon", name)
                addProperty("category", 2)
                addProperty("price", 6.5)
                addProperty("totalPrice", 6.5)
                addProperty("isCanceled", false)
            })
        }
    }

    /** The README's move: one of table 1's positions goes to table 2, on the server and on both dashboards. */
    @Test
    fun theReadmeMoveShowsOnBothVouchers() {
        val lines = run(StartSteps.readmeExample(server.baseUrl, "Split or move"))

        assertEquals(listOf("Mineralwasser 0,25l"), names(vouchers("T-1").single()))
        assertEquals(listOf("Pils 0,5l"), names(vouchers("T-2").single()))
        // Table 1's dashboard is the output between the first "> Back" step and the last "> back"
        // step, and table 2's is everything from the last "> 2" step on. This way, each product is
        // checked only within its own table's section.
        val tableOne = lines.subList(lines.indexOf("> Back"), lines.lastIndexOf("> back"))
        assertTrue(tableOne.contains("  Mineralwasser 0,25l") && !tableOne.contains("  Pils 0,5l"))
        val tableTwo = lines.subList(lines.lastIndexOf("> 2"), lines.size)
        assertTrue(tableTwo.contains("  Pils 0,5l") && !tableTwo.contains("  Mineralwasser 0,25l"))
    }

    /** "One list" in the view settings gives the one-list screen; the position goes to a new voucher on table 1. */
    @Test
    fun splittingOffMakesANewVoucherOnTheSameTable() {
        tableOneHasTwoPositions()
        val start = StartSteps().also { runs += it }
        start.run("$login;Restaurant")
        // The view type is saved after the first run has logged in and before the split steps
        // start, so the split screen opens as a single list.
        GlobalContext.get().koin.get<MovePositionsPreferences>().saveViewType(ViewSettingsFragment.SPLIT_VIEW_SINGLE)

        // The second run continues on the same StartSteps, using the screen that the first run
        // left open.
        val lines = start.run("1;menu;Split or move;New table;iv_move_all_right;Split;Confirm")
        sendTheQueue("the new voucher") { vouchers("T-1").size == 2 }

        assertTrue(lines.contains("Screen: SingleMovePositionsFragment"))
        // Destructuring takes table 1's two vouchers in server order: the original one first and
        // the split-off one second.
        val (source, split) = vouchers("T-1")
        assertEquals(listOf("Apfelstrudel"), names(source))
        assertEquals(listOf("Käsespätzle"), names(split))
        // The split-off voucher gets the name Fensterplatz* on the server.
        assertEquals("Fensterplatz*", split.str("name"))
    }

    @Test
    fun splittingOntoAFreeTableOpensIt() {
        tableOneHasTwoPositions()

        val lines = run("$login;Restaurant;1;menu;Split or move;3;Apfelstrudel;tv_move_all_right;Split;Confirm")
        sendTheQueue("table 3's voucher") { vouchers("T-3").isNotEmpty() }

        assertTrue(lines.contains("Screen: MovePositionsFragment"))
        assertEquals(listOf("Käsespätzle"), names(vouchers("T-1").single()))
        val opened = vouchers("T-3").single()
        assertEquals(listOf("Apfelstrudel"), names(opened))
        // The voucher opened on free table 3 must have owner E-1 on the server.
        assertEquals("E-1", opened.str("owner"))
    }

    /** With nothing moved over, the dialog warns that there are no positions, and confirming moves none. */
    @Test
    fun confirmingWithNoPositionChosenMovesNothing() {
        tableOneHasTwoPositions()
        // The position names on tables 1 and 4 are recorded before the steps, so that the end of
        // the test can show they are unchanged.
        val before = listOf("T-1", "T-4").map { names(vouchers(it).single()) }

        val lines = run("$login;Restaurant;1;menu;Split or move;4;Split;Confirm")
        // The wait is on the local split containers becoming empty, because a split with nothing
        // chosen leaves no server change to wait for. The cast throws if the data source returns
        // anything but Success.
        sendTheQueue("the split to be done") {
            (GlobalContext.get().koin.get<SplitTableDataSource>().getAllSplitContainers() as RepositoryResult.Success).data.isEmpty()
        }

        assertTrue(lines.contains("  There are no positions."))
        assertEquals(before, listOf("T-1", "T-4").map { names(vouchers(it).single()) })
    }
}
