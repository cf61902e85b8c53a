/*
 * Checks changes made to a voucher from its dashboard: cancelling, editing, cloning, deleting,
 * renaming, counting guests, assigning a reservation and filtering cancelled positions. Tests run
 * StartSteps to a VoucherActivity, and some continue with more steps through runs.last(), which
 * keeps the same open screens. Results are read from the server's voucher JSON (summed as
 * BigDecimal), from VoucherDetails rows in the local Realm, or from RealmIntention rows that keep
 * refused requests with their failure reason.
 */
package com.norbenor.gastrokasse.voucherdashboard

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.StartSteps
import com.norbenor.gastrokasse.VoucherActivity
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.sharedpreferences.voucherdetailsfilter.VoucherDetailsFilterPreferences
import com.norbenor.software.sdk.taskscheduler.TaskScheduler
import com.norbenor.gastrokasse.utils.CurrencyUtils
import com.norbenor.gsdserver.str
import com.norbenor.software.sdk.offlinetools.api.model.RealmIntention
import io.realm.Realm
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import java.math.BigDecimal

/** Changing a voucher from the dashboard, against the in-process server. */
class VoucherChangesTest : AppTest() {

    private val runs = mutableListOf<StartSteps>()

    @After
    fun closeTheApp() {
        runs.forEach { it.closeAll() }
        GlobalContext.get().koin.get<TaskScheduler>().cancelAllTasks()
    }

    /**
     * This is a getter, so the current server.baseUrl is read each time the steps are built.
     */
    private val login get() = "et_url_input=${server.baseUrl};btn_continue;et_username=anna;et_password=anna123;btn_sign_in;None"

    /** Two Pils sent on table 1. */
    private val twoPilsSent get() = "$login;Restaurant;1;Getränke;Pils;Pils 0,5l;Pils;Pils 0,5l;Send"

    /**
     * The StartSteps stays in runs, so a test can continue its steps through runs.last().
     */
    private fun run(steps: String): VoucherActivity {
        val start = StartSteps().also { runs += it }
        start.run(steps)
        return start.activity as VoucherActivity
    }

    private fun onServer(table: String): JsonObject =
        server.data.getAsJsonArray("vouchers").map { it.asJsonObject }.first { it.str("table") == table }

    private fun positionsOnServer(table: String) = onServer(table).getAsJsonArray("positions").map { it.asJsonObject }

    /**
     * Adds up every position's totalPrice, cancelled ones included, starting from zero; for
     * example, two Pils at 4.60 each give 9.20.
     */
    private fun totalOnServer(table: String): BigDecimal =
        positionsOnServer(table).fold(BigDecimal.ZERO) { sum, it -> sum + it.get("totalPrice").asBigDecimal }

    private fun VoucherActivity.total() = findViewById<TextView>(R.id.tv_voucher_details_sum).text.toString()

    /**
     * The BigDecimal is turned into a Double only to pass it to the formatter.
     */
    private fun euro(amount: BigDecimal) = CurrencyUtils.getCurrencyFormatter().format(amount.toDouble())

    /**
     * Reads the local positions of the voucher with this uuid. findFirst()!! throws if the voucher
     * isn't stored, and toList copies the positions into a plain list.
     */
    private fun localPositions(voucherUuid: String) =
        Realm.getDefaultInstance().where(VoucherDetails::class.java).equalTo("uuid", voucherUuid).findFirst()!!.positions!!.toList()

    /** The README's line: one of two sent Pils is cancelled as a complaint, and the screen shows the server's lower total. */
    @Test
    fun theReadmeCancellationShowsTheServersLowerTotal() {
        val activity = run(StartSteps.readmeExample(server.baseUrl, "Reklamation"))

        // Two sent Pils with one cancelled must give three server positions; the reason
        // Reklamation sits on the cancelled one marked isRemoved.
        idleUntil("the cancellation on the server") { positionsOnServer("T-1").size == 3 }
        val cancelled = positionsOnServer("T-1").filter { it.get("isCanceled").asBoolean }
        assertEquals(listOf("Reklamation"), cancelled.filter { it.get("isRemoved").asBoolean }.map { it.str("cancellationReason") })
        // 4.60 is the server's sum after the cancellation, half of the 9.20 that the two Pils made
        // before.
        assertEquals(BigDecimal("4.60"), totalOnServer("T-1"))
        idleUntil("the server's total") { activity.total() == euro(totalOnServer("T-1")) }
    }

    /** No reason chosen: the server refuses the cancellation, the queue keeps it with the server's message. */
    @Test
    fun aCancellationWithoutReasonIsRefused() {
        // Confirm is pressed without choosing a reason.
        run("$twoPilsSent;tv_invoice_more;Cancel position;Confirm")

        idleUntil("the refusal kept in the queue") {
            // The refused request stays in the queue, and the test finds it by the server's
            // message in lastFailReason.
            Realm.getDefaultInstance().where(RealmIntention::class.java).findAll().any { it.lastFailReason == "A cancellation needs a reason" }
        }
        assertTrue(positionsOnServer("T-1").none { it.get("isCanceled").asBoolean })
        // Both Pils stay on the server at 4.60 each, which makes 9.20.
        assertEquals(BigDecimal("9.20"), totalOnServer("T-1"))
    }

