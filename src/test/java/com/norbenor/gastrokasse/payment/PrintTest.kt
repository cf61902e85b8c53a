package com.norbenor.gastrokasse.payment

import android.Manifest
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.StarPrinterDevice
import com.norbenor.gastrokasse.StartSteps
import com.norbenor.gastrokasse.printbt.BluetoothController
import com.norbenor.gastrokasse.printsettings.model.PrintSettings
import com.norbenor.gastrokasse.sharedpreferences.bluetooth.BluetoothPreferences
import com.norbenor.gastrokasse.sharedpreferences.print.PrintPreferences
import com.norbenor.software.sdk.taskscheduler.TaskScheduler
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PrintTest : AppTest() {

    private val runs = mutableListOf<StartSteps>()

    @After
    fun closeTheApp() {
        runs.forEach { it.closeAll() }
        GlobalContext.get().koin.get<TaskScheduler>().cancelAllTasks()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()

    /** Logs in as anna with no lock; the steps after it open the payment of table 1 in the "Restaurant" with a Wiener Schnitzel and a Pils 0,5l. */
    private fun logIn(): StartSteps = StartSteps().also { runs += it }.apply {
        run("et_url_input=${server.baseUrl.removeSuffix("/")};btn_continue;et_username=anna;et_password=anna123;btn_sign_in;None")
    }

    private val openPayment = "Restaurant;1;Hauptgerichte;Wiener Schnitzel;Getränke;Pils;Pils 0,5l;Send;Pay"

    @Test
    fun withBillPrintingOnTheBillReachesThePairedStarPrinter() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val printer = StarPrinterDevice("00:11:22:33:44:55", "Star TSP100").apply { bond() }
        val steps = logIn()
        // As the printer pairing and the print settings store them.
        koin<BluetoothPreferences>().savePairedDeviceAddress("00:11:22:33:44:55")
        koin<PrintPreferences>().saveIsPrinterEnabled(PrintSettings.TAL_ID, true)
        steps.run(openPayment)
        // The tables' list connected the app to the paired printer.
        printer.accept(koin<BluetoothController>().currentBluetoothSocket!!)

        steps.run("tv_printer")

        idleUntil("the bill") { printer.bytes.isNotEmpty() }
        val bill = printer.bytes
        // StarPRNT: initialize (ESC @), the German character set (ESC R 2), code page 858 (ESC GS t 4).
        assertArrayEquals(byteArrayOf(0x1b, 0x40, 0x1b, 0x52, 2, 0x1b, 0x1d, 0x74, 4), bill.copyOf(9))
        val text = String(bill, Charsets.ISO_8859_1)
        assertTrue(text.contains("Wiener Schnitzel"))
        assertTrue(text.contains("Pils 0,5l"))
        assertEquals(null, server.data.getAsJsonArray("prints"))
    }

    @Test
    fun withBillPrintingOffTheServerPrintsTheBill() {
        logIn().run("$openPayment;tv_printer")

        val print = server.data.getAsJsonArray("prints").single().asJsonObject
        assertEquals(listOf("Wiener Schnitzel", "Pils 0,5l"), print.getAsJsonArray("positions").map { it.asString })
    }
}
