/*
 * Drives the kitchen monitor through StartSteps against the in-process server. An order is sent
 * from a table, accepted in the kitchen and moved on, and the tests check both the printed screen
 * lines and the status each order has in server.data. Every run is added to runs so that
 * closeTheApp can close its screens and cancel the TaskScheduler's tasks afterwards.
 * sendAndOpenTheKitchen logs in, orders a Wiener Schnitzel and opens the kitchen monitor from the
 * drawer; the tests append their kitchen steps to it.
 */
package com.norbenor.gastrokasse.kitchenmonitor

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonObject
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.StartSteps
import com.norbenor.software.sdk.taskscheduler.TaskScheduler
import com.norbenor.gsdserver.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class KitchenMonitorTest : AppTest() {

    private val runs = mutableListOf<StartSteps>()

    /** The screens a run leaves open are closed, as the process ends; the queue's timer stops as at logout. */
    @After
    fun closeTheApp() {
        runs.forEach { it.closeAll() }
        GlobalContext.get().koin.get<TaskScheduler>().cancelAllTasks()
    }

    /**
     * A getter, so server.baseUrl is read each time the steps are built.
     */
    private val sendAndOpenTheKitchen get() = "et_url_input=${server.baseUrl};btn_continue;et_username=anna;et_password=anna123;" +
        "btn_sign_in;None;Restaurant;1;Hauptgerichte;Wiener Schnitzel;Send;back;drawer;nav_kitchen_monitor"

    /** What the screen showed after the step. */
    private fun List<String>.after(step: String) = dropWhile { it != "> $step" }.drop(1).takeWhile { !it.startsWith("> ") }

    private fun orders(): List<JsonObject> = server.data.getAsJsonArray("orders").map { it.asJsonObject }

    /**
     * Picks the first order whose first position has that productNameInvoice; first throws if no
     * order matches.
     */
    private fun order(name: String) = orders().first { it.getAsJsonArray("positions")[0].asJsonObject.str("productNameInvoice") == name }

    /** The README's kitchen line, against the in-process server instead of one started by hand. */
    @Test
    fun fromTheStartAnOrderIsStartedAndFinishedAndTheTotalsFollow() {
        val start = StartSteps().also { runs += it }
        val lines = start.run(StartSteps.readmeExample(server.baseUrl, "nav_kitchen_monitor"))

        val accepted = lines.after("Accept")
        assertEquals("Screen: OrdersFragment", accepted.first())
        assertEquals(2, accepted.count { it == "  Start" })
        assertTrue(accepted.containsAll(listOf("  Getränke, Hauptgang", "  1 x Wiener Schnitzel + Pommes frites", "  Wiener Schnitzel + Pommes frites",
            "  1 x Pils 0,5l", "  Pils 0,5l", "  1 (Fensterplatz)")))
        val started = lines.after("Start")
        assertTrue(started.containsAll(listOf("  In progress", "  Stop", "  Finish")))
        // Only the started order changes on the server: the Pils keeps 10, the value the
        // refused-start test also expects for an order left as it was.
        assertEquals(30, order("Wiener Schnitzel").get("status").asInt)
        assertEquals(10, order("Pils 0,5l").get("status").asInt)
        val finished = lines.after("Finish")
        // After Finish, no line names the Schnitzel any more, while the Pils is still listed with
        // its Start.
        assertFalse(finished.any { "Wiener Schnitzel" in it })
        assertTrue(finished.containsAll(listOf("  1 x Pils 0,5l", "  Pils 0,5l", "  Start")))

        // Loaded again, the finished order shows as finished, with nothing left to do on it.
        val again = start.run("back;Accept").after("Accept")
        assertTrue(again.contains("  1 x Wiener Schnitzel + Pommes frites"))
        assertEquals(1, again.count { it == "  Start" })
    }

    @Test
    fun anOrderMarkedHighPriorityIsHeldSoByTheServer() {
        val start = StartSteps().also { runs += it }
        // The run stops at Priority so that the High step runs on its own, and lines then holds
        // only that step's output.
        start.run("$sendAndOpenTheKitchen;Hauptgang;Accept;Priority")
        val lines = start.run("High")

        assertTrue(order("Wiener Schnitzel").get("isHighPriority").asBoolean)
        assertTrue(lines.contains("Screen: OrdersFragment"))
        val card = (start.activity as FragmentActivity).findViewById<RecyclerView>(R.id.rv_orders).getChildAt(0) as MaterialCardView
        // The first card in the list carries a stroke, which is how the screen shows the priority
        // the server now holds.
        assertTrue(card.strokeWidth > 0)
    }

    @Test
    fun noCategoryChosenIsRefusedAndARefusedStartLeavesTheOrderNew() {
        val start = StartSteps().also { runs += it }
        val refused = start.run("$sendAndOpenTheKitchen;Accept")
        // Accept with no category chosen only gives the toast; the next run picks Hauptgang before
        // accepting.
        assertEquals("Toast: Choose at least one kitchen category", refused.last { it.startsWith("Toast:") })

        // The server fails the next status-change request, so Start is refused: the status stays
        // 10, Start is still offered and a toast is shown.
        server.failNext("v1/execute/GSDGK_ChangeOrderStatus")
        val lines = start.run("Hauptgang;Accept;Start")

        assertEquals(10, order("Wiener Schnitzel").get("status").asInt)
        assertTrue(lines.after("Start").contains("  Start"))
        assertTrue(lines.after("Start").any { it.startsWith("Toast:") })
    }
}