    @Test
    fun anUnsentPositionIsEditedClonedAndDeleted() {
        val activity = run("$login;Restaurant;1;Getränke;Pils;Pils 0,5l;tv_invoice_more;Edit;et_discount=50;Confirm")
        // A 50% discount on one Pils at 4.60 gives 2.30.
        assertEquals(euro(BigDecimal("2.30")), activity.total())

        runs.last().run("tv_invoice_more;Clone;Confirm")
        // The clone copies the discounted position, so the two together give 4.60.
        assertEquals(euro(BigDecimal("4.60")), activity.total())

        runs.last().run("tv_invoice_more;Delete")
        // Deleting one leaves 2.30, and since nothing was sent, the server's voucher has no
        // positions.
        assertEquals(euro(BigDecimal("2.30")), activity.total())
        assertTrue(positionsOnServer("T-1").isEmpty())
    }

    @Test
    fun aSentPositionsPriceAndDiscountChangeOnTheServer() {
        // A price of 5 with a 10% discount gives 4.50.
        val activity = run("$login;Restaurant;1;Getränke;Pils;Pils 0,5l;Send;tv_invoice_more;Edit;et_price=5;et_discount=10;Confirm")

        // The wait is on the discount reaching the server; totalPrice and isChanged are checked
        // after that.
        idleUntil("the change on the server") { positionsOnServer("T-1").singleOrNull()?.get("discount")?.asInt == 10 }
        val position = positionsOnServer("T-1").single()
        assertEquals(BigDecimal("4.50"), position.get("totalPrice").asBigDecimal)
        assertTrue(position.get("isChanged").asBoolean)
        idleUntil("the server's total") { activity.total() == euro(BigDecimal("4.50")) }
    }

    @Test
    fun severalPositionsAreEditedAtOnce() {
        val activity = run(
            "$login;Restaurant;1;Hauptgerichte;Käsespätzle;Käsespätzle;long:tv_invoice_product;cb_select_all;tv_edit_products;" +
                "tv_edit_discount;et_discount=10;tv_edit_category;Vorspeise;tv_edit_portion;Half;tv_edit_take_away;cb_take_away;Confirm"
        )
        // The bulk edits are checked in the local Realm before sending, on the voucher whose uuid
        // the server holds for table 1.
        val positions = localPositions(onServer("T-1").str("uuid")!!)
        assertEquals(listOf(10, 10), positions.map { it.discount })
        assertEquals(listOf(1, 1), positions.map { it.category })
        assertEquals(listOf("halfPortion", "halfPortion"), positions.map { it.portionType })
        assertEquals(listOf(true, true), positions.map { it.takeaway })

        // The Send step continues the same run and must bring both edited positions, and the
        // server's total, back onto the screen.
        runs.last().run("Send")
        idleUntil("the positions on the server") { positionsOnServer("T-1").size == 2 }
        idleUntil("the server's total") { activity.total() == euro(totalOnServer("T-1")) }
    }

    @Test
    fun theVoucherIsRenamedAndItsGuestsCounted() {
        run("$login;Restaurant;1;menu;Table name;et_voucher_name=Geburtstag;Confirm;menu;Number of guests;et_guest_amount=4;Confirm")

        // Both the new name and the guest count must have reached the server.
        idleUntil("the changes on the server") { onServer("T-1").str("name") == "Geburtstag" && onServer("T-1").get("peopleCount").asInt == 4 }
    }

    @Test
    fun aReservationOfTheTableIsAssigned() {
        // Table 1's guests have booked for about now.
        val reservations = server.data.getAsJsonArray("tables").map { it.asJsonObject }.first { it.str("~ObjectID") == "T-1" }
            .getAsJsonArray("reservation").map { it.asJsonObject }
        // Reservation i runs from 30·i−30 to 30·i+90 minutes from now, so index 0 spans from 30
        // minutes ago to 90 minutes ahead and index 1 from now to 120 minutes ahead.
        reservations.forEachIndexed { i, reservation ->
            reservation.addProperty("begin", DateTime.now().plusMinutes(30 * i - 30).toString("yyyyMMdd'T'HHmmssZ"))
            reservation.addProperty("end", DateTime.now().plusMinutes(30 * i + 90).toString("yyyyMMdd'T'HHmmssZ"))
        }

        run("$login;Restaurant;1;menu;Reservation;Herr Brandt;tv_reservations_confirm")

        // The reservation chosen in the steps must be stored on the server's voucher as RV-2.
        idleUntil("the reservation on the server") { onServer("T-1").str("reservation") == "RV-2" }
    }

    @Test
    fun cancelledPositionsAreHiddenAndShownAgain() {
        val activity = run("$twoPilsSent;tv_invoice_more;Cancel position;iv_cancel_count_subtract;Reklamation;Confirm")
        idleUntil("the cancellation on the server") { positionsOnServer("T-1").size == 3 }
        val rows = activity.findViewById<RecyclerView>(R.id.rv_voucher_items)
        idleUntil("the server's total") { activity.total() == euro(totalOnServer("T-1")) }
        // The row count with cancelled positions shown is kept, so it can be compared after the
        // filter is switched back.
        val shown = rows.adapter!!.itemCount
        assertTrue(shown > 1)

        runs.last().run("filter_cancelled")
        // With the filter on, one row remains, and the choice is stored in
        // VoucherDetailsFilterPreferences.
        assertEquals(1, rows.adapter!!.itemCount)
        assertTrue(GlobalContext.get().koin.get<VoucherDetailsFilterPreferences>().hideCancelledPositions)

        runs.last().run("filter_cancelled")
        // Toggling the same item again restores the earlier row count and clears the preference.
        assertEquals(shown, rows.adapter!!.itemCount)
        assertFalse(GlobalContext.get().koin.get<VoucherDetailsFilterPreferences>().hideCancelledPositions)
    }
}
