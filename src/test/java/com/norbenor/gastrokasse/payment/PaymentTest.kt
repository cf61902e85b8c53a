package com.norbenor.gastrokasse.payment

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.view.inspector.WindowInspector
import com.google.gson.JsonObject
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.StartSteps
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.payment.PaymentDataSource
import com.norbenor.gastrokasse.payment.workmanager.PaymentsExecutor
import com.norbenor.software.sdk.taskscheduler.TaskScheduler
import com.norbenor.gastrokasse.utils.CurrencyUtils
import com.norbenor.gsdserver.str
import org.junit.After
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

class PaymentTest : AppTest() {

    private val runs = mutableListOf<StartSteps>()

    /** The screens a run leaves open are closed, as the process ends; the queue's timer stops as at logout. */
    @After
    fun closeTheApp() {
        runs.forEach { it.closeAll() }
        GlobalContext.get().koin.get<TaskScheduler>().cancelAllTasks()
    }

    private fun run(steps: String): List<String> = StartSteps().also { runs += it }.run(steps)

    private fun vouchers(key: String): List<JsonObject> = server.data.getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

    private fun euro(amount: Double) = CurrencyUtils.getCurrencyFormatter().format(amount)

    /** The README's cash payment, against the in-process server instead of one started by hand. */
    @Test
    fun theReadmeCashPaymentShowsTheChangeAndFreesTheTable() {
        val steps = File("../README.md").readText().split("-Dgk.steps=\"").map { it.substringBefore('"') }
            .first { "et_provided=50.00" in it }.replace("http://127.0.0.1:8555", server.baseUrl.removeSuffix("/"))

        val lines = run(steps)

        // Two Pils 0,5l at 4.60 and a tip of 1.80 make 11.00; 50.00 given leaves 39.00.
        assertTrue(lines.contains("  ${euro(39.00)}"))
        // OK leads back to the hall's tables, where table 1 (Fensterplatz) is gone.
        val tables = lines.subList(lines.lastIndexOf("> OK"), lines.size)
        assertTrue(tables.contains("Screen: VouchersFragment") && !tables.contains("  Fensterplatz"))
        assertTrue(vouchers("vouchers").none { it.str("table") == "T-1" })
        val paid = vouchers("closedVouchers").single { it.str("table") == "T-1" }
        assertEquals("1,80", paid.str("tip"))
        assertEquals("39.00", paid.getAsJsonObject("payment").get("change").asBigDecimal.setScale(2).toPlainString())
    }

    private val login get() = "et_url_input=${server.baseUrl};btn_continue;et_username=anna;et_password=anna123;btn_sign_in;None"

    private val twoPils = "Restaurant;1;Getränke;Pils;Pils 0,5l;Pils;Pils 0,5l;Send;Pay"

    private fun table1(): JsonObject? = vouchers("vouchers").firstOrNull { it.str("table") == "T-1" }

    /** Goes on with the last run's app. */
    private fun more(steps: String): List<String> = runs.last().run(steps)

    /** Clicks the view of the dialog on top. */
    private fun inDialog(id: Int) {
        WindowInspector.getGlobalWindowViews().last().findViewById<View>(id).performClick()
        idle()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()

    /** Logs in, then stops the app's own reload every 5 s, so that the test's polls alone ask the terminal. */
    private fun logInAndPollByHand() {
        run(login)
        koin<TaskScheduler>().cancelAllTasks()
    }

    /** One round of the payments' polling, as its timer or a network coming back starts it. */
    private fun pollPayments() {
        GlobalScope.launch { koin<PaymentsExecutor>().reloadPayments() }
    }

    private fun notifications(key: String): List<String> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getCharSequence(key).toString() }

    private fun notificationTitles() = notifications(Notification.EXTRA_TITLE)

    @Test
    fun aCardPaymentIsInProgressThenPaidThroughThePollingAndTheNotification() {
        // The terrace has no card reader: the waiter picks the card type the guest pays with.
        logInAndPollByHand()
        more("Terrasse;11;Getränke;Pils;Pils 0,5l;Send;Pay;Card;girocard")
        inDialog(R.id.tv_confirm)
        more("OK")
        val terrace = { vouchers("vouchers").firstOrNull { it.str("table") == "T-11" } }
        assertEquals("girocard", terrace()!!.getAsJsonObject("payment").str("cardType"))
        assertEquals(10, terrace()!!.getAsJsonObject("paymentStatus").get("statusCode").asInt)

        pollPayments()
        idleUntil("the terminal asked") { terrace()!!.getAsJsonObject("paymentStatus").get("asked")?.asBoolean == true }
        idle()
        assertEquals(listOf("Payment in progress"), notificationTitles())
        // Table 11 has no name.
        assertEquals(listOf("Tap to open "), notifications(Notification.EXTRA_TEXT))

        pollPayments()
        idleUntil("the paid notification") { notificationTitles() == listOf("Payment succeeded") }
        assertEquals(listOf("Tap to open the tables"), notifications(Notification.EXTRA_TEXT))
        assertNull(terrace())
        assertEquals(20, vouchers("closedVouchers").single { it.str("table") == "T-11" }.getAsJsonObject("paymentStatus").get("statusCode").asInt)
        assertTrue((koin<PaymentDataSource>().getPaymentActions() as RepositoryResult.Success).data.isEmpty())
    }

    @Test
    fun aCardPaymentTheTerminalDeclinesShowsFailedAndKeepsTheTable() {
        // 9.20 and a tip of 100.00 are more than the stand-in terminal's limit of 100.00.
        logInAndPollByHand()
        more("$twoPils;et_tip=100.00;Card;OK")

        pollPayments()
        idleUntil("the terminal asked") { table1()!!.getAsJsonObject("paymentStatus").get("asked")?.asBoolean == true }
        pollPayments()
        idleUntil("the failed notification") { notificationTitles() == listOf("Payment failed") }
        assertEquals(30, table1()!!.getAsJsonObject("paymentStatus").get("statusCode").asInt)
        val action = (koin<PaymentDataSource>().getPaymentActions() as RepositoryResult.Success).data.single()
        assertTrue(action.isFailed)
        // The notification leads back to the voucher's payment.
        assertTrue(runs.last().run("notification:Payment failed").contains("  Positions to pay"))
    }

    /** The README's gift voucher, scanned from its QR code; then one typed that the server doesn't know. */
    @Test
    fun aScannedGiftVoucherLowersTheAmountDueAndAnUnknownNumberShowsTheError() {
        val added = run(StartSteps.readmeExample(server.baseUrl, "qr:GV-1002"))
        // 8.50 are left on GV-1002: 9.20 less 8.50 leaves 0.70 to pay.
        assertTrue(added.subList(added.lastIndexOf("> Add gift voucher"), added.size).contains("  ${euro(0.70)}"))

        assertTrue(more("et_gift_voucher_id=GV-9999;Add gift voucher").contains("Toast: Gift voucher GV-9999 is unknown"))
        assertEquals(listOf("GV-1002"), table1()!!.getAsJsonArray("giftVouchers").map { it.asJsonObject.str("number") })
    }

    /** The payment's keyboard writes an amount with two decimals and takes no digit after them. */
    @Test
    fun theKeyboardStopsAtTwoDecimals() {
        run("$login;Restaurant;1;Getränke;Pils;Pils 0,5l;Send;Pay;tv_c_key;tv_4_key;tv_dot_key;tv_6_key;tv_0_key;tv_0_key")

        assertEquals("4.60", runs.last().activity.findViewById<android.widget.EditText>(R.id.et_current_total).text.toString())
    }
}
