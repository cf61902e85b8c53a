/*
 * Checks taking orders on a table's voucher: adding products, sending them to the in-process
 * server and showing the server's total. Each test runs StartSteps to the voucher screen, takes
 * its VoucherActivity, and then reads the shown sum and the server's voucher JSON. Amounts are
 * compared through the app's own currency formatter, so the expected and shown strings share one
 * format. Failed sends stay queued until a network comes up. The @After method closes each run and
 * cancels the scheduler's tasks.
 */
package com.norbenor.gastrokasse.voucherdashboard

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.StartSteps
import com.norbenor.gastrokasse.VoucherActivity
import com.norbenor.software.sdk.taskscheduler.TaskScheduler
import com.norbenor.gastrokasse.utils.CurrencyUtils
import com.norbenor.gastrokasse.voucherdashboard.view.VoucherDashboardFragment
import com.norbenor.gsdserver.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import java.io.File

class OrderTest : AppTest() {

    private val runs = mutableListOf<StartSteps>()

    /** The screens a run leaves open are closed, as the process ends; the queue's timer stops as at logout. */
    @After
    fun closeTheApp() {
        runs.forEach { it.closeAll() }
        GlobalContext.get().koin.get<TaskScheduler>().cancelAllTasks()
    }

    private val login get() = "et_url_input=${server.baseUrl};btn_continue;et_username=anna;et_password=anna123;btn_sign_in;None"

    /**
     * The activity is cast to VoucherActivity, so the steps must end on the voucher screen or the
     * cast throws.
     */
    private fun run(steps: String): Pair<VoucherActivity, List<String>> {
        val start = StartSteps().also { runs += it }
        val lines = start.run(steps)
        return start.activity as VoucherActivity to lines
    }

    /**
     * first throws if the server holds no voucher for the table.
     */
    private fun onServer(table: String): JsonObject =
        server.data.getAsJsonArray("vouchers").map { it.asJsonObject }.first { it.str("table") == table }

    /**
     * Finds the dashboard among the nav host's child fragments; the !! and the cast throw if the
     * host or the dashboard is missing.
     */
    private fun VoucherActivity.dashboard() =
        supportFragmentManager.findFragmentById(R.id.vouchers_nav_host_fragment)!!.childFragmentManager.fragments
            .first { it is VoucherDashboardFragment } as VoucherDashboardFragment

    private fun VoucherActivity.total() = findViewById<TextView>(R.id.tv_voucher_details_sum).text.toString()

    /**
     * Expected amounts are formatted the way the screen formats them, so they compare as equal
     * strings.
     */
    private fun euro(amount: Double) = CurrencyUtils.getCurrencyFormatter().format(amount)

    /** The README's order, against the in-process server instead of one started by hand. */
    @Test
    fun theReadmeOrderIsSentAndShowsTheServersTotal() {
        // The README passes steps in -Dgk.steps="…" arguments. Splitting on that prefix and
        // cutting at the next quote yields each step string. The one naming Wiener Schnitzel is
        // picked, and its fixed local address is replaced with the test server's.
        val steps = File("../README.md").readText().split("-Dgk.steps=\"").map { it.substringBefore('"') }
            .first { "Wiener Schnitzel" in it }.replace("http://127.0.0.1:8555", server.baseUrl.removeSuffix("/"))

        val (activity, _) = run(steps)

        // 29.30 is 20.10 + 4.60 + 4.60, the sum of the three totalPrice values asserted below.
        idleUntil("the server's total") { activity.total() == euro(29.30) }
        val positions = onServer("T-1").getAsJsonArray("positions").map { it.asJsonObject }
        assertEquals(listOf("Wiener Schnitzel", "Pils 0,5l", "Pils 0,5l"), positions.map { it.str("productNameBon") })
        // toPlainString keeps the server's scale, so 20.10 is compared as "20.10" and not as
        // "20.1".
        assertEquals(listOf("20.10", "4.60", "4.60"), positions.map { it.get("totalPrice").asBigDecimal.toPlainString() })
        assertEquals(listOf("I-3", "I-5"), positions[0].getAsJsonArray("ingredients").map { it.asJsonObject.str("ingredientOid") })
    }

    /** The half portion and the discount give the same total on the dashboard before sending and on the server. */
    @Test
    fun aDiscountedHalfPortionCostsTheSameBeforeAndAfterSending() {
        val (activity, _) = run("$login;Restaurant;1;Hauptgerichte;long:Käsespätzle;et_discount=10;Half;Confirm")
        // The total of 3.20 is checked before sending, and the server must later store the same
        // totalPrice.
        assertEquals(euro(3.20), activity.total())

        activity.findViewById<TextView>(R.id.tv_voucher_details_send).performClick()

        idleUntil("the position on the server") { onServer("T-1").getAsJsonArray("positions").size() == 1 }
        assertEquals("3.20", onServer("T-1").getAsJsonArray("positions")[0].asJsonObject.get("totalPrice").asBigDecimal.toPlainString())
        idleUntil("the server's total") { activity.total() == euro(3.20) }
    }

    /** What the server can't take stays queued, marked on the screen, and goes out when the network comes back. */
    @Test
    fun anOrderTheServerCantTakeIsSentWhenTheNetworkComesBack() {
        // The add-products call fails four times, so the attempts made during the run don't reach
        // the server and the order stays queued.
        repeat(4) { server.failNext("v1/execute/GSDGK_AddProductsToVoucher") }
        val (activity, _) = run("$login;Restaurant;1;Getränke;Pils;Pils 0,5l;Send")

        assertEquals(0, onServer("T-1").getAsJsonArray("positions").size())
        val notSynced = activity.findViewById<View>(R.id.iv_not_synced)
        assertEquals(View.VISIBLE, notSynced.visibility)

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Every registered network callback is told that a network is available, which sends the
        // queue without waiting for its timer.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

        idleUntil("the order on the server") { onServer("T-1").getAsJsonArray("positions").size() == 1 }
        // The not-synced mark must disappear once the order is on the server; the two waits run in
        // that order.
        idleUntil("the voucher to be synchronized") { notSynced.visibility == View.GONE }
    }

    @Test
    fun aProductFoundBySearchIsAdded() {
        val (activity, _) = run("$login;Restaurant;1;menu;Product search;search_src_text=roulade;Rinderroulade")

        idleUntil("the new position") { activity.total() == euro(19.50) }
        assertTrue(activity.dashboard().isVisible)
    }

    @Test
    fun aPaidVoucherShowsThePaidDialogAndOkLeavesIt() {
        // Opening table 5 shows the paid dialog, and OK must return to the voucher list.
        val (_, lines) = run("$login;Restaurant;5;OK")

        assertTrue(lines.contains("Dialog: VoucherPaidDialogFragment"))
        assertTrue(lines.contains("  This voucher is already paid by card."))
        assertEquals("Screen: VouchersFragment", lines.last { it.startsWith("Screen:") })
    }

    @Test
    fun sendingWithNothingUnsentChangesNothingOnTheServer() {
        // deepCopy keeps a snapshot, because the server's live object is what gets compared
        // afterwards.
        val before = onServer("T-1").deepCopy()
        val (activity, _) = run("$login;Restaurant;1")

        // addPositionsToVoucher is called directly with nothing unsent, and idle lets the
        // resulting toast show.
        activity.dashboard().addPositionsToVoucher()
        idle()

        assertEquals(activity.getString(R.string.table_details_no_products_to_send), ShadowToast.getTextOfLatestToast())
        assertEquals(before, onServer("T-1"))
    }
}
